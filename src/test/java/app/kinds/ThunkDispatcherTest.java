package app.kinds;

import static org.junit.Assert.*;

import ads_mobile_sdk.*;
import android.content.Context;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.*;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import kotlin.Pair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThunkDispatcherTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static Object run(Object captured, int kind) {
        return new ThunkDispatcher(captured, kind).invoke();
    }

    @Test
    public void flagsAnswerDefaultUnlessSet() {
        Flags flags = new Flags();
        assertEquals(false, run(new ep3(flags), 2));
        assertEquals(false, run(new yq3(flags), 15));
        assertEquals(false, run(new c21(flags, new Holder(null, null)), 1));
        Bundle extras = new Bundle();
        extras.putBoolean("force_use_cronet", true);
        assertEquals(true, run(new c21(flags, new Holder(new Holder(null, extras), null)), 1));
        assertEquals(true, run(new p30(null, null), 3));
        // 1 GiB is the LOW tier (1): at or below the default threshold, above a threshold of 0.
        assertEquals(true, run(new p30(new DeviceTiers(1L << 30), flags), 3));
        flags.set("gads:cronet_fallback_device_memory_threshold", 0);
        assertEquals(false, run(new p30(new DeviceTiers(1L << 30), flags), 3));
        flags.set("gads:startup_webview_during_initialization:enabled", true).set("gads:use_gma_profile:enabled", true);
        assertEquals(true, run(new ep3(flags), 2));
        assertEquals(true, run(new yq3(flags), 15));
    }

    @Test
    public void messagesNameTheirInput() {
        assertEquals("CSRB buildClientSideAdUrlResult: l6_2(url=u1)", run(new app.ads.l6_2("u1"), 4));
        assertEquals("CSRB buildSdkCoreAdUrlResult: uq(url=u2)", run(new uq("u2"), 7));
        assertEquals("variations header: n1, x1", run(new x3.b_2(new ns("n1"), new xt("x1")), 10));
        assertTrue(((String) run(new IllegalStateException("boom"), 11)).endsWith("boom"));
        assertEquals("Creating Thread with priority offset 3", run(3, 12));
        assertEquals("Ad Request Signals: sig", run(new au2("sig"), 14));
        assertEquals("Pre break glass URL result: r", run(new hv0("r"), 17));
    }

    @Test
    public void objectKinds() {
        Context context = RuntimeEnvironment.getApplication();
        mt0 closer = new mt0();
        run(closer, 9);
        assertEquals(Collections.singletonList(ev.CLOSE_BUTTON), closer.closes);
        app.ads.ec plain = new app.ads.ec("plain"), cronet = new app.ads.ec("cronet");
        u11.Client client = new u11.Client(kotlin.LazyKt.lazyOf(true), () -> cronet, () -> plain);
        assertSame(cronet, run(new u11(client, "c", "b"), 13));
        assertEquals(Arrays.asList("c", "b"), cronet.applied);
        assertSame(context, ((com.google.android.gms.appset.AppSet.AppSetIdClient) run(new ki(context), 5)).context);
        Map<String, Object> store = new HashMap<>();
        Object handles = run((androidx.lifecycle.z0_2) () -> store, 18);
        assertSame(handles, run((androidx.lifecycle.z0_2) () -> store, 18));
        File file = new File(tmp.getRoot(), "d.pb");
        v0.h0_2.d.add(file.getAbsolutePath());
        run(file, 22);
        assertFalse(v0.h0_2.d.contains(file.getAbsolutePath()));
    }

    public static final class Analytics {
        public static Object getInstance(Context context) {
            return "analytics:" + context.getPackageName();
        }
    }

    @Test
    public void firebaseAnalyticsIsLoadedInATrace() {
        Context context = RuntimeEnvironment.getApplication();
        Flags flags = new Flags().set("gads:firebase_analytics_class_name", Analytics.class.getName());
        Tracer tracer = new Tracer();
        assertEquals("analytics:" + context.getPackageName(), run(new bn0(context, tracer, flags), 16));
        assertTrue(tracer.spans.get(0).closed);
        flags.set("gads:firebase_analytics_integration:enabled", false);
        assertNull(run(new bn0(context, tracer, flags), 16));
        assertTrue(tracer.spans.get(1).closed);
    }

    @Test
    public void descriptors() {
        serial.support.u0 unit = new serial.support.u0("kotlin.Unit", kotlin.Unit.INSTANCE, null);
        ClassDescriptor d = (ClassDescriptor) run(unit, 19);
        assertEquals("kotlin.Unit", d.getName());
        assertSame(KindSetSmall.SMALL_E, d.getKind());
        ClassDescriptor p = (ClassDescriptor) run(new y9.e_2(kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class)), 23);
        assertEquals("kotlinx.serialization.Polymorphic<String>", p.getName());
        assertEquals("value", p.getNameAt(1));
        i_2 a = new i_2("A", KindSetSmall.SMALL_B, new ClassDescriptor[0]);
        i_2 b = new i_2("A", KindSetSmall.SMALL_B, new ClassDescriptor[] {d});
        assertEquals(run(a, 0), run(new i_2("A", KindSetSmall.SMALL_B, new ClassDescriptor[0]), 0));
        assertNotEquals(run(a, 0), run(b, 0));
    }

    @Test
    public void preferencesFileExtensionIsChecked() {
        File dir = tmp.getRoot();
        assertEquals(new File(dir, "s.preferences_pb").getAbsolutePath(), run(new serial.support.z_2(dir, "s.preferences_pb"), 24).toString());
        assertThrows(IllegalStateException.class, () -> run(new serial.support.z_2(dir, "s.txt"), 99));
    }

    private byte[] jar() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream out = new JarOutputStream(bytes)) {
            for (String name : new String[] {"META-INF/MANIFEST.MF", "a.txt", "B.class"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
            }
        }
        return bytes.toByteArray();
    }

    /** The same zip with a zip64 end record and locator, the classic record's count and offset masked. */
    private static byte[] zip64(byte[] zip) {
        ByteBuffer in = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        int eocd = zip.length - 22;
        ByteBuffer out = ByteBuffer.allocate(zip.length + 76).order(ByteOrder.LITTLE_ENDIAN);
        out.put(zip, 0, eocd);
        out.putInt(0x06064b50).putLong(44).putShort((short) 45).putShort((short) 45).putInt(0).putInt(0)
            .putLong(in.getShort(eocd + 8)).putLong(in.getShort(eocd + 10)).putLong(in.getInt(eocd + 12)).putLong(in.getInt(eocd + 16));
        out.putInt(0x07064b50).putInt(0).putLong(eocd).putInt(1);
        out.put(zip, eocd, 8).putShort((short) -1).putShort((short) -1).putInt(in.getInt(eocd + 12)).putInt(-1).putShort((short) 0);
        return out.array();
    }

    @Test
    public void classPathRootsReadEachJarsZipDirectory() throws Exception {
        byte[] plain = jar();
        for (byte[] bytes : Arrays.asList(plain, zip64(plain))) {
            File jarFile = tmp.newFile();
            Files.write(jarFile.toPath(), bytes);
            File dir = tmp.newFolder();
            ClassLoader loader = new URLClassLoader(new URL[] {jarFile.toURI().toURL(), dir.toURI().toURL()}, null);
            ha.FileSystem system = new ha.FileSystem();
            List<?> roots = (List<?>) run(new ia.f_2(loader, system), 20);
            assertEquals(2, roots.size());
            ha.r0_2 zip = (ha.r0_2) ((Pair<?, ?>) roots.get(0)).getFirst();
            assertEquals(jarFile.getPath(), zip.a.toString());
            assertEquals("[/META-INF/MANIFEST.MF, /a.txt]", zip.c.keySet().toString());
            assertEquals(new Pair<>(system, x5.d_2.p(dir)), roots.get(1));
        }
    }
}
