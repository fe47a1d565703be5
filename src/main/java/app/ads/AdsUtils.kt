/*
 * Collects unrelated helpers in one open class that implements several interfaces. The companion
 * maps load results and enum numbers to constants, and it reads protobuf-style wire-format fields
 * recursively, with depth tracking how deeply groups are nested. The instance methods answer
 * interface queries, move blocking loads onto Dispatchers.IO, rebuild component registrations and
 * copy byte ranges. Apart from the static instance field, the members share no state.
 */
package app.ads

import ads_mobile_sdk.bj1
import ads_mobile_sdk.bv0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.g40
import ads_mobile_sdk.hv0
import ads_mobile_sdk.iv0
import ads_mobile_sdk.jv
import ads_mobile_sdk.ku0
import ads_mobile_sdk.rm0
import ads_mobile_sdk.w1_2
import ads_mobile_sdk.yk3

import android.os.SystemClock
import android.webkit.WebChromeClient

import app.dispatch.ValueResolver
import app.events.EventHandler
import app.registry.RegistrarProcessor
import app.requests.RequestParams
import app.requests.ResponseParams
import app.strings.SafeString
import app.text.TextCheck

import com.google.firebase.components.ComponentRegistrar

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface

import ads.bridge.FieldFilter
import ads.bridge.FieldHandle
import ads.bridge.ReflectedField

