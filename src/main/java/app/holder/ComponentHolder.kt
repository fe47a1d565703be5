/*
 * Packs many small adapters into one class that keeps two untyped slots, first and second, whose
 * meaning depends on kind. These adapters cover installation-file persistence, primitive
 * constructor and wrapper registries, an AES key-parameter builder, a serializer cache,
 * action-mode and web-message forwarding, emoji span collection, and resuming a pending call from
 * task or dialog callbacks. Each constructor chooses the kind and fills the slots, and each method
 * then casts the slots to the types it needs. Calling a method on a holder built for another kind
 * therefore fails with a ClassCastException rather than doing the wrong work.
 */
package app.holder

import ads_mobile_sdk.ae1
import ads_mobile_sdk.bv0
import ads_mobile_sdk.e7
import ads_mobile_sdk.ev0
import ads_mobile_sdk.hv0
import ads_mobile_sdk.jr
import ads_mobile_sdk.ki

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView

import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.work.impl.WorkDatabase_Impl

import base.Status

import cache.CacheEntry
import cache.SerializerLookup

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ironsource.adqualitysdk.sdk.StringFog

import compat.AppCallback
import compat.Delegate
import compat.FadeListener

import coroutines.PendingCall

import dao.EntityAdapter

import core.LazyValue

import dispatch.Dispatcher
import dispatch.TaskRunner

import functions.Mapper

import futures.SettableResult

import hooks.ActivityHook

import inject.ValueProvider

import installations.InstallationEntry

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import keys.KeyParameters
import keys.Variant

import modes.EditMode
import modes.ModeCallback

import nodes.Node

import org.json.JSONException
import org.json.JSONObject

import outcomes.Failures

import overlay.OverlayCallback

import platform.AppInstance
import platform.Lookups

import reflection.TypeRef

import reports.Reporter

import schedule.Defaults
import schedule.Scheduler
import schedule.Store

import serial.Serializer

import shared.Counter
import shared.EnumCodes
import shared.Timer
import shared.WebBridge

import text.TextJoiner

import kotlin.time.DurationUnit

import tracking.ActivityListener
import tracking.ActivityTask
import tracking.AppInfo
import tracking.Config
import tracking.ContextHolder
import tracking.Platforms
import tracking.Preferences
import tracking.Tasks
import tracking.Tracker
import tracking.Versions


import views.InsetsSupport
import views.ViewSupport

import work.Failed
import work.Succeeded
import work.TrackedOperation

