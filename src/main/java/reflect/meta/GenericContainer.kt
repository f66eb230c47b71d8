package reflect.meta

import java.util.ArrayList

/**
 * The interface Generic container.
 *
 */
public interface GenericContainer : Container {
	/**
	 * Star-projected, so elements read as Any? and nothing non-null can be added.
	 */
	public val typeParameters: ArrayList<*>
}
