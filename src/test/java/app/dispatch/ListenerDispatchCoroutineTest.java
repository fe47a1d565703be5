/*
 * Runs ListenerDispatchCoroutine once per kind code inside runBlocking and checks what each kind
 * does with its label, target and receiver. Kinds 0, 2 and 11 update, filter or copy a value. The
 * listener kinds each call one callback. Kinds 14 and 15 resolve a path into a Kotlin Result. Each
 * run builds a fresh coroutine, so only the objects the test passes in carry state between calls.
 */
package app.dispatch;

import static org.junit.Assert.*;

import ads_mobile_sdk.*;
import com.google.android.gms.ads.VideoController;
import java.io.File;
import java.util.*;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ListenerDispatchCoroutineTest {
	private static Object run(int kind, String label, Object target, Object receiver) throws Exception {
		ListenerDispatchCoroutine c = new ListenerDispatchCoroutine(kind, label, target);
		// The receiver goes to invoke as its first argument and the blocking builder supplies the
		// continuation, so run returns whatever the coroutine completes with.
		return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> c.invoke(receiver, cont));
	}

	@Test
	public void updatesTheGivenValue() throws Exception {
		z0.b_2 preferences = new z0.b_2();
		run(0, "L", null, preferences);
		assertEquals("L", preferences.values.get(PreferenceKeys.LABEL_KEY));
		af logs = new af(Map.of("L", 1, "M", 2));
		assertEquals(Map.of("M", 2), ((af) run(2, "L", null, logs)).getLogs());
		jq0 list = new jq0(List.of("a"));
		assertEquals(List.of("a", "L"), ((jq0) run(11, "L", null, list)).getValues());
		// Kind 11 returns a new list with the label appended and leaves the original list holding
		// only "a".
		assertEquals(List.of("a"), list.getValues());
	}

	@Test
	public void listenerCasesReachTheirListener() throws Exception {
		List<String> calls = new ArrayList<>();
		VideoController video = new VideoController();
		video.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override public void onVideoEnd() { calls.add("end"); }
			@Override public void onVideoPause() { calls.add("pause"); }
			@Override public void onVideoPlay() { calls.add("play"); }
		});
		for (int kind : new int[] {1, 3, 4}) run(kind, "v", new pf3(video), null);
		Object listener = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {app.ads.ActivityLifecycleObserver.class},
			(p, m, args) -> calls.add(m.getName()));
		for (int kind : new int[] {5, 6, 7, 8, 9, 10, 12, 13}) run(kind, "l", listener, null);
		// The expected order follows the kind arrays. Kinds 1, 3 and 4 give the three video
		// callbacks. Kinds 5 to 13, skipping 11, each give one listener method name, eight in all.
		assertEquals("end pause play d onDestroy onPause c onResume a$1 onStop b", String.join(" ", calls));
	}

	private static Object value(Object result) throws Exception {
		java.lang.reflect.Field boxed = Result.class.getDeclaredField("value");
		boxed.setAccessible(true);
		Object value = boxed.get(result);
		// Reads Result's private boxed field and unwraps a Result.Failure to its exception, so
		// successes and failures can be compared the same way.
		return value instanceof Result.Failure ? ((Result.Failure) value).exception : value;
	}

	@Test
	public void pathLookupsGiveResults() throws Exception {
		File dir = java.nio.file.Files.createTempDirectory("d").toFile(), file = new File(dir, "f");
		assertTrue(file.createNewFile());
		assertEquals(List.of(file.toPath()), value(run(14, dir.getPath(), null, null)));
		// Listing a plain file instead of a directory gives the same failure type that a missing
		// path gives kind 15.
		assertTrue(value(run(14, file.getPath(), null, null)) instanceof m8.o_2);
		assertEquals(file.toPath(), value(run(15, file.getPath(), null, null)));
		assertTrue(value(run(15, dir + "/none", null, null)) instanceof m8.o_2);
	}
}
