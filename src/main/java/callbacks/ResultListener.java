/*
 * Bundles several Android callback interfaces into one object bound to a single PluginCall,
 * covering Play Billing responses, a Facebook Graph request and Play Services task callbacks. Each
 * callback passes the call plus the arguments it receives to a static handler elsewhere, so this
 * class holds no logic of its own. Its only state is the call and the mode, both final. Mode
 * matters only when a failure arrives.
 */
package callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.lorratro.app.PlayBillingPlugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.community.inappreview.InAppReview;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import ee.forgr.capacitor.social.login.FacebookProvider;

import org.json.JSONObject;

public final class ResultListener implements OnFailureListener, OnCompleteListener, OnSuccessListener, GraphRequest.GraphJSONObjectCallback, ConsumeResponseListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    // Selects which failure handler onFailure forwards to
    public final int mode;

    /**
     * Both fields are assigned once, so an instance stays tied to one call and one failure mode;
     * pass a new instance per request.
     */
    public ResultListener(PluginCall call, int mode) {
        this.mode = mode;
        this.call = call;
    }

    public final PluginCall call;

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // The billing status and the product details travel together, so the handler can inspect
        // both.
        PlayBillingPlugin.handleProductDetailsResult(call, billingResult, queryProductDetailsResult);
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        PlayBillingPlugin.handleConsumeResult(call, billingResult, purchaseToken);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PlayBillingPlugin.handleAcknowledgeResult(call, billingResult);
    }

    @Override
    public void onSuccess(Object result) {
        // The raw success Object is cast to Void, so this callback suits tasks whose success value
        // is null.
        InAppReview.b(call, (Void) result);
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        FacebookProvider.c(call, object, response);
    }

    @Override
    public void onFailure(Exception e) {
        // Only mode 0 takes the first branch; any other value, negative ones included, falls to
        // the default branch.
        switch (this.mode) {
            case 0:
                InAppReview.d(call, e);
                break;
            default:
                InAppReview.c(call, e);
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        // The Task arrives whether it succeeded or failed, so the handler must check its outcome
        // itself.
        InAppReview.a(call, task);
    }
}
