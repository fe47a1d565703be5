package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import script.ScriptState;

public final class ChartboostDelegateCheck implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptState state) {
        return Chartboost.getDelegate() instanceof ChartboostDelegateImpl;
    }
}
