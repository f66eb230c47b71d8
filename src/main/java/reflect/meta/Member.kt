package reflect.meta

import names.ClassOwner
import names.Identifier

/**
 * The interface Member.
 */
public interface Member : Named {
	/** Owner declaration of this member. */
	public val owner: ClassOwner

	/** Alias of this member. */
	public val alias: Identifier
}