class ComponentHolder(val kind: Int, flag: Boolean) : Component, OnCompleteListener<Any?>, OverlayCallback,
        androidx.emoji2.text.q, TrackedOperation, SerializerLookup, ActivityHook, ModeCallback, Dispatcher,
        ActivityListener {

    /**
     * Holds whatever the kind needs, such as the cached data File, the constructor map for kind 9,
     * the key size Int, or the wrapped ModeCallback.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * Kind 9 starts with two empty registry maps. Any other kind passed here gets a c0_2 and a
     * SettableResult, and setState runs last because it casts both slots.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            9 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            else -> {
                first = androidx.lifecycle.c0_2()
                second = SettableResult()
                setState(TrackedOperation.INITIAL)
            }
        }
    }

    /**
     * The second argument goes to second and the third to first; of() relies on this order to put
     * the node in second and its wrapped source in first.
     */
    constructor(kind: Int, secondValue: Any?, firstValue: Any?) : this(kind, false) {
        second = secondValue
        first = firstValue
    }

    /**
     * Kind 17 scopes the preferences to the application context and the given name, and builds
     * AppInfo from the package name, the app's version and the label.
     */
    constructor(context: Context, name: String?, label: String?) : this(17, false) {
        val applicationContext = context.applicationContext
        second = Preferences(applicationContext, name)
        first = AppInfo(Platforms.DEFAULT, applicationContext.packageName, Versions.of(applicationContext), label)
    }

    constructor(context: Context) : this(16, false) {
        first = context
    }

    /**
     * Kind 14 pairs the given executor with a Handler bound to the main looper.
     */
    constructor(mainExecutor: TaskRunner) : this(14, false) {

        second = Handler(Looper.getMainLooper())
        first = mainExecutor
    }

    constructor(database: WorkDatabase_Impl) : this(13, false) {
        first = database
        second = EntityAdapter(database, 3)
    }

    /**
     * Kind 5 rejects a null WebView here, because addWebMessageListener casts first to WebView
     * without checking it.
     */
    constructor(webView: WebView?, bridge: WebBridge) : this(5, false) {

        if (webView == null) {
            throw IllegalArgumentException("WebView is null")
        }

        first = webView
        second = bridge

    }

    /**
     * The HashMap copy constructor gives this holder its own maps, so later registrations never
     * alter the maps inside tables.
     */
    constructor(tables: PrimitiveTables) : this(9, false) {
        first = HashMap<Any?, Any?>(tables.constructors)
        second = HashMap<Any?, Any?>(tables.wrappers)
    }

    constructor(app: AppInstance) : this(1, false) {
        second = app
    }

    /**
     * Kind 10 keeps the mapper that builds serializers and a concurrent map that caches them per
     * Java class for lookup.
     */
    constructor(mapper: Mapper) : this(10, false) {
        first = mapper
        second = ConcurrentHashMap<Any, Any>()
    }

    constructor(firstValue: Any?, secondValue: Any?, kind: Int, flag: Boolean) : this(kind, false) {
        first = firstValue
        second = secondValue
    }

    /**
     * Accepts only 16 or 32, stored in first for buildParameters; for example, 24 throws with the
     * size formatted into the message.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        if (keySize == 16 || keySize == 32) {
            first = keySize
        } else {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)))
        }
    }

    /**
     * Always returns true. The first call that adds a span wraps the text, reusing it when it is
     * already Spannable and copying it otherwise, and later spans go onto that same wrapper. Span
     * flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    override fun g(charSequence: CharSequence, start: Int, end: Int, rasterizer: androidx.emoji2.text.x_2): Boolean {
        if ((rasterizer.c and 4) > 0) {
            return true
        }
        if (first == null) {
            first = androidx.emoji2.text.a0_2(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        (second as SpanMaker).javaClass
        (first as androidx.emoji2.text.a0_2).setSpan(androidx.emoji2.text.y_2(rasterizer), start, end, 33)
        return true
    }

    /**
     * Double-checked locking builds the path once: a file named from AppInstance.persistenceKey()
     * inside the app's files directory. Later calls return the cached File without locking.
     */
    fun dataFile(): File {
        if ((first as File?) == null) {
            synchronized(this) {
                if ((first as File?) == null) {
                    val app = second as AppInstance
                    app.checkAlive()
                    first = File(app.context.filesDir, "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json")
                }
            }
        }
        return (first as File)
    }

    /**
     * Writes the JSON to a temp file in the same directory and then renames it over dataFile(), so
     * the data file is replaced in one step rather than written in place. JSON and I/O failures
     * are swallowed, so the caller gets no signal that nothing was saved.
     */
    fun persist(entry: InstallationEntry) {

        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // Status is stored as an ordinal; read turns it back through
            // EnumCodes.valuesOf(5)[index].
            json.put("Status", EnumCodes.ordinalOf(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.createdAt)
            json.put("ExpiresInSecs", entry.expiresIn)
            json.put("FisError", entry.error)
            val app = second as AppInstance
            app.checkAlive()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val fileOutputStream = FileOutputStream(tempFile)
            fileOutputStream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
            if (!tempFile.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // write failures are ignored
        } catch (e2: IOException) {
        }
    }

    /**
     * Reads the whole file in 16 KiB chunks. A missing or unparsable file becomes an empty
     * JSONObject, so every field takes its default: null strings, 0 longs and status index 0.
     */
    fun read(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)

        var json: JSONObject
        try {
            json = FileInputStream(dataFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            json = JSONObject()
        } catch (e2: JSONException) {
            json = JSONObject()
        }

        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val createdAt = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val error = json.optString("FisError", null)
        // A stored index outside the array returned by EnumCodes.valuesOf(5) throws
        // ArrayIndexOutOfBoundsException.
        val status = EnumCodes.valuesOf(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing: String
        if (status == 0) {
            missing = " registrationStatus"
        } else {
            missing = ""
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }

        return InstallationEntry(fid, status, authToken, refreshToken, expiresIn, createdAt, error)
    }

    /**
     * Constructors are keyed by the pair of key type and primitive type, and a null constructor
     * throws before the key is built. Registering an equal constructor again (equal in both
     * directions) is a no-op, while a different one under an existing key throws.
     */
    @Throws(GeneralSecurityException::class)
    fun registerConstructor(constructor: PrimitiveConstructor?) {
        val hashMap = first as HashMap<ConstructorKey, PrimitiveConstructor>
        if (constructor == null) {
            throw NullPointerException("primitive constructor must be non-null")
        }
        val key = ConstructorKey(constructor.keyType, constructor.primitiveType)
        if (!hashMap.containsKey(key)) {
            hashMap[key] = constructor
            return
        }
        val existing = hashMap[key]
        if (existing == constructor && constructor == existing) {
            return
        }
        throw GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key)
    }

    /**
     * Wrappers are keyed by their input class and follow the same rules as constructors: a repeat
     * registration of an equal wrapper is ignored and a conflicting one throws.
     */
    @Throws(GeneralSecurityException::class)
    fun registerWrapper(wrapper: PrimitiveWrapper) {
        val hashMap = second as HashMap<Class<*>, PrimitiveWrapper>
        val inputClass = wrapper.inputClass()
        if (!hashMap.containsKey(inputClass)) {
            hashMap[inputClass] = wrapper
            return
        }
        val existing = hashMap[inputClass]
        if (existing == wrapper && wrapper == existing) {
            return
        }
        throw GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass)
    }

    /**
     * Kind 11 builds a Reporter from the held context and the config loaded through the LazyValue.
     * Any other kind builds a Scheduler from the Store given by the first provider, with fresh
     * Timer and Counter objects, so every call returns a new instance.
     */
    override fun get(): Any {
        return when (kind) {
            11 -> {
                val holderContext = (first as ContextHolder).context
                val context: Context = holderContext as Context
                val config = (second as LazyValue).get() as Config
                Reporter(context, config)
            }
            else -> {
                Scheduler(Timer(17), Counter(), Defaults.STANDARD, (first as ValueProvider).get() as Store, second as ValueProvider)
            }
        }
    }

    /**
     * Passes the state to first through j, then completes the future only for Succeeded (as its
     * value) or Failed (as its cause). Any other state, including INITIAL, leaves the future
     * pending.
     */
    fun setState(state: Status) {
        val future = second as SettableResult
        (first as androidx.lifecycle.c0_2).j(state)
        if (state is Succeeded) {
            future.set(state)
        } else if (state is Failed) {
            future.setException(state.cause)
        }
    }

    /**
     * Action-mode callbacks forward to the ModeCallback in first, and second holds the Delegate
     * whose UI state is adjusted around those calls.
     */
    override fun onActionItemClicked(mode: EditMode?, item: MenuItem?): Boolean {
        return (first as ModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Turns the task outcome into exactly one resumption of the pending call in second. Success
     * resumes with the AppSetIdInfo and a value made from the elapsed realtime; cancellation logs
     * and resumes with an INTERNAL_ERROR; failure logs the exception and resumes with it.
     */
    override fun onComplete(task: Task<Any?>) {
        val continuation = second as PendingCall
        val source = first as ki

        if (task.isSuccessful) {
            val result = task.result as AppSetIdInfo
            source.c_3.javaClass
            val elapsed = android.support.v4.media.session.a_2.d0(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS)
            continuation.resumeWith(hv0(jr(result, elapsed)))
            return
        }

        if (task.isCanceled) {
            val cancellationException = CancellationException("AppSet Id task was cancelled")
            source.b.a("AppSet Id task was cancelled", cancellationException)
            continuation.resumeWith(ev0("Gms Task for getting AppSetId was cancelled", ae1.INTERNAL_ERROR))
            return
        }

        // A task that neither succeeded nor was cancelled can still report no exception, so one is
        // made up so that logging and resumption always have a cause.
        var exception: Exception? = task.exception

        if (exception == null) {
            exception = Exception("AppSet Id task wasn't successful or cancelled, but had no exception.")
        }

        source.b.a("Task failed while getting AppSet Id", exception)
        continuation.resumeWith(bv0(exception, null, null, 6))
    }

    override fun onCreateActionMode(mode: EditMode?, menu: Menu?): Boolean {
        return (first as ModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * After the wrapped callback runs, cancels any pending popup show and fades the mode view to
     * alpha 0. Any previous fade animator is cancelled first so two animations do not compete. The
     * app callback is notified while delegate.mode still holds the finishing mode, and only then
     * is the mode cleared, insets reapplied and back handling refreshed.
     */
    override fun onDestroyActionMode(mode: EditMode?) {
        (first as ModeCallback).onDestroyActionMode(mode)
        val delegate = second as Delegate
        if (delegate.modePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showPopup)
        }
        if (delegate.modeView != null) {
            val previous = delegate.fadeAnimator
            if (previous != null) {
                previous.cancel()
            }
            val animator = ViewSupport.animate(delegate.modeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            animator.setListener(FadeListener(this, 2))
        }
        (delegate.callback as AppCallback).onSupportActionModeFinished(delegate.mode)
        delegate.mode = null
        InsetsSupport.requestApplyInsets(delegate.subDecor)
        delegate.refreshBackHandling()
    }

    /**
     * Requests fresh insets for the sub-decor before the wrapped callback prepares the mode.
     */
    override fun onPrepareActionMode(mode: EditMode?, menu: Menu?): Boolean {
        InsetsSupport.requestApplyInsets((second as Delegate).subDecor)
        return (first as ModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Uses the bridge's fallback when the WEB_MESSAGE_LISTENER feature is unsupported or the
     * webkit classes are missing at runtime. It removes any listener with the same object name
     * before adding, so repeated calls replace the listener instead of stacking. The "*" origin
     * rule accepts messages from any origin, and any failure while adding logs and falls back.
     */
    fun addWebMessageListener() {
        val webView = first as WebView
        val bridge = second as WebBridge

        try {
            if (!WebViewFeature.a("WEB_MESSAGE_LISTENER")) {
                bridge.fallback()
                return
            }
        } catch (e: NoClassDefFoundError) {
            bridge.fallback()
            return
        }
        try {
            WebViewCompat.removeWebMessageListener(webView, bridge.objectName())
            WebViewCompat.addWebMessageListener(webView, bridge.objectName(), HashSet<String>(Arrays.asList("*")), e7(this, 20))
        } catch (e2: Exception) {
            Log.e("OMIDLIB", "Error adding WebView listener", e2)
            bridge.fallback()
        }
    }

    /**
     * Records the activity and posts an ActivityTask only when Tracker.shouldTrack accepts it
     * against the activity list in first.
     */
    override fun onActivityFocused(activity: Activity) {
        val decoded = StringFog.decrypt("", "")
        val activities = first as ArrayList<*>
        val tracker = second as Tracker
        if (Tracker.shouldTrack(tracker, activity, activities)) {
            val joined = TextJoiner.join("", "", decoded)
            Tracker.record(tracker, joined, true, false, Collections.singletonList(activity))
            Tasks.post(ActivityTask(this, joined, activity))
        }
    }

    /**
     * Does the same work as onActivityFocused, for an activity that was opened.
     */
    override fun onActivityOpened(activity: Activity) {
        val decoded = StringFog.decrypt("", "")
        val activities = first as ArrayList<*>
        val tracker = second as Tracker
        if (Tracker.shouldTrack(tracker, activity, activities)) {
            val joined = TextJoiner.join("", "", decoded)
            Tracker.record(tracker, joined, true, false, Collections.singletonList(activity))
            Tasks.post(ActivityTask(this, joined, activity))
        }
    }

    /**
     * Returns the spannable built by g, or null when g never added a span.
     */
    override fun getResult(): Any? {
        return first as androidx.emoji2.text.a0_2?
    }

    /**
     * Caches one serializer per Java class. On a miss, the mapper builds an entry and putIfAbsent
     * keeps whichever entry was stored first, so concurrent callers end up sharing one serializer
     * even if the mapper ran more than once.
     */
    override fun lookup(type: TypeRef): Serializer {
        val concurrentHashMap = second as ConcurrentHashMap<Any, Any>
        val javaClass = Lookups.javaClassOf(type)
        var entry: Any? = concurrentHashMap[javaClass]

        if (entry == null) {
            entry = CacheEntry((first as Mapper).invoke(type) as Serializer)
            val existing = concurrentHashMap.putIfAbsent(javaClass, entry)

            if (existing != null) {
                entry = existing
            }
        }

        return (entry as CacheEntry).serializer
    }

    /**
     * Both setKeySize and the variant in second must have been set; either missing throws
     * GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildParameters(): KeyParameters {
        val keySize = first as Int?
        if (keySize == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if ((second as Variant?) == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        return KeyParameters(keySize, (second as Variant))
    }

    /**
     * onDismissed, onError and onShown share the AtomicBoolean in second. The first callback to
     * win compareAndSet resumes the call and later ones are ignored; an inactive call is skipped
     * altogether.
     */
    override fun onDismissed(bundle: Bundle?) {
        val continuation = first as PendingCall

        if (!continuation.isActive) {
            return
        }

        val claimed = (second as AtomicBoolean).compareAndSet(false, true)

        if (claimed) {
            continuation.resumeWith(Unit)
        }
    }

    override fun onError(bundle: Bundle?) {
        val continuation = first as PendingCall

        if (!continuation.isActive) {
            return
        }

        val claimed = (second as AtomicBoolean).compareAndSet(false, true)

        if (claimed) {

            // The failure message includes the bundle's string form, which is "null" when no
            // bundle arrives.
            val failure = Failures.of(Exception("HSDP open failed: " + bundle))

            continuation.resumeWith(failure)
        }
    }

    override fun onShown(bundle: Bundle?) {
        val continuation = first as PendingCall

        if (!continuation.isActive) {
            return
        }

        val claimed = (second as AtomicBoolean).compareAndSet(false, true)

        if (claimed) {
            continuation.resumeWith(Unit)
        }
    }

    companion object {

        /**
         * TextUtils.isEmpty rejects both null and "", so a kind 2 holder always gets a non-empty
         * name in first and version in second.
         */
        @JvmStatic
        fun create(name: String?, version: String?): ComponentHolder {
            if (TextUtils.isEmpty(name)) {
                throw IllegalArgumentException("Name is null or empty")
            }

            if (TextUtils.isEmpty(version)) {
                throw IllegalArgumentException("Version is null or empty")
            }

            return ComponentHolder(name, version, 2, false)
        }

        @JvmStatic
        fun of(node: Node): ComponentHolder {
            return ComponentHolder(0, node, Wrappers.wrap(node.source()))
        }
    }
}
