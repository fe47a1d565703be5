/*
 * Computes one value per call from a captured object, with the integer kind choosing which
 * computation runs. Nothing is cached or shared between calls: each invoke casts the captured
 * object to the type its branch expects and works only from that object. Some branches only build
 * log text, and some return a Boolean from keyed lookups that take defaults. Others build objects
 * or remove a map entry. Kind 16 runs a reflective lookup inside a span, and kind 20 lists class
 * path roots, reading each jar's zip central directory by hand.
 */
package app.kinds

import a2.o_2

import app.kinds.ClassBoundDescriptor
import app.kinds.BuiltClassDescriptor

import ads_mobile_sdk.ao
import ads_mobile_sdk.au2
import ads_mobile_sdk.av0
import ads_mobile_sdk.bn0
import ads_mobile_sdk.c21
import ads_mobile_sdk.dt2
import ads_mobile_sdk.ep3
import ads_mobile_sdk.eq2
import ads_mobile_sdk.ev
import ads_mobile_sdk.fw0
import ads_mobile_sdk.hh3
import ads_mobile_sdk.hv0
import ads_mobile_sdk.ih1
import ads_mobile_sdk.kh3
import ads_mobile_sdk.ki
import ads_mobile_sdk.ks0
import ads_mobile_sdk.mt0
import ads_mobile_sdk.mv0
import ads_mobile_sdk.ns
import ads_mobile_sdk.ou0
import ads_mobile_sdk.p30
import ads_mobile_sdk.qr0
import ads_mobile_sdk.rg3
import ads_mobile_sdk.s01
import ads_mobile_sdk.s8_2
import ads_mobile_sdk.tu0
import ads_mobile_sdk.u11
import ads_mobile_sdk.uq
import ads_mobile_sdk.uw0
import ads_mobile_sdk.ux2
import ads_mobile_sdk.wh0
import ads_mobile_sdk.xh3
import ads_mobile_sdk.xt
import ads_mobile_sdk.yq3

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.n0_2
import androidx.lifecycle.z0_2

import app.ads.ResourcePaths
import app.ads.HttpClientBuilder
import app.ads.ClientSideAdUrlResult
import app.ads.PassThroughException

import serial.support.ObjectSerializer
import serial.support.DescriptorHash
import serial.support.DataStoreFileProducer

import com.google.android.gms.appset.AppSet
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory

import ha.r0_2

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException


