/*
 * Reports whether Chartboost's current delegate is a ChartboostDelegateImpl; a null delegate gives
 * false, because instanceof is false on null.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class ChartboostDelegateCheck implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        return Chartboost.getDelegate() instanceof ChartboostDelegateImpl;
    }
}
