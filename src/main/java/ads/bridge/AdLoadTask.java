/*
 * Loads one integration by preparing its settings, building a session for each enabled target,
 * applying each session's hooks, starting per-session tasks, and reporting the outcome to the
 * store's load callback. execute works in a fixed order: settings are published before any session
 * exists, and sessions are created and optionally registered before any hook runs. The success
 * callback is posted only after every session's blocking task has returned. onFailure handles the
 * other outcome: it sets a false flag in the config's load-state entry, posts the failure callback
 * and reports the exception. The manager is the shared state, locked while its settings are
 * replaced and while sessions are registered.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.holder.ComponentHolder;
import callbacks.LoadCallback;
import interception.MethodInterceptor;

public final class AdLoadTask extends SdkTask {

    /**
     * The request supplies the manager being loaded, the store holding load states and the load
     * callback, and the name passed back to that callback.
     */
    public final AdLoadRequest request;

    public AdLoadTask(AdLoadRequest request) {
        this.request = request;
    }

    @Override // ads.bridge.SdkTask
    public final void execute() {
        IntegrationManager manager = this.request.manager;
        IntegrationConfig appData = manager.config;
        // Settings are built lazily from the config JSON's settings object and cached on the
        // config, so a later run reuses the same instance.
        if (appData.settings == null) {
            appData.settings = new IntegrationSettings(appData.json.optJSONObject(IntegrationConfig.SETTINGS_KEY));
        }
        IntegrationSettings settings = appData.settings;
        if (settings != null) {
            // The manager's copy is swapped under its own lock; only an integration whose options
            // are global also becomes the process-wide ActiveSettings.current.
            synchronized (manager) {
                manager.settings = settings;
            }
            if (manager.options.isGlobal()) {
                ActiveSettings.current = settings;
            }
        }
        IntegrationRegistry registry = manager.config.getRegistry();
        String registrationKey = StringFog.decrypt("", "");
        // The shared registry is attached to this integration's options before any session is
        // created, since every session below is built with that same registry.
        registry.attach(manager.options, registrationKey);
        for (String str : manager.config.getTargets().keySet()) {
            IntegrationTarget target = manager.config.getTargets().get(str);
            // Disabled targets get no adapter and no session; each other target gets one session
            // that shares the manager's environment, options and registry.
            if (!target.disabled) {
                TargetAdapter adapter = manager.createAdapter(target);
                manager.sessions.add(new IntegrationSession(manager, manager.environment, manager.options, adapter, manager.config.getRegistry()));
            }
        }
        synchronized (manager) {
            // With registration enabled, every session is indexed in the registry under its
            // target's key, done under the manager lock, the same lock used for the settings swap
            // above.
            if (manager.options.isRegistrationEnabled()) {
                ArrayList sessions = manager.getSessions();
                int size = sessions.size();
                int i = 0;
                while (i < size) {
                    IntegrationSession session = (IntegrationSession) sessions.get(i);
                    i++;
                    manager.config.getRegistry().sessionIndex.register(session, ((IntegrationTarget) session.adapter.target).key);
                }
            }
        }
        ArrayList sessions = manager.getSessions();
        int sessionCount = sessions.size();
        int sessionIndex = 0;
        // For each session its hooks are applied first, then its three session tasks start; the
        // next session is not reached until the current one's blocking task returns.
        while (sessionIndex < sessionCount) {
            IntegrationSession session = (IntegrationSession) sessions.get(sessionIndex);
            sessionIndex++;
            ArrayList hooks = session.adapter.getHooks();
            int hookCount = hooks.size();
            int hookIndex = 0;
            while (hookIndex < hookCount) {
                Hook hook = (Hook) hooks.get(hookIndex);
                hookIndex++;
                SdkSettings sdkSettings = SdkCore.getSettings();
                // The excluded ad types are parsed from the SDK settings JSON once and cached;
                // when the array is absent the cache stays null, so parsing is tried again for the
                // next hook and no hook is filtered.
                if (sdkSettings.excludedAdTypes == null) {
                    JSONObject jSONObject;
                    synchronized (sdkSettings) {
                        jSONObject = (JSONObject) sdkSettings.data;
                    }
                    List excluded = null;
                    // The JSON object is read under the settings lock, but the array is parsed
                    // after the lock is released.
                    JSONArray optJSONArray = jSONObject.optJSONArray(sdkSettings.excludedAdTypesKey);
                    if (optJSONArray != null) {
                        excluded = new ArrayList();
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            // Integers that fromInt maps to null are dropped, so an unknown code
                            // is skipped rather than failing the parse.
                            ISAdQualityAdType fromInt = ISAdQualityAdType.fromInt(optJSONArray.optInt(i));
                            if (fromInt != null) {
                                excluded.add(fromInt);
                            }
                        }
                    }
                    sdkSettings.excludedAdTypes = excluded;
                }
                List excludedAdTypes = sdkSettings.excludedAdTypes;
                // Hooks of an excluded ad type are skipped; unknown ad types always run.
                if (excludedAdTypes == null || hook.adType == ISAdQualityAdType.UNKNOWN || !excludedAdTypes.contains(hook.adType)) {
                    String hookType = hook.type;
                    // The hash only picks a branch; each branch still compares with equals, so an
                    // unlisted type or a hash collision does nothing.
                    switch (hookType.hashCode()) {
                        case -1825565413:
                            // Only the first tracked-methods hook of a session creates a tracker;
                            // later ones are ignored because methodTracker is already set. The new
                            // tracker is added to the singleton registry's list under that
                            // registry's lock.
                            if (hookType.equals(IntegrationSession.TYPE_TRACKED_METHODS) && session.methodTracker == null) {
                                ArrayList methodNames = session.resolveMethods(hook.methods);
                                session.methodTracker = new MethodTracker(session, methodNames);
                                MethodTrackerRegistry trackerRegistry = MethodTrackerRegistry.getInstance();
                                MethodTracker tracker = session.methodTracker;
                                synchronized (trackerRegistry) {
                                    trackerRegistry.trackers.add(tracker);
                                }
                            }
                            break;
                        case -1655966961:
                            if (hookType.equals(IntegrationSession.TYPE_CALLBACK_SCRIPT)) {
                                // For all three script hook types, a script that fails to parse
                                // starts no task, but onHookApplied is still called for the hook.
                                JSONObject script = session.parseScript(hook.script);
                                if (script != null) {
                                    String callbackComponentName = hook.callbackComponentName;
                                    ComponentAction action;
                                    // A named callback component that the adapter cannot find is
                                    // logged as a warning and the script still runs with a null
                                    // action; an empty name also gives a null action.
                                    if (!TextUtils.isEmpty(callbackComponentName)) {
                                        AdComponent component = session.adapter.findComponent(callbackComponentName);
                                        if (component != null) {
                                            action = new ComponentAction(20, session, component, callbackComponentName, false);
                                        } else {
                                            action = null;
                                            String tag = session.getTag();
                                            StringBuilder builder = new StringBuilder();
                                            ScriptBase.appendParts("", "", callbackComponentName, builder);
                                            DebugLog.warn(tag, ScriptBase.buildWith("", "", builder), null, null);
                                        }
                                    } else {
                                        action = null;
                                    }
                                    // Two handlers of one class, told apart by the boolean, take
                                    // the script's success and failure; the pair is built success
                                    // first.
                                    ScriptCallbackHandler failureHandler = new ScriptCallbackHandler(session, false);
                                    ScriptCallbackHandler successHandler = new ScriptCallbackHandler(session, true);
                                    ScriptRunner runner = session.scriptRunner;
                                    ScriptCallbackPair handlers = new ScriptCallbackPair(successHandler, failureHandler);
                                    SessionAction sessionAction = new SessionAction(session, 4);
                                    TaskExecutor.execute(new RunCallbackScriptTask(runner, script, action, handlers, sessionAction));
                                }
                                session.onHookApplied(hookType, hook);
                            }
                            break;
                        case -787751952:
                            if (hookType.equals(IntegrationSession.TYPE_TRACKING_SCRIPT)) {
                                JSONObject script = session.parseScript(hook.script);
                                if (script != null) {
                                    TrackingBridge failureBridge = new TrackingBridge(session, false);
                                    TrackingBridge successBridge = new TrackingBridge(session, true);
                                    ScriptRunner runner = session.scriptRunner;
                                    TrackingBridgePair pair = new TrackingBridgePair(successBridge, failureBridge);
                                    TaskExecutor.execute(new RunTrackingScriptTask(runner, script, pair));
                                }
                                session.onHookApplied(hookType, hook);
                            }
                            break;
                        case 3619493:
                            if (hookType.equals(IntegrationSession.TYPE_VIEW_SCRIPT)) {
                                JSONObject script = session.parseScript(hook.script);
                                if (script != null) {
                                    String componentName = hook.componentName;
                                    ViewScriptHandler successHandler = new ViewScriptHandler(session, true);
                                    ViewScriptHandler failureHandler = new ViewScriptHandler(session, false);
                                    // Unlike the callback script, a view script whose named
                                    // component is missing is not run at all, and only the warning
                                    // is logged; with no component name it runs with a null
                                    // holder.
                                    if (!TextUtils.isEmpty(componentName)) {
                                        AdComponent component = session.adapter.findComponent(componentName);
                                        if (component != null) {
                                            ComponentHolder holder = new ComponentHolder(18, session, component);
                                            ScriptRunner runner = session.scriptRunner;
                                            ViewScriptHandlerPair pair = new ViewScriptHandlerPair(successHandler, failureHandler);
                                            TaskExecutor.execute(new RunViewScriptTask(runner, script, holder, pair));
                                        } else {
                                            String tag = session.getTag();
                                            StringBuilder builder = new StringBuilder();
                                            ScriptBase.appendParts("", "", componentName, builder);
                                            DebugLog.warn(tag, ScriptBase.buildWith("", "", builder), null, null);
                                        }
                                    } else {
                                        ScriptRunner runner = session.scriptRunner;
                                        ViewScriptHandlerPair pair = new ViewScriptHandlerPair(successHandler, failureHandler);
                                        TaskExecutor.execute(new RunViewScriptTask(runner, script, null, pair));
                                    }
                                }
                                session.onHookApplied(hookType, hook);
                            }
                            break;
                        case 1144592183:
                            // Each intercepted-methods hook replaces the session's interceptor, so
                            // the last such hook wins; neither this branch nor the tracked-methods
                            // branch calls onHookApplied.
                            if (hookType.equals(IntegrationSession.TYPE_INTERCEPTED_METHODS)) {
                                ArrayList methodNames = session.resolveMethods(hook.methods);
                                ComponentHolder callable = new ComponentHolder(19, session, methodNames);
                                session.interceptor = new MethodInterceptor(callable);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            String taskKey = StringFog.decrypt("", "");
            // The background, main and blocking tasks get the same key and share one list object,
            // so entries one of them adds are seen by the others.
            ArrayList methodNames3 = new ArrayList();
            TaskExecutor.executeInBackground(new BackgroundSessionTask(session, taskKey, methodNames3));
            TaskExecutor.execute(new MainSessionTask(session, taskKey, methodNames3));
            BlockingSessionTask blockingTask = new BlockingSessionTask(session, taskKey, methodNames3);
            // Any Throwable from the blocking task is rethrown as a RuntimeException, which leaves
            // execute before the remaining sessions and before the success callback.
            try {
                TaskExecutor.executeBlocking(new BlockingTaskWrapper(blockingTask));
            } catch (Throwable th) {
                throw new RuntimeException(th);
            }
        }
        // Success is reported only when the store has a callback; the notification is posted as a
        // task carrying the shared LoadSucceeded instance.
        LoadCallback loadCallback = this.request.store.loadCallback;
        if (loadCallback != null) {
            String callbackName = this.request.callbackName;
            LoadSucceeded successCallback = LoadSucceeded.INSTANCE;
            TaskExecutor.execute(new NotifyLoadTask(loadCallback, callbackName, successCallback));
        }
        // This completion log line is reached only when every session finished without throwing.
        Logger.info(StringFog.decrypt("", ""), this.request.manager.config.name + StringFog.decrypt("", ""));
    }

    /**
     * Records the failure in the store's load state for this config's id, then notifies the
     * callback, reports the exception and logs a warning; a JSONException while recording is
     * logged and does not stop the later steps.
     */
    @Override // ads.bridge.SdkTask
    public final void onFailure(Throwable exception) {
        try {
            AdLoadStore store = this.request.store;
            String PREFS_ADS_LOAD = AdLoadStore.PREFS_ADS_LOAD;
            HashMap loadStates;
            // The store lock covers reading the loadStates map; the entry for config.id must
            // already exist, since its JSONObject is updated in place.
            synchronized (store) {
                loadStates = store.loadStates;
            }
            ((JSONObject) loadStates.get(this.request.manager.config.id)).put(StringFog.decrypt("", ""), false);
        } catch (JSONException e) {
            String TAG = StringFog.decrypt("", "");
            Logger.error(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        LoadCallback loadCallback = this.request.store.loadCallback;
        if (loadCallback != null) {
            String callbackName = this.request.callbackName;
            LoadFailed failureCallback = LoadFailed.INSTANCE;
            TaskExecutor.execute(new NotifyLoadTask(loadCallback, callbackName, failureCallback));
        }
        ScriptBase.reportException(StringFog.decrypt("", ""), ScriptBase.buildWith("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.request.manager.config.name)), exception, true, true, true);
        Logger.warn(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.request.manager.config.name + StringFog.decrypt("", ""));
    }
}
