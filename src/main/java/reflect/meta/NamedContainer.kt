package reflect.meta

import names.Identifier

/**
 * The interface Named container.
 *
 */
public interface NamedContainer : Container {
	/**
	 * Same property as Named.name, but reached through Container instead.
	 */
	public val name: Identifier
}