open class AdsUtils : EventHandler, RewardInfo, ByteSlicer,
    RegistrarProcessor, ValueResolver, TextCheck, FieldFilter, SpeculativeLoadingConfigBoundaryInterface {


    companion object {

        /**
         * This field is static and mutable, starts null and is never assigned in this class, so
         * any reader must handle null.
         */
        @JvmField
        var instance : AdsUtils? = null

        @JvmStatic
        fun mapLoadResult(result: LoadResult): rm0 {
            // Result types not listed here fall through to ERROR. For bv0, a
            // java.util.concurrent.CancellationException cause gives CANCELLED rather than
            // EXCEPTION, and coroutine cancellation also throws that type.
            return when (result) {
                is hv0 -> rm0.FILL
                is iv0 -> rm0.TIMEOUT
                is bv0 -> if (result.c is CancellationException) rm0.CANCELLED else rm0.EXCEPTION
                is dv0 -> {
                    when (result.c.A0()) {
                        7 -> rm0.NOT_FOUND
                        3 -> rm0.NO_FILL
                        else -> rm0.ERROR
                    }
                }

                else -> rm0.ERROR
            }
        }

        @JvmStatic
        fun forNumber(value: Int): w1_2 {
            // The cast to a nullable type lets a missing entry reach the elvis operator, so a
            // value with no entry throws with the value in the message instead of returning null.
            return w1_2.c[value] as w1_2?
                ?: throw Exception("Invalid value for enum " + AdsUtils::class.java.name + ": " + value)
        }


        @JvmStatic
        fun getUnknownFields(instance: Any): yk3 {
            val ddsInstance = instance as ku0
            var unknownFields = ddsInstance.b_4
            // This is an identity check, not equals, so only the exact yk3.f object is replaced.
            // The new yk3.b() value is stored back, so later calls return that same object.
            if (unknownFields === yk3.f) {
                unknownFields = yk3.b()
                ddsInstance.b_4 = unknownFields
            }
            return unknownFields
        }

        /**
         * Reads the current field of [input] into [unknownFields]; [depth] is the group nesting level.
         * Returns false when an end-group tag closes the current group.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseUnknownField(
            depth: Int,
            input: androidx.datastore.preferences.protobuf.l_2,
            unknownFields: Any
        ): Boolean {
            val tag = input.b
            val reader = input.e as jv
            // The tag packs the field number and the wire type: tag 26 gives field 3 and wire type
            // 2. Each branch rebuilds the same tag as fieldNumber shl 3 or wireType before storing
            // the value.
            val fieldNumber = tag ushr 3
            val wireType = tag and 7
            return when (wireType) {
                0 -> {
                    input.b(0)
                    (unknownFields as yk3).a(fieldNumber shl 3, reader.k())
                    true
                }

                1 -> {
                    input.b(1)
                    (unknownFields as yk3).a(fieldNumber shl 3 or 1, reader.h())
                    true
                }

                2 -> {
                    input.b(2)
                    (unknownFields as yk3).a(fieldNumber shl 3 or 2, reader.d())
                    true
                }

                3 -> {
                    val subBuilder = yk3.b()
                    val fieldTag = fieldNumber shl 3
                    val endtag = fieldTag or 4
                    // The top-level call passes depth 0, so groups can nest up to 99 levels deep
                    // and the 100th level throws.
                    val nestingDepth = depth + 1

                    if (nestingDepth >= 100)
                        throw bj1("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")

                    // Fields are read into subBuilder until input.a() returns Int.MAX_VALUE or a
                    // nested call returns false on a wire-type-4 tag. The loop body is empty
                    // because all the work happens in the condition.
                    while (input.a() != Int.MAX_VALUE && parseUnknownField(
                            nestingDepth,
                            input,
                            subBuilder
                        )
                    ) {
                    }
                    // For field 5, the expected end tag is 5 shl 3 or 4, which is 44, and the
                    // group is then stored under 43. Any other tag left in input.b throws.
                    if (endtag != input.b) {
                        throw bj1(
                            "Protocol message end-group tag did not match expected tag.",
                        )
                    }
                    if (subBuilder.e) {
                        subBuilder.e = false
                    }
                    (unknownFields as yk3).a(fieldTag or 3, subBuilder)
                    true
                }

                // An end tag at depth 0 has no open group to close, so it throws. When nested,
                // returning false stops the caller's group loop.
                4 -> if (depth == 0) throw bj1("Protocol message end-group tag did not match expected tag.") else false

                5 -> {
                    input.b(5)
                    (unknownFields as yk3).a(fieldNumber shl 3 or 5, reader.g())
                    true
                }

                else -> throw InvalidWireTypeException()
            }
        }

    }




    override fun getWarningType(warningType: Int): Any {

        // Codes 1 to 5 map to tailored warnings; 0, negative codes and codes above 5 fall back to
        // UNSPECIFIED.
        return when (warningType) {
            1 -> g40.TAILORED_WARNING_CT_BASE
            2 -> g40.TAILORED_WARNING_CT
            3 -> g40.TAILORED_WARNING_CT_ACCOUNT_INFO
            4 -> g40.TAILORED_WARNING_SUSPICIOUS_BASE
            5 -> g40.TAILORED_WARNING_SUSPICIOUS
            else -> g40.UNSPECIFIED
        }

    }

    override fun getElapsedRealtime(): Long {
        // This returns milliseconds since boot, including deep sleep, so wall-clock changes do not
        // affect it.
        return SystemClock.elapsedRealtime()
    }

    override fun isWebChromeClient(webChromeClient: FieldHandle?): Boolean {
        // This throws if the handle is null or is not a ReflectedField. The type comparison is
        // exact, so a field declared as a WebChromeClient subclass gives false.
        return WebChromeClient::class.java == (webChromeClient as ReflectedField).field.type
    }

    open suspend fun fetchSpeculativeConfig(placeholder: String, placeholder2: String): Result<Any?> {
        // The load runs on the IO dispatcher, and the caller suspends until its Result comes back.
        return withContext(Dispatchers.IO) {
            loadSpeculativeConfig(placeholder, placeholder2)
        }
    }

    override fun getMaxPrefetches(): Int{
        return throw NullPointerException()
    }

    override fun getMaxPrerenders(): Int{
        return throw NullPointerException()
    }
    override fun getPrefetchTTLSeconds(): Int{
        return throw NullPointerException()
    }
    override fun getType(): String {
        return ""
    }



    override fun getAmount(): Int{
        return 1
    }

    open suspend fun fetchAdRequest(placeholder: String, adRequest: RequestParams): Result<Any?> {
        return withContext(Dispatchers.IO) {
            loadAdRequest(placeholder, adRequest)
        }
    }

    open suspend fun fetchAdResponse(placeholder: String, adResponseInfo: ResponseParams): Result<Any?> {
        return withContext(Dispatchers.IO) {
            loadAdResponse(placeholder, adResponseInfo)
        }
    }


    fun isSafeString(msg: CharSequence): Boolean {
        return (msg is SafeString)
    }
    open suspend fun fetchCachedValue(planName: String): Result<Any?> {
        return withContext(Dispatchers.IO) {
            loadCachedValue(planName)
        }
    }
    open suspend fun fetchRemoteConfig(placeholder: String, placeholder2: String): Result<Any?> {
        return withContext(Dispatchers.IO) {
            // The label this@AdsUtils is required because inside withContext, a plain this would
            // be the coroutine scope rather than this object.
            loadRemoteConfig(placeholder, placeholder2, this@AdsUtils)
        }
    }

    /**
     * Replaces the factory of every named component with one bound to that name.
     */
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<o5.b_2<*>> {

        val components = mutableListOf<o5.b_2<*>>()
        for (componentRegistration in componentRegistrar.components) {
            var component = componentRegistration as o5.b_2<out Any>
            val inject = component.a
            // Only components with a non-null a are rebuilt. The rebuild copies every other field
            // and replaces the sixth argument with a TaskDispatcher built from a and the original
            // component. Other components are added unchanged, and the input order is kept.
            if (inject != null) {
                component = o5.b_2(
                    inject,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    TaskDispatcher(14, inject, component),
                    component.g,
                )
            }
            components.add(component)
        }
        return components


    }

    override fun copyRange(
        bytes: ByteArray,
        start: Int,
        offset: Int
    ): ByteArray {
        // The offset parameter is used as the length: bytes of size 10 with start 2 and offset 3
        // returns bytes[2..4]. A negative offset, or a start plus offset past the array size,
        // throws.
        val outputBuffer = ByteArray(offset)
        System.arraycopy(bytes, start, outputBuffer, 0, offset)
        return outputBuffer
    }

}
