package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

/** The reflected window-manager singleton and its view-list field, looked up once. */
public final class ViewReflection {
    public static final String logTag = StringFog.decrypt("", "");
    public static String getterName = StringFog.decrypt("", "");
    public static String fieldName = StringFog.decrypt("", "");
    public static Class viewClass;
    public static Object viewInstance;
    public static Field viewField;
}
