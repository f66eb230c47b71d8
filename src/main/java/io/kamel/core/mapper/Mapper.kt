package io.kamel.core.mapper

import kotlin.reflect.KClass

interface Mapper<I, O> {
    val inputKClass : KClass<I & Any>
    val outputKClass : KClass<O & Any>
    fun map(input: I): O
}
