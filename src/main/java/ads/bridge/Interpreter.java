package ads.bridge;

import java.util.ArrayList;

/** Evaluates a list of script expressions in order; the last one gives the result. */
public class Interpreter {
    public ScriptValue evaluate(ArrayList expressions) {
        ScriptValue result = new ScriptValue(null);
        for (Object expression : expressions) {
            result = ScriptValue.of(expression);
        }
        return result;
    }

    public void raise(String message) {
        throw new IllegalStateException(message);
    }
}
