package ads.bridge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import interception.MethodInterceptor;

/** One target of a loading integration: its hooks' trackers, interceptor, scripts, and the events its bridges send. */
public final class IntegrationSession extends EventDispatcher {
    // Hook type names; the loader switches on their hash codes.
    public static final String TYPE_TRACKED_METHODS = "trackedMethods_vmimz9L";
    public static final String TYPE_CALLBACK_SCRIPT = "callbackScript_cfgid10";
    public static final String TYPE_TRACKING_SCRIPT = "trackingScript_lkvAH8G";
    public static final String TYPE_VIEW_SCRIPT = "view";
    public static final String TYPE_INTERCEPTED_METHODS = "interceptedMethods_aSfexKI";

    public final IntegrationManager manager;
    public final Object environment;
    public final IntegrationOptions options;
    public final TargetAdapter adapter;
    public final IntegrationRegistry registry;
    public final ScriptRunner scriptRunner = new ScriptRunner();
    public final ArrayList<String> appliedHooks = new ArrayList<>();
    public final ArrayList<String> stages = new ArrayList<>();
    public MethodTracker methodTracker;
    public MethodInterceptor interceptor;

    public IntegrationSession(IntegrationManager manager, Object environment, IntegrationOptions options,
            TargetAdapter adapter, IntegrationRegistry registry) {
        this.manager = manager;
        this.environment = environment;
        this.options = options;
        this.adapter = adapter;
        this.registry = registry;
    }

    public String getTag() {
        return "IntegrationSession/" + ((IntegrationTarget) adapter.target).key;
    }

    public ArrayList resolveMethods(JSONArray methods) {
        ArrayList names = new ArrayList();
        for (int i = 0; methods != null && i < methods.length(); i++) {
            names.add(methods.optString(i));
        }
        return names;
    }

    /** The hook's script as JSON; null (logged) if it is missing or not JSON. */
    public JSONObject parseScript(String script) {
        try {
            return script == null ? null : new JSONObject(script);
        } catch (JSONException e) {
            Logger.warn(getTag(), "bad script: " + e.getMessage());
            return null;
        }
    }

    public synchronized void onHookApplied(String type, Hook hook) {
        appliedHooks.add(type);
    }

    /** Records that a load stage ran for the task key. */
    public synchronized void onStage(String stage, String key, ArrayList methods) {
        stages.add(stage);
    }
}
