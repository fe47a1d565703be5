package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Stand-in for the SDK's JavaScript engine: a(method, json) records the call and gives the handler's answer. */
public class JsEngine {
    public final List<String[]> calls = new ArrayList<>();
    public Function2<String, String, Object> handler;

    public Object a(String method, String json) {
        calls.add(new String[] {method, json});
        return handler == null ? kotlin.Unit.INSTANCE : handler.invoke(method, json);
    }
}
