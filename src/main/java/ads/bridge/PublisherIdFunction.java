/*
 * Script handler that ignores its arguments and returns the publisher id from the imported
 * SmaatoSdk class.
 */
package ads.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class PublisherIdFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        return SmaatoSdk.getPublisherId();
    }
}
