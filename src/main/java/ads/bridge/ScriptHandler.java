package ads.bridge;

import java.util.ArrayList;

/** A native function a script calls with its arguments. */
public interface ScriptHandler {
    Object invoke(ArrayList args, ScriptContext context);
}
