/*
 * Runs one of several actions per suspend call, chosen by the integer given at construction.
 * Lifecycle branches cast the mutable target to a listener type, pass the callback name and label
 * to b.b_2.r, call that listener method, and yield Unit. Message branches change a builder taken
 * from the receiver and return the rebuilt object. File branches resolve label as a path and
 * return a Result rather than throwing.
 */
package app.dispatch

import ads_mobile_sdk.af
import ads_mobile_sdk.iu0
import ads_mobile_sdk.jq0
import ads_mobile_sdk.pf3
import app.ads.ActivityLifecycleObserver
import java.io.File
import java.util.Collections

/**
 * Suspend lambda shared by several call sites. [caseIndex] selects the branch:
 * listener callbacks on [target], updates of the value passed in as the receiver,
 * or lookups of the file at [label] wrapped in a [Result].
 */
class ListenerDispatchCoroutine(
    val caseIndex: Int,
    val label: String,
    var target: Any? = null,
) : suspend (Any?) -> Any? {
    /**
     * Only the two file branches catch exceptions; elsewhere a null or wrongly typed target or
     * receiver makes the cast throw out of invoke.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            // Stores the label under the preference key.
            val preferences = receiver as z0.b_2
            val key = PreferenceKeys.LABEL_KEY
            preferences.d(key, label)
            Unit
        }
        1 -> {
            b.b_2.r("Invoking function [onVideoEnd] on listener [", label, "]", null)
            val callbacks = (target as pf3).a.m
            // If m or its videoLifecycleCallbacks is null, no callback runs, but the branch still
            // returns Unit.
            callbacks?.videoLifecycleCallbacks?.onVideoEnd()
            Unit
        }
        2 -> {
            // Removes the label from the logs map of the stored message.
            val builder: iu0 = (receiver as af).n()
            Collections.unmodifiableMap(Collections.unmodifiableMap(af.c(builder.b_4 as af)))
            builder.`b$1`()
            val message = builder.b_4 as af
            val logs = af.c(message)
            // The map is swapped through af.d for logs.b() only when its a flag is false, so the
            // remove below acts on whatever af.c returns after that step.
            if (!logs.a) {
                af.d(message, logs.b())
            }
            af.c(message).remove(label)
            builder.a() as af
        }
        3 -> {
            b.b_2.r("Invoking function [onVideoPause] on listener [", label, "]", null)
            val callbacks = (target as pf3).a.m
            callbacks?.videoLifecycleCallbacks?.onVideoPause()
            Unit
        }
        4 -> {
            b.b_2.r("Invoking function [onVideoPlay] on listener [", label, "]", null)
            val callbacks = (target as pf3).a.m
            callbacks?.videoLifecycleCallbacks?.onVideoPlay()
            Unit
        }
        5 -> {
            b.b_2.r("Invoking function [onCreate] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).d()
            Unit
        }
        6 -> {
            b.b_2.r("Invoking function [onDestroy] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).onDestroy()
            Unit
        }
        7 -> {
            b.b_2.r("Invoking function [onPause] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).onPause()
            Unit
        }
        8 -> {
            b.b_2.r("Invoking function [onRestart] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).c()
            Unit
        }
        9 -> {
            b.b_2.r("Invoking function [onResume] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).onResume()
            Unit
        }
        10 -> {
            b.b_2.r("Invoking function [onStart] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).`a$1`()
            Unit
        }
        11 -> {
            // Adds the label to the stored message.
            val builder: iu0 = (receiver as jq0).n()
            // b$1 runs before b_4 is read and changed, the same order case 2 keeps.
            builder.`b$1`()
            (builder.b_4 as jq0).b(label)
            builder.a() as jq0
        }
        12 -> {
            b.b_2.r("Invoking function [onStop] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).onStop()
            Unit
        }
        13 -> {
            b.b_2.r("Invoking function [onUserLeaveHint] on listener [", label, "]", null)
            (target as ActivityLifecycleObserver).b()
            Unit
        }
        // A directory with two entries yields a success holding two paths; listFiles returning
        // null gives an empty list, and a missing path or plain file gives a failure holding the
        // m8.o_2 throwable.
        14 -> runCatching {
            val dir = File(label)
            if (!dir.exists() || !dir.isDirectory) {
                throw m8.o_2(label, null)
            }
            dir.listFiles()?.toList().orEmpty().toMutableList().map { it.toPath() }
        }
        else -> runCatching {
            val entry = File(label)
            if (!entry.exists()) {
                throw m8.o_2(label, null)
            }
            entry.toPath()
        }
    }
}
