package androidx.appcompat.app;

/** Stand-in for AndroidX AppCompat's AppCompatActivity: a plain Activity. */
public class AppCompatActivity extends android.app.Activity {
}
