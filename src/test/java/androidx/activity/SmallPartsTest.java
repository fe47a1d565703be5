/*
 * Checks small helpers in androidx.activity. They cover back-press dispatch, a lifecycle observer
 * that removes a menu provider, a thunk factory and a pixel-to-dp helper. They also cover file
 * tree walking, one-shot and parent-relative files, iterables over several kinds of source, and
 * the write and read paths of a collection serializer. Each test builds its objects directly and
 * checks dispatcher flags, list contents or returned values.
 */
package androidx.activity;

import static org.junit.Assert.*;

import android.util.DisplayMetrics;
import app.io.*;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import descriptors.CompositeKey;
import encoding.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import serial.support.*;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
	@Test
	public void backPressGoesToEnabledCallbackElseFinishes() {
		ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
		OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
		// An enabled callback makes the dispatcher set its platform dispatcher and both flags.
		FullScreenWebViewBackCallback callback = new FullScreenWebViewBackCallback(true);
		dispatcher.addCallback(callback);
		assertTrue(dispatcher.invokedDispatcher != null && dispatcher.hasEnabledCallbacks && dispatcher.registered);
		// The back event is routed to the enabled callback, which records itself and leaves the
		// activity open.
		new BackInvokedCallbackAdapter(new BackDispatcherThunk(dispatcher, 0), 0).onBackInvoked();
		assertTrue(FullScreenWebViewDisplay.backPresses.contains(callback) && !activity.isFinishing());
		// Disabling the only callback clears both flags, so onBackPressed falls through to
		// finishing the activity.
		callback.setEnabled(false);
		assertFalse(dispatcher.hasEnabledCallbacks || dispatcher.registered);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// The saved-state bundle must hold the view hierarchy entry.
		assertTrue(new SwitchSavedStateProvider(activity, 0).a().containsKey("android:viewHierarchyState"));
	}

	@Test
	public void menuProviderLeavesOnlyOnDestroy() {
		o0.m_2 menus = new o0.m_2();
		o0.n_2 provider = new o0.n_2() {};
		menus.providers.add(provider);
		SwitchLifecycleObserver observer = new SwitchLifecycleObserver(1, menus, provider);
		// ON_STOP leaves the provider registered, and only ON_DESTROY removes it.
		observer.onStateChanged(null, androidx.lifecycle.Lifecycle.Event.ON_STOP);
		assertEquals(List.of(provider), menus.providers);
		observer.onStateChanged(null, androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
		assertTrue(menus.providers.isEmpty());
	}

	@Test
	public void factoriesAndHelpers() {
		assertTrue(new ValueThunk(0).invoke() instanceof ImmLeaksCleaner);
		Set<Object> made = new HashSet<>();
		// Each kind from 2 to 29 must give an object equal to the one from a second call with the
		// same kind.
		for (int kind = 2; kind <= 29; kind++) {
			made.add(new ValueThunk(kind).invoke());
			assertTrue(made.contains(new ValueThunk(kind).invoke()));
		}
		// The kinds 2 to 29 are 28 values, and they give 28 distinct objects.
		assertEquals(28, made.size());
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.density = 2f;
		// 8 px at density 2 gives 4 dp, so pxToDp divides by the density.
		assertEquals(4f, Api34Impl.pxToDp(8f, metrics), 0f);
		assertTrue(ClassValueSupport.classValueAvailable);
	}

	@Test
	public void filesAndIterables() throws Exception {
		File root = Files.createTempDirectory("tree").toFile();
		new File(root, "b/skip").mkdirs();
		new File(root, "a").mkdirs();
		new File(root, "a/x.txt").createNewFile();
		List<Object> walked = new ArrayList<>();
		// The filter prunes b together with its skip child. Each visited file is mapped with its
		// depth, giving root at 0, a at 1 and x.txt at 2, with parents before their children.
		new FilteredFileTree(root, f -> !f.getName().equals("b"), (f, d) -> ((File) f).getName() + d).iterator().forEachRemaining(walked::add);
		assertEquals(List.of(root.getName() + 0, "a1", "x.txt2"), walked);
		SingleUseFile once = new SingleUseFile(root);
		// getFile hands out the file once and returns null on every later call.
		assertTrue(once.getFile() == root && once.getFile() == null);
		// The relative path is resolved against the given root.
		assertEquals(new File(root, "a/x.txt"), new ParentedFile(new File("a/x.txt"), root, "id").getFile());
		// Each int picks how the source is read: an int array, a string read as characters, an
		// iterator and a list.
		assertEquals("[1, 2][c, d][e][f]", text(new SwitchIterable(new int[] {1, 2}, 0)) + text(new SwitchIterable("cd", 2))
				+ text(new SwitchIterable(List.of("e").iterator(), 1)) + text(new SwitchIterable(List.of("f"), 3)));
	}

	/**
	 * Drains the iterable into a list so its contents print in list form.
	 */
	private static String text(SwitchIterable iterable) {
		List<Object> out = new ArrayList<>();
		iterable.iterator().forEachRemaining(out::add);
		return out.toString();
	}

	@Test
	public void collectionSerializerWritesAndReadsEachElement() {
		CompositeKey key = () -> "list";
		// The anonymous subclass backs the abstract collection operations with an ArrayList, and
		// the descriptor's serial name is "list".
		CollectionSerializer lists = new CollectionSerializer(null) {
			public void insertElement(int i, Object b, Object e) { ((List) b).add(i, e); }
			public int collectionSize(Object c) { return ((List) c).size(); }
			public Iterator collectionIterator(Object c) { return ((List) c).iterator(); }
			public Object builder() { return new ArrayList<>(); }
			public Object toResult(Object b) { return b; }
			public CompositeKey getDescriptor() { return key; }
		};
		List<Object> out = new ArrayList<>();
		// serialize must write each element with its index and then end with the descriptor, and
		// the writer factory receives the size 2.
		lists.serialize((d, size) -> new CompositeWriter() {
			public void encodeElement(CompositeKey k, int i, serializer.Serializer s, Object v) { out.add(i + "=" + v); }
			public void end(CompositeKey k) { out.add(k.getSerialName() + size); }
		}, List.of("x", "y"));
		// deserialize keeps asking for indices until DECODE_DONE, builds "e0" and "e1", and then
		// ends the reader.
		Object read = lists.deserialize(d -> new CompositeReader() {
			int next;
			public int decodeElementIndex(CompositeKey k) { return next < 2 ? next++ : DECODE_DONE; }
			public Object decodeElement(CompositeKey k, int i, serializer.Serializer s, Object p) { return "e" + i; }
			public void end(CompositeKey k) { out.add("end"); }
		});
		assertEquals("[0=x, 1=y, list2, end][e0, e1]", "" + out + read);
	}
}
