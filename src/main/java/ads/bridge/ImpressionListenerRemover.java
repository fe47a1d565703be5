package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

/**
 * Unregisters the LevelPlay impression data listener given as the first argument. The result is
 * always null, because the call exists only for its side effect.
 */
public final class ImpressionListenerRemover implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        LevelPlayImpressionDataListener listener = (LevelPlayImpressionDataListener) arguments.get(0);
        LevelPlay.removeImpressionDataListener(listener);
        return null;
    }
}
