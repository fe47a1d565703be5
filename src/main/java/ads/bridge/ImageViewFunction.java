package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

import scripting.ScriptCallback;

public final class ImageViewFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptCallback callback) {
        return ((NativeAppInstallAdView) ScriptBase.argumentAt(args, 0, NativeAppInstallAdView.class)).getImageView();
    }
}
