package support

import android.os.Bundle
import androidx.navigation.NavController
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

/**
 * Steps that the app's Safe-Args classes, analytics bundles and Koin factories share: arguments into
 * a map or bundle, deep links, and the logging and constructor look-up of a reflective Koin factory.
 * One step goes by several names at its callers; each name runs the same code.
 */
object KoinInstanceHelper {

    /** Whether [bundle], read with [argsClass]'s class loader, holds [key]. */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgument(argsClass, bundle, key)

    @JvmStatic
    fun containsBundleKey(argsClass: Class<*>, bundle: Bundle, key: String) = hasArgument(argsClass, bundle, key)

    /** Puts [value] under [key] and [number] under [numberKey]. */
    @JvmStatic
    fun putArgumentPair(arguments: HashMap<Any?, Any?>, key: String, value: Any?, number: Int, numberKey: String) {
        arguments[key] = value
        arguments[numberKey] = number
    }

    @JvmStatic
    fun putArgument(arguments: HashMap<Any?, Any?>, key: String, value: Any?, number: Int, numberKey: String) =
        putArgumentPair(arguments, key, value, number, numberKey)

    @JvmStatic
    fun putArguments(arguments: HashMap<Any?, Any?>, key: String, value: Any?, number: Int, numberKey: String) =
        putArgumentPair(arguments, key, value, number, numberKey)

    @JvmStatic
    fun putStringAndInt(arguments: HashMap<Any?, Any?>, key: String, value: Any?, number: Int, numberKey: String) =
        putArgumentPair(arguments, key, value, number, numberKey)

    @JvmStatic
    fun putStringAndIntArguments(arguments: HashMap<Any?, Any?>, key: String, value: Any?, number: Int, numberKey: String) =
        putArgumentPair(arguments, key, value, number, numberKey)

    /** Puts the link [prefix] + [id] under [key]. */
    @JvmStatic
    fun putLink(prefix: String, id: String?, bundle: Bundle, key: String) = bundle.putString(key, prefix + id)

    @JvmStatic
    fun putJoined(prefix: String, id: String?, bundle: Bundle, key: String) = putLink(prefix, id, bundle, key)

    /** The arguments of a navigation action that carries one [value] under [key]. */
    @JvmStatic
    fun argumentsOf(key: String, value: Any?, controller: NavController): HashMap<String, Any?> = hashMapOf(key to value)

    @JvmStatic
    fun koinInstance(owner: Any?): Koin = GlobalContext.get()

    // A reflective Koin factory: the class to build, the log level, its first public constructor.
    @JvmStatic
    fun classFromScope(scope: Scope, receiver: String, parameters: DefinitionParameters, name: String, type: Any): KClass<*> =
        if (type is Class<*>) type.kotlin else type as KClass<*>

    @JvmStatic
    fun resolveClass(scope: Scope, receiver: String, parameters: DefinitionParameters, name: String, type: Any) =
        classFromScope(scope, receiver, parameters, name, type)

    @JvmStatic
    fun getKClass(scope: Scope, receiver: String, parameters: DefinitionParameters, name: String, type: Any) =
        classFromScope(scope, receiver, parameters, name, type)

    @JvmStatic
    fun logLevelOf(scope: Scope): Level = scope.logger.level

    @JvmStatic
    fun logLevel(scope: Scope) = logLevelOf(scope)

    @JvmStatic
    fun getLogLevel(scope: Scope) = logLevelOf(scope)

    @JvmStatic
    fun logCreating(kClass: KClass<*>, message: StringBuilder, logger: Logger) =
        logger.debug(appendClassName(kClass, message, null).toString())

    @JvmStatic
    fun logClassName(kClass: KClass<*>, message: StringBuilder, logger: Logger) = logCreating(kClass, message, logger)

    @JvmStatic
    fun constructorOf(kClass: KClass<*>, what: String): Constructor<*>? = kClass.java.constructors.firstOrNull()

    @JvmStatic
    fun findConstructor(kClass: KClass<*>, what: String) = constructorOf(kClass, what)

    @JvmStatic
    fun firstConstructor(kClass: KClass<*>, what: String) = constructorOf(kClass, what)

    @JvmStatic
    fun appendClassName(kClass: KClass<*>, message: StringBuilder, end: Char?): StringBuilder =
        message.append(kClass.getFullName()).also { if (end != null) it.append(end) }

    @JvmStatic
    fun noConstructorMessage(kClass: KClass<*>, message: StringBuilder, end: Char) = appendClassName(kClass, message, end)

    @JvmStatic
    fun logTiming(before: String, millis: Double, after: String, logger: Logger) = logger.debug(before + millis + after)

    @JvmStatic
    fun logDuration(before: String, millis: Double, after: String, logger: Logger) = logTiming(before, millis, after, logger)
}
