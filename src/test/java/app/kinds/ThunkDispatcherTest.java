/*
 * Calls ThunkDispatcher with a captured object and a kind code and checks the value each kind
 * returns. The kinds cover flag reads with defaults, formatted log strings, a close click, HTTP
 * client selection, an analytics lookup by class name, serializer descriptors and a hash, a data
 * store file check, and class path roots read from jar zip directories. The captured object
 * supplies every input because invoke takes no arguments. Runs therefore share state only through
 * the Flags and Tracer objects a test reuses.
 */
package app.kinds;

import static org.junit.Assert.*;

import ads_mobile_sdk.*;
import android.content.Context;
import android.os.Bundle;
import java.io.*;
import java.net.*;
import java.nio.*;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;
import kotlin.Pair;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThunkDispatcherTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	private static Object run(Object captured, int kind) {
		return new ThunkDispatcher(captured, kind).invoke();
	}

	@Test
	public void flagsAnswerDefaultUnlessSet() {
		Flags f = new Flags();
		// Kind 2 answers false while its flag is unset. Kind 1 reads the boolean from the extras
		// bundle nested two holders deep.
		assertEquals(false, run(new ep3(f), 2));
		Bundle extras = new Bundle();
		extras.putBoolean("force_use_cronet", true);
		assertEquals(true, run(new c21(f, new Holder(new Holder(null, extras), null)), 1));
		// With 1 GiB of device memory and no flags set, kind 3 returns true. Setting the memory
		// threshold to 0 and enabling the profile flag turns it false; set returns the Flags,
		// which lets the calls chain.
		assertEquals(true, run(new p30(new DeviceTiers(1L << 30), f), 3));
		f.set("gads:cronet_fallback_device_memory_threshold", 0).set("gads:use_gma_profile:enabled", true);
		assertEquals(false, run(new p30(new DeviceTiers(1L << 30), f), 3));
		assertEquals(true, run(new yq3(f), 15));
	}

	/**
	 * Returns its argument unchanged, so the kind 16 run, configured with this class's name, can
	 * be checked with assertSame against the context.
	 */
	public static Object getInstance(Context context) {
		return context;
	}

	@Test
	public void otherKinds() {
		assertEquals("CSRB buildClientSideAdUrlResult: ClientSideAdUrlResult(url=u)", run(new app.ads.ClientSideAdUrlResult("u"), 4));
		assertEquals("variations header: n, x", run(new x3.b_2(new ns("n"), new xt("x")), 10));
		mt0 closer = new mt0();
		run(closer, 9);
		assertEquals(List.of(ev.CLOSE_BUTTON), closer.closes);
		app.ads.HttpClientBuilder plain = new app.ads.HttpClientBuilder("p"), cronet = new app.ads.HttpClientBuilder("c");
		assertSame(cronet, run(new u11(new u11.Client(kotlin.LazyKt.lazyOf(true), () -> cronet, () -> plain), "c", "b"), 13));
		// With the lazy value true, kind 13 picks the builder from the first supplier and applies
		// "c" and then "b" to it.
		assertEquals(List.of("c", "b"), cronet.applied);
		// Kind 16: this class stands for Firebase Analytics.
		Context context = RuntimeEnvironment.getApplication();
		Flags f = new Flags().set("gads:firebase_analytics_class_name", getClass().getName());
		Tracer tracer = new Tracer();
		assertSame(context, run(new bn0(context, tracer, f), 16));
		// Turning the integration flag off makes kind 16 return null, and both runs still close
		// their tracer span.
		assertNull(run(new bn0(context, tracer, f.set("gads:firebase_analytics_integration:enabled", false)), 16));
		assertTrue(tracer.spans.get(0).closed && tracer.spans.get(1).closed);
		ClassDescriptor unit = (ClassDescriptor) run(new serial.support.ObjectSerializer("kotlin.Unit", kotlin.Unit.INSTANCE, null), 19);
		assertSame(StructureKinds.OBJECT, unit.getKind());
		ClassDescriptor p = (ClassDescriptor) run(new y9.e_2(kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class)), 23);
		assertEquals("kotlinx.serialization.Polymorphic<String>/value", p.getName() + "/" + p.getNameAt(1));
		// Kind 0 hashes the descriptor. For "A" the hash 65 gives 31 * 65 + 1 = 2016, then 961 *
		// 2016 + 32 = 1937408.
		assertEquals(31 * 31 * (31 * "A".hashCode() + 1) + 32, run(new BuiltClassDescriptor("A", null, new ClassDescriptor[0]), 0));
	}

	@Test
	public void preferencesFileExtensionIsChecked() {
		File dir = tmp.getRoot();
		assertEquals(new File(dir, "s.preferences_pb").getPath(), run(new serial.support.DataStoreFileProducer(dir, "s.preferences_pb"), 24).toString());
		// A producer whose file name ends in preferences_pb yields that file under the directory,
		// while "s.txt" throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> run(new serial.support.DataStoreFileProducer(dir, "s.txt"), 24));
	}

	/**
	 * Turns a plain zip's 22-byte end record into zip64 form. It writes a 56-byte zip64 end record
	 * holding the entry counts, directory size and offset, then a 20-byte locator giving that
	 * record's offset e. The classic record is rewritten with all-ones entry counts and offset, so
	 * readers follow the locator. The result is 76 bytes longer.
	 */
	private static byte[] zip64(byte[] zip) {
		ByteBuffer in = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
		int e = zip.length - 22;
		ByteBuffer out = ByteBuffer.allocate(zip.length + 76).order(ByteOrder.LITTLE_ENDIAN).put(zip, 0, e);
		out.putInt(0x06064b50).putLong(44).putInt(0).putLong(0).putLong(in.getShort(e + 8)).putLong(in.getShort(e + 10))
			.putLong(in.getInt(e + 12)).putLong(in.getInt(e + 16));
		out.putInt(0x07064b50).putInt(0).putLong(e).putInt(1);
		return out.put(zip, e, 8).putInt(-1).putInt(in.getInt(e + 12)).putInt(-1).putShort((short) 0).array();
	}

	@Test
	public void classPathRootsReadEachJarsZipDirectory() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(bytes)) {
			for (String name : new String[] {"META-INF/MANIFEST.MF", "a.txt", "B.class"}) out.putNextEntry(new ZipEntry(name));
		}
		// The plain jar and its zip64 rewrite must give identical roots.
		for (byte[] zip : List.of(bytes.toByteArray(), zip64(bytes.toByteArray()))) {
			File jar = tmp.newFile(), dir = tmp.newFolder();
			Files.write(jar.toPath(), zip);
			ha.FileSystem system = new ha.FileSystem();
			List<?> roots = (List<?>) run(new ia.f_2(new URLClassLoader(new URL[] {jar.toURI().toURL(), dir.toURI().toURL()}, null), system), 20);
			ha.r0_2 fs = (ha.r0_2) ((Pair<?, ?>) roots.get(0)).getFirst();
			assertEquals("[/META-INF/MANIFEST.MF, /a.txt]", fs.c.keySet().toString());
			// The jar root lists its two resources but not the .class entry. The directory URL
			// becomes a second root, paired with the given file system.
			assertEquals(List.of(roots.get(0), new Pair<>(system, x5.d_2.p(dir))), roots);
		}
	}
}
