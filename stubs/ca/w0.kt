package ca

import kotlin.reflect.KClass

/** Stand-in for kotlinx.serialization's SerializerCache: a serializer by class. */
interface w0<T> {
    fun h(javaClass: KClass<*>): y9.b_2<*>?
}
