/*
 * Exposes a single identifier name that other metadata interfaces build on.
 */
package reflect.meta

import names.Identifier

public interface Named {
	public val name: Identifier
}
