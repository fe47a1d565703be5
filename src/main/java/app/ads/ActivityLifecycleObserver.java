package app.ads;

/** Activity lifecycle listener: d onCreate, c onRestart, a$1 onStart, b onUserLeaveHint. */
public interface ActivityLifecycleObserver {
    void d();

    void onDestroy();

    void onPause();

    void c();

    void onResume();

    void a$1();

    void onStop();

    void b();
}
