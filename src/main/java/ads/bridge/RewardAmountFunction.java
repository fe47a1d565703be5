/*
 * Script handler that casts the first argument to the imported rewarded Reward type and returns
 * its amount. Any other type fails.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class RewardAmountFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        return ((Reward) list.get(0)).getAmount();
    }
}
