package ads.bridge;

import java.util.ArrayList;

/** A script function whose evaluated result must be an object or a list. */
public interface ScriptFunction {
    Object unwrapResult(ArrayList result);
}
