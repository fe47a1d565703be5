/*
 * Runs one suspendable action selected by the integer kind fixed at construction. The action
 * either emits a tracked value with a fresh sequence number or sends a payload of view signals
 * through a named call. The two public constructors fill separate sets of the nullable private
 * fields and leave the rest null, so invoke depends on kind matching the constructor used. The
 * logging path builds the payload, opens a trace, runs the call inside it, and maps any failure to
 * an SDK exception type.
 */
package app.nativeads

import ads_mobile_sdk.ao
import ads_mobile_sdk.av0
import ads_mobile_sdk.fw0
import ads_mobile_sdk.hh3
import ads_mobile_sdk.mv0
import ads_mobile_sdk.ou0
import ads_mobile_sdk.qp0
import ads_mobile_sdk.tu0
import ads_mobile_sdk.uw0
import ads_mobile_sdk.ux2
import ads_mobile_sdk.vv1
import ads_mobile_sdk.xh3

import app.ads.PassThroughException

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.TimeoutCancellationException

/**
 * The constructor is private and the fields are nullable Any? so that one class can carry either
 * configuration.
 */
class NativeAdSignalsCoroutine private constructor(
    private val kind: Int,
    private val adLoader: Any?,
    private val viewSignals: Any?,
    private val isNetworkAppHostDowngrade: Boolean,
    private val signalsString: Any?,
    private val counter: Ref.IntRef?,
    private val tracker: EmissionTracker?,
    private val trackedValue: Any?,
) {
    /**
     * Callers pass kind 1 for impressions, or any value other than 0 and 1 for signals logging.
     * Kind 0 would reach emitTracked, which needs the counter and tracker that this constructor
     * leaves null.
     */
    constructor(
        adLoader: qp0,
        viewSignals: vv1,
        signalsString: String,
        isNetworkAppHostDowngrade: Boolean,
        kind: Int,
    ) : this(kind, adLoader, viewSignals, isNetworkAppHostDowngrade, signalsString, null, null, null)

    /**
     * Fixes kind at 0 and leaves the ad loader, view signals and signals string null, so only
     * emitTracked can work for this instance.
     */
    constructor(
        counter: Ref.IntRef,
        tracker: EmissionTracker,
        trackedValue: Any?,
        isNetworkAppHostDowngrade: Boolean,
    ) : this(0, null, null, isNetworkAppHostDowngrade, null, counter, tracker, trackedValue)

    // kind 0：发出跟踪值；kind 1：处理展示；其他：处理信号日志
    suspend fun invoke(receiver: Any?) {
        when (kind) {
            // Only kind 0 reads the receiver; the other kinds ignore it.
            0 -> emitTracked(receiver as ValueCollector)
            1 -> handleImpression()
            else -> handleSignalsLogging()
        }
    }

    // 递增计数并发出值，启用时再记录发出事件
    private suspend fun emitTracked(collector: ValueCollector) {
        val counter = counter!!
        val tracker = tracker!!
        // Takes the next id from the tracker's shared AtomicInteger, so concurrent emitters get
        // distinct increasing numbers; for example, state 4 yields 5.
        counter.element = (tracker.idGenerator().state.value as AtomicInteger).incrementAndGet()
        collector.emit(trackedValue)
        if (isNetworkAppHostDowngrade) {
            // The event carries the value, its hash (0 for null) and the id assigned above.
            tracker.events.tryEmit(
                EmissionEvent(trackedValue, trackedValue?.hashCode() ?: 0, counter.element)
            )
        }
    }

    suspend fun handleSignalsLogging() {
        val methodName = "google.afma.nativeAds.handleNativeAdSignalsLogging"
        loggingSignals(methodName)
    }

    suspend fun handleImpression() {
        val methodName = "google.afma.nativeAds.handleImpression"
        loggingSignals(methodName)
    }

    private suspend fun loggingSignals(methodName: String) {
        val __this__NativeAdSignals = adLoader as qp0
        val __this__viewSignals = viewSignals as vv1
        val __this__signals_string = signalsString as String
        val adData = n6.v_2()
        adData.n("ad", __this__NativeAdSignals.g)

        // 添加视图信号
        adData.n("asset_view_signal", __this__viewSignals.a)
        adData.n("ad_view_signal", __this__viewSignals.b)
        adData.n("scroll_view_signal", __this__viewSignals.c)
        adData.n("lock_screen_signal", __this__viewSignals.d)
        adData.n("screen", __this__viewSignals.e)

        // 添加信号字符串
        adData.q("view_signals", __this__signals_string)

        // 添加策略验证器启用状态
        adData.p("policy_validator_enabled", isNetworkAppHostDowngrade)

        // 处理广告位ID
        if ((__this__NativeAdSignals.z.a(
                "gads:enable_placement_id:enabled",
                true,
                ao.`a$7`
            ) as Boolean) && __this__NativeAdSignals.D.a.get() > 0L
        ) {
            // The key is added only when the flag lookup, whose default is true, returns true and
            // the stored id is positive; zero or negative ids leave it out.
            val placementId = __this__NativeAdSignals.D.a.get()
            adData.o(placementId, "placement_id")
        }

        // 确定 CUI 名称
        val lc_type = if (methodName.endsWith("handleImpression")) {
            // The name is chosen by suffix, so handleNativeAdSignalsLogging maps to the
            // media-view-ready name.
            fw0.CUI_NAME_NATIVE_AD_HANDLE_IMPRESSION
        } else {
            fw0.CUI_NAME_NATIVE_AD_HANDLE_MEDIA_VIEW_READY
        }

        // 创建追踪，结束时关闭
        val trace = if (hh3.b().a != null) {
            hh3.a(lc_type, emptyMap<Any, Any>(), true)
        } else {
            ux2.a(__this__NativeAdSignals.n, lc_type, emptyMap<Any, Any>(), __this__NativeAdSignals.o)
        }

        // use closes the trace on both normal return and thrown exceptions.
        trace.use {
            try {
                val result = __this__NativeAdSignals.q.a(
                    methodName,
                    adData.toString()
                )
                // Only av0 results are passed on to xh3.a.
                if (result is av0) {
                    xh3.a(result, false)
                }
            } catch (throwable: Throwable) {
                // 上报错误并转换为 SDK 异常
                trace.b(throwable)
                // PassThroughException is rethrown unchanged and skips trace.a; every other throwable reaches
                // trace.a before being mapped.
                if (throwable is PassThroughException) {
                    throw throwable
                }
                trace.a(throwable)
                // TimeoutCancellationException is a subclass of CancellationException, so it is
                // tested first; otherwise it would be wrapped in ou0 instead of uw0. mv0 is
                // rethrown as is, and everything else becomes tu0.
                when (throwable) {
                    is TimeoutCancellationException -> throw uw0(throwable)
                    is CancellationException -> throw ou0(throwable)
                    is mv0 -> throw throwable
                    else -> throw tu0(throwable)
                }
            }
        }
    }
}
