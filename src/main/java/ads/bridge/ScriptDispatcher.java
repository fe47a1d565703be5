package ads.bridge;

import ads_mobile_sdk.bw2;

import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

/**
 * Exposes many small SDK accessors through one handler. The kind fixed at construction picks which
 * branch invoke runs, and each branch casts or typed-fetches its arguments, calls one SDK getter
 * or setter and returns the value. The host passed to the constructor is not kept. A kind with no
 * matching case falls through to the final return.
 */
public final class ScriptDispatcher implements ScriptHandler {

    public final int kind;

    public ScriptDispatcher(ScriptHost host, int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both parameters and returns the listener currently registered with UnityAds.
     */
    private Object getUnityListener(ArrayList arguments, ScriptContext state) {
        return UnityAds.getListener();
    }

    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        switch (kind) {
            case 0:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) arguments.get(0)).getStringTagsMap();
            case 1:
                // The tracking token is turned into a plain byte array, so callers get raw bytes
                // rather than the token object.
                return ((AdObject) arguments.get(0)).getTrackingToken().toByteArray();
            case 2:
                // Kinds 2 and 9 both return the client game id.
                return ClientProperties.getGameId();
            case 3:
                return getUnityListener(arguments, state);
            case 4: {
                String name = (String) arguments.get(0);
                // Selects by hash code first and then confirms with equals, because different
                // strings can share a hash. A name that matches no category returns null.
                switch (name.hashCode()) {
                    case -1810696374:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.LIFECYCLE;
                        }
                        break;
                    case -1166291365:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.STORAGE;
                        }
                        break;
                    case -276710660:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.VIDEOPLAYER;
                        }
                        break;
                    case -54373961:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CONNECTIVITY;
                        }
                        break;
                    case 63879010:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CACHE;
                        }
                        break;
                    case 1167718561:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.BROADCAST;
                        }
                        break;
                    case 1813675631:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.REQUEST;
                        }
                        break;
                    case 1815350732:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.RESOLVE;
                        }
                        break;
                    case 1926303783:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.ADUNIT;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
            case 5:
                return ((AdObject) arguments.get(0)).getPlacementId();
            case 6:
                return ((AdObject) arguments.get(0)).getOpportunityId();
            case 7:
                ((BannerView) arguments.get(0)).setListener((BannerView.IListener) arguments.get(1));
                return null;
            case 8:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) arguments.get(0)).getPlacementId();
            case 9:
                return ClientProperties.getGameId();
            case 10:
                return ((UnityAdsLoadOptions) arguments.get(0)).getData();
            case 11:
                return ((BannerView) arguments.get(0)).getListener();
            case 12:
                // The argument can never have the type this call needs
                ScriptBase.getArgument(arguments, 0, f4.a_2.class);
                throw new ClassCastException();
            case 13:
                // The argument is typed-fetched as e4.b_2, then cast through the chain shown to
                // reach its response info.
                return ((b.kd) ((ads_mobile_sdk.ov) ScriptBase.getArgument(arguments, 0, e4.b_2.class)).a).getResponseInfo();
            case 14:
                ScriptBase.getArgument(arguments, 0, c4.a_2.class);
                throw new ClassCastException();
            case 15:
                ScriptBase.getArgument(arguments, 0, f4.a_2.class);
                throw new ClassCastException();
            case 16:
                ScriptBase.getArgument(arguments, 0, f4.a_2.class);
                throw new ClassCastException();
            case 17: {
                // Reads k0 from the result of b() on the fetched object's b_4. When it is null,
                // bw2.b_4 is returned instead, so callers never receive null from this kind.
                Object adMetadataBundle = ((ads_mobile_sdk.dp) ScriptBase.getArgument(arguments, 0, e4.b_2.class)).b_4.b().k0;
                return adMetadataBundle == null ? bw2.b_4 : adMetadataBundle;
            }
            case 18: {
                // The bundle is read through properties.a.getValue with the first entry of
                // w3_2.b_4. A null result becomes a new empty Bundle, so callers always get a
                // Bundle.
                ads_mobile_sdk.w3_2 properties = ((ads_mobile_sdk.dp) ScriptBase.getArgument(arguments, 0, e4.b_2.class)).b_4.q;
                Bundle bundle = properties.a.getValue(properties, ads_mobile_sdk.w3_2.b_4[0]);
                return bundle == null ? new Bundle() : bundle;
            }
            case 19:
                ScriptBase.getArgument(arguments, 0, v3.c_2.class);
                throw new ClassCastException();
            case 20:
                ScriptBase.getArgument(arguments, 0, v3.b_2.class);
                throw new ClassCastException();
            case 21:
                // Kinds 21 to 23 typed-fetch the argument and return one accessor result each, h,
                // c or d.
                return ScriptBase.getArgument(arguments, 0, w3.h_2.class).h();
            case 22:
                return ScriptBase.getArgument(arguments, 0, w3.a0_2.class).c();
            case 23:
                return ScriptBase.getArgument(arguments, 0, w3.a0_2.class).d();
            case 24:
                return ((AdObject) arguments.get(0)).getLoadOptions();
            case 25:
                return ((BannerView) arguments.get(0)).getPlacementId();
            case 26:
                return StringFog.decrypt("", "");
        }

        // Reached only for kinds outside 0 to 26, because every listed case returns or throws.
        return StringFog.decrypt("", "");
    }
}
