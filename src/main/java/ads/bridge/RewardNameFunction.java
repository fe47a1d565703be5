/*
 * Script handler that casts the first argument to the imported RewardInfo type and returns its
 * reward name. Any other type fails.
 */
package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class RewardNameFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        return ((RewardInfo) list.get(0)).getRewardName();
    }
}
