/*
 * Holds the ClassId constant for kotlin.internal.PlatformDependent, built once at object
 * initialisation.
 */
package app.kamel.platform

import identifiers.ClassId

object PlatformNames {
    val PLATFORM_DEPENDENT: ClassId = ClassId("kotlin.internal.PlatformDependent")
}
