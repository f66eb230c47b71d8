/*
 * Defers reflective construction so that calling invoke runs the constructor with the given
 * arguments.
 */
package com.solnolix.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class InstanceCreator(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : Function0<Any?> {
    /**
     * A new object is created on every invocation.
     */
    override fun invoke(): Any? = createInstance(args, constructor)
}
