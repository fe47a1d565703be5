package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects a list of views by reflection and posts it to Dispatcher as a ViewListTask. The class,
 * the instance got from its static no-argument getter, and the field read from it are cached in
 * static fields of ViewReflection, so later runs skip the lookups. Any failure is logged and gives
 * an empty list, so a task is posted on every run.
 */
public final class ViewListCollector implements Runner {

    public final ViewSource source;

    public ViewListCollector(ViewSource source) {
        this.source = source;
    }

    @Override
    public void execute() {
        ArrayList views;
        try {
            // The class and instance are looked up again whenever either cached value is still
            // null.
            if (ViewReflection.viewClass == null || ViewReflection.viewInstance == null) {
                ViewReflection.viewClass = Class.forName(StringFog.decrypt("", ""));
                ViewReflection.viewInstance = ViewReflection.viewClass.getMethod(ViewReflection.getterName, new Class[0]).invoke(null);
            }

            Class clazz = ViewReflection.viewClass;
            Object instance = ViewReflection.viewInstance;
            if (ViewReflection.viewField == null) {
                // setAccessible is needed because the field is read through getDeclaredField and
                // may not be public.
                ViewReflection.viewField = clazz.getDeclaredField(ViewReflection.fieldName);
                ViewReflection.viewField.setAccessible(true);
            }

            Object list = ViewReflection.viewField.get(instance);
            // The field value may be a List or a View array; both are copied into a new list, and
            // any other value gives an empty list.
            if (list instanceof List) {
                views = new ArrayList((List) list);
            } else if (list instanceof View[]) {
                views = new ArrayList(Arrays.asList((View[]) list));
            } else {
                views = new ArrayList();
            }
        } catch (Throwable error) {
            // Any Throwable, such as a missing class, method or field, is logged with the error's
            // message and replaced by an empty list.
            ErrorLogger.logError(ViewReflection.logTag, StringFog.decrypt("", "") + error.getLocalizedMessage());
            views = new ArrayList();
        }

        ArrayList finalViews = views;
        // The list is handed to Dispatcher in a ViewListTask, together with this collector.
        Dispatcher.post(new ViewListTask(this, finalViews));
    }
}
