package platform;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for small lookups: a type's Java class, a drawable resource. */
public final class Lookups {
    public static Class<?> javaClassOf(reflection.TypeRef type) {
        return type.javaClass;
    }

    public static Drawable drawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }
}
