package ca

import kotlin.reflect.KClass

/** Stand-in for kotlinx.serialization's ParametrizedSerializerCache: serializers by class and argument list. */
interface i1_2<T> {
    fun a(javaClass: KClass<*>, list: ArrayList<*>): Result<y9.b_2<*>?>
}