/** Computes one of several values from a captured object, selected by [kind]. */
class ThunkDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Every branch casts captured with as, so pairing a kind with an object of the wrong type
     * throws ClassCastException. Any kind outside 0 through 23, negatives included, falls to the
     * final branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { val descriptor = captured as BuiltClassDescriptor; DescriptorHash.compute(descriptor, descriptor.typeParameters) }
        // If client.d.a() returns null, the == true test makes the first operand false, so the
        // keyed lookup decides. Because || short-circuits, the lookup is skipped when the bundle's
        // "force_use_cronet" is already true.
        1 -> { val client = captured as c21; (client.d.a()?.let { (it.d as Bundle).getBoolean("force_use_cronet") } == true) || (client.a.a("gads:use_cronet_for_http_client:enabled", false, ao.`a$7`) as Boolean) }
        2 -> { val flags = (captured as ep3).e; flags.a("gads:startup_webview_during_initialization:enabled", false, ao.`a$7`) as Boolean }
        3 -> {
            val provider = captured as p30
            val deviceTierManager = provider.g
            val flags = provider.b_4
            if (deviceTierManager == null) {
                // Without deviceTierManager the result is the lookup with default true, or plain
                // true when flags is null.
                if (flags != null) flags.a("gads:use_cronet_fallback_provider_for_offline_client:enabled", true, ao.`a$7`) as Boolean else true
            } else {
                // deviceTierManager.b() always runs when flags is null, and otherwise only if the
                // lookup returns true. This happens before deviceTierManager.b is read below.
                if (flags == null || flags.a("gads:initialize_device_tier_manager_in_cronet_provider:enabled", true, ao.`a$7`) as Boolean) deviceTierManager.b()
                // The Number is truncated by toInt. For example, with a threshold of 2 and a
                // number of 2 the result is true, because the comparison uses <=.
                val threshold = if (flags != null) (flags.a("gads:cronet_fallback_device_memory_threshold", qr0.B, ao.`a$15`) as Number).toInt() else qr0.B
                (deviceTierManager.b.get() as wh0).number <= threshold
            }
        }
        // The interpolation uses the captured object's toString, as do the other message-only
        // kinds.
        4 -> "CSRB buildClientSideAdUrlResult: ${captured as ClientSideAdUrlResult}"
        5 -> AppSet.getClient((captured as ki).a)
        6 -> (captured as ks0).G.a
        7 -> "CSRB buildSdkCoreAdUrlResult: ${captured as uq}"
        8 -> HsdpDeepLinkServiceFactory.create((captured as s01).a)
        // The explicit Unit makes the branch return Unit whatever mt0.a returns.
        9 -> { (captured as mt0).a(ev.CLOSE_BUTTON); Unit }
        10 -> { val header = captured as x3.b_2; "variations header: ${header.c as ns}, ${header.d as xt}" }
        11 -> "Call to initialize WorkManager failed: ${captured as Exception}"
        12 -> "Creating Thread with priority offset ${captured as Int}"
        // client.e.value chooses between c and b. The !! throws NullPointerException if the chosen
        // get() returns null. request.c is added before request.b, each only when non-null, and
        // the same builder is returned.
        13 -> { val request = captured as u11; val client = request.a; ((if (client.e.value as Boolean) client.c.get()!! else client.b.get()!!) as HttpClientBuilder).also { builder -> request.c?.let { builder.addSetting(it) }; request.b?.let { builder.addSetting(it) } } }
        14 -> "Ad Request Signals: ${(captured as au2).t}"
        15 -> { val flags = (captured as yq3).c_3; flags.a("gads:use_gma_profile:enabled", false, ao.`a$7`) as Boolean }
        16 -> {
            val initializer = captured as bn0
            val tracer = initializer.c_3
            val traceName = fw0.CUI_NAME_INIT_FIREBASE_ANALYTICS
            val tags = emptyMap<Any, Any>()
            val traceContext = kh3(eq2(), ih1(), dt2(), s8_2())
            // A new trace is started when none is active, otherwise a span under the current one.
            val span: rg3 = if (hh3.b().a == null) ux2.a(tracer, traceName, tags, traceContext) else hh3.a(traceName, tags, true)
            // use closes the span both when the block returns, including the early null, and when
            // it throws.
            span.use {
                try {
                    val instance = try {
                        // return@use null skips the reflection entirely and yields null from the
                        // whole branch.
                        if (!(initializer.d.a("gads:firebase_analytics_integration:enabled", true, ao.`a$7`) as Boolean)) return@use null
                        // A null receiver on invoke calls getInstance as a static method of the
                        // class named by N().
                        Class.forName(initializer.d.N()).getMethod("getInstance", Context::class.java).invoke(null, initializer.a)
                    } catch (e: Exception) {
                        // Only Exception is caught here, so an Error from class loading or
                        // initialization goes past this catch to the outer one.
                        xh3.a(4, e, "Exception while getting Firebase Analytics SDK instance")
                        null
                    }
                    // xh3.a runs only for an av0 result, but the instance is returned either way.
                    if (instance is av0) xh3.a(instance, false)
                    instance
                } catch (e: Throwable) {
                    // span.b runs for every failure, but PassThroughException is rethrown before span.a.
                    span.b(e)
                    if (e is PassThroughException) throw e
                    span.a(e)
                    // TimeoutCancellationException and cancellation are wrapped, mv0 passes through, and anything else
                    // becomes tu0.
                    if (e is TimeoutCancellationException) throw uw0(e)
                    // TimeoutCancellationException extends CancellationException, so this order
                    // matters. Testing the general type first would wrap timeouts in ou0 instead
                    // of uw0.
                    if (e is CancellationException) throw ou0(e)
                    if (e is mv0) throw e
                    throw tu0(e)
                }
            }
        }
        17 -> "Pre break glass URL result: ${(captured as hv0).b}"
        18 -> n0_2.f(captured as z0_2)
        19 -> { val serializer = captured as ObjectSerializer; android.support.v4.media.session.a_2.l("kotlin.Unit", StructureKinds.OBJECT, arrayOf<ClassDescriptor>(), o_2(serializer, 12)) }
        20 -> {
            val resourceFileSystem = captured as ia.f_2
            val classLoader = resourceFileSystem.b_4
            val systemFileSystem = resourceFileSystem.c
            // Class path roots that are plain directories.
            val directoryRoots = classLoader.getResources("").toList().mapNotNull { url ->
                if (url.protocol != "file") null else Pair(systemFileSystem, x5.d_2.p(File(url.toURI())))
            }
            // Class path roots that are jar files, opened as zip file systems.
            val jarRoots = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                val location = url.toString()
                // Only URLs shaped like "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" are used; other
                // manifest URLs are dropped.
                if (!location.startsWith("jar:file:")) return@mapNotNull null
                val separator = location.lastIndexOf("!")
                if (separator == -1) return@mapNotNull null
                // substring(4, separator) removes "jar:" and everything from the last "!". For the
                // example above it gives "file:/x/a.jar", which URI.create and File turn into a
                // path.
                val zipPath = x5.d_2.p(File(URI.create(location.substring(4, separator))))
                // The handle is open only while the directory is parsed. The result keeps zipPath
                // and systemFileSystem, not the handle.
                val zipFileSystem = systemFileSystem.f(zipPath).use { handle ->
                    var scanOffset = handle.size() - 22
                    // A file shorter than the 22-byte minimum record cannot be a zip. Scanning
                    // starts where a record with an empty comment would begin.
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=${handle.size()}")
                    }
                    // The backward scan covers up to 65536 bytes, which allows for a trailing
                    // comment, and is clamped at 0. For example, a 100-byte file starts at 78 and
                    // may stop at 0.
                    val stopOffset = maxOf(scanOffset - 65536L, 0L)
                    var record: ia.d_2
                    var commentByteCount: Int
                    // Scan backwards for the end of central directory record.
                    while (true) {
                        // Each try opens a new source one byte earlier and closes it in finally,
                        // even when the signature does not match.
                        val source = ha.b_2.d(handle.c(scanOffset))
                        try {
                            if (source.c() == 101010256) {
                                // Masking with 0xffff reads the short as unsigned, so a raw -1
                                // becomes 65535.
                                val diskNumber = source.g().toInt() and 0xffff
                                val diskWithCentralDir = source.g().toInt() and 0xffff
                                val entryCount = (source.g().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.g().toInt() and 0xffff).toLong()
                                // Only single-disk archives are accepted, so the per-disk and
                                // total counts must agree.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // The four skipped bytes are not used here.
                                source.skip(4L)
                                // The 32-bit mask keeps offsets above 2^31 positive.
                                val centralDirectoryOffset = source.c().toLong() and 0xffffffffL
                                commentByteCount = source.g().toInt() and 0xffff
                                record = ia.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                source.m(commentByteCount.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        // If the scan passes stopOffset without finding a match, it ends with an
                        // IOException.
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    // A zip64 locator may precede the record and point at a zip64 record.
                    val zip64LocatorOffset = scanOffset - 20
                    // The locator is read only when it fits before the record.
                    if (zip64LocatorOffset > 0L) {
                        ha.b_2.d(handle.c(zip64LocatorOffset)).use { locator ->
                            if (locator.c() == 117853008) {
                                val diskWithCentralDir = locator.c()
                                val zip64RecordOffset = locator.d()
                                // The order of reads matters: the disk number, then the 64-bit
                                // record offset, then the disk total, which must be 1.
                                if (locator.c() != 1 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                ha.b_2.d(handle.c(zip64RecordOffset)).use { zip64Source ->
                                    val signature = zip64Source.c()
                                    if (signature != 101075792) {
                                        throw IOException("bad zip: expected ${ia.b_2.c(101075792)} but was ${ia.b_2.c(signature)}")
                                    }
                                    zip64Source.skip(12L)
                                    val diskNumber = zip64Source.c()
                                    val diskWithCentralDirStart = zip64Source.c()
                                    val entryCount = zip64Source.d()
                                    // The extended record has to pass the same single-disk checks
                                    // as the regular one.
                                    if (entryCount != zip64Source.d() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    zip64Source.skip(8L)
                                    val centralDirectoryOffset = zip64Source.d()
                                    // The extended entry count and offset replace the regular
                                    // ones, and the comment length is carried over.
                                    record = ia.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                }
                            }
                        }
                    }
                    val entries = ArrayList<ia.g_2>()
                    // Reading starts at the central directory offset, and record.a entries are
                    // read.
                    ha.b_2.d(handle.c(record.b)).use { source ->
                        var entryIndex = 0L
                        while (entryIndex < record.a) {
                            val entry = ia.b_2.d(source)
                            // A local header at or after the directory offset is rejected.
                            if (entry.g >= record.b) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Entries that fail isResource are still read, so the source advances
                            // past them, but they are not kept.
                            if (ResourcePaths.isResource(entry.a)) {
                                entries.add(entry)
                            }
                            entryIndex++
                        }
                    }
                    r0_2(zipPath, systemFileSystem, ia.b_2.b(entries))
                }
                Pair(zipFileSystem, ia.f_2.e)
            }
            // Jar roots come before directory roots, and either list may be empty.
            jarRoots + directoryRoots
        }
        21 -> { val store = captured as v0.i_2; l6.j_2(store) }
        // Keying by absolutePath means relative spellings of the same file remove the same entry.
        // The removal runs under the shared lock.
        22 -> { val lock = v0.h0_2.e; val file = captured as File; synchronized(lock) { v0.h0_2.d.remove(file.absolutePath) }; Unit }
        23 -> { val serializer = captured as y9.e_2; val descriptor = android.support.v4.media.session.a_2.l("kotlinx.serialization.Polymorphic", PolymorphicKinds.TWO, arrayOf<ClassDescriptor>(), o_2(serializer, 18)); ClassBoundDescriptor(descriptor, serializer.a) }
        else -> { val file = (captured as DataStoreFileProducer).invoke() as File; if (file.extension != "preferences_pb") { throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb".toString()) }; val absoluteFile = file.absoluteFile; x5.d_2.p(absoluteFile) }
    }
}
