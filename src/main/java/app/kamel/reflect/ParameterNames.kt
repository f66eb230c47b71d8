/*
 * Finds by reflection getParameters on a member's runtime class and getName on
 * java.lang.reflect.Parameter, returning both in a Lookup, or two nulls when getParameters is
 * absent; cache is a slot for such a Lookup.
 */
package app.kamel.reflect

import java.lang.reflect.Member
import java.lang.reflect.Method

object ParameterNames {
    var cache: Lookup? = null

    class Lookup(
        val getParametersMethod: Method?,
        val getNameMethod: Method?
    )

    @Suppress("MemberVisibilityCanBePrivate")
    fun lookupParameters(member: Member): Lookup {
        val klass = member.javaClass

        // Without getParameters the runtime has no parameter reflection support
        val getParameters = try {
            klass.getMethod("getParameters")
        } catch (_: NoSuchMethodException) {
            return Lookup(null, null)
        }
        /**
         * A missing Parameter class or getName method throws here instead of yielding nulls.
         */
        val parameterClass = ClassLoaders.forClass(klass).loadClass("java.lang.reflect.Parameter")
        val getName = parameterClass.getMethod("getName")

        return Lookup(getParameters, getName)
    }
}
