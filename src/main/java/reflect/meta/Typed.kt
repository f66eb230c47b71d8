/*
 * Combines the inherited name with a type reference for typed metadata.
 */
package reflect.meta

import app.kamel.reflect.TypeReference

public interface Typed : Named {
	public val type: TypeReference
}
