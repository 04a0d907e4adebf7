/*
 * Reads the extension annotations back through reflection on the nested Annotated fixture and its
 * field, checking both the values set there and the defaults of members left unset.
 */
package net.brivarex.reflection.inject.annotations;

import static org.junit.Assert.*;

import org.junit.Test;

public class AnnotationsTest {
	@SimpleExtension
	@EntityExtension(pkColumns = @EntityExtensionPkColumn(name = "id", referencedColumnName = "ref"))
	static class Annotated {
		/**
		 * referencedColumnName is left unset here so the test below can check its default.
		 */
		@EntityExtensionPkColumn(name = "code", columnDefinition = "INT")
		int code;
	}

	@Test
	public void simpleExtensionMarksClass() {
		assertTrue(Annotated.class.isAnnotationPresent(SimpleExtension.class));
		// The test class carries no SimpleExtension, so a false here shows presence is not
		// reported for unmarked classes.
		assertFalse(AnnotationsTest.class.isAnnotationPresent(SimpleExtension.class));
	}

	@Test
	public void entityExtensionGivesTableAndPkColumns() {
		EntityExtension entity = Annotated.class.getAnnotation(EntityExtension.class);
		// Annotated never sets tableName, so this checks its default.
		assertEquals("", entity.tableName());
		assertEquals(1, entity.pkColumns().length);
		assertEquals("id", entity.pkColumns()[0].name());
		assertEquals("ref", entity.pkColumns()[0].referencedColumnName());
	}

	@Test
	public void pkColumnOnFieldKeepsValuesAndDefaults() throws Exception {
		EntityExtensionPkColumn column = Annotated.class.getDeclaredField("code").getAnnotation(EntityExtensionPkColumn.class);
		assertEquals("code", column.name());
		assertEquals("", column.referencedColumnName());
		assertEquals("INT", column.columnDefinition());
	}
}
