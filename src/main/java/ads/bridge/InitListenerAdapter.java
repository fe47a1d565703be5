/*
 * Bridges the ad quality SDK's init listener to the controller held by an InitRequest. A failure
 * is passed, with its error and message, to the controller's init listener through
 * AdQualityController.dispatchInitFailed. Success is not handled inline but posted as an
 * InitSuccessTask through TaskExecutor.execute.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitListenerAdapter implements ISAdQualityInitListener {

    public final InitRequest request;

    public InitListenerAdapter(InitRequest lifecycle) {
        this.request = lifecycle;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdQualityController.dispatchInitFailed(this.request.controller.initListener, error, message);
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
    public final void adQualitySdkInitSuccess() {
        AdQualityController controller = this.request.controller;
        String TAG = AdQualityController.TAG;
        TaskExecutor.execute(new InitSuccessTask(controller));
    }
}
