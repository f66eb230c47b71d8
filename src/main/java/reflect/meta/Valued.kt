package reflect.meta

/**
 * The interface Valued.
 *
 */
public interface Valued : Named {
	/**
	 * Declared as Any, so implementations can never return null here.
	 */
	public val value: Any
}
