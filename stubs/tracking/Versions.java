package tracking;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the SDK's version lookup: the app's version name from the package manager ("" if none). */
public final class Versions {
    private Versions() {
    }

    public static String of(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
