package androidx.emoji2.text;

import fallback.Fallback;
import intents.IntentBuilder;
import launcher.Launcher;

/** Stand-in for a merged deferred call; kind 14 launches the builder through the launcher. */
public final class l_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public l_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public void run() {
        ((Launcher) a).launchDirectly((IntentBuilder) b, (Fallback) c);
    }
}
