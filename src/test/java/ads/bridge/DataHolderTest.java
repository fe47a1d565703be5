/*
 * Checks DataHolder, whose constructors each set it up for one separate job. The jobs are a
 * two-way map builder, WorkManager tag and dependency queries, a decor-view overlay, EC
 * private-key checks, Reed-Solomon parity, cached serializer lookups, nested scope lookups, a
 * billing setup listener and an observable property. Each test builds a DataHolder through the
 * constructor for its job and calls only that job's methods. The tests share no state beyond the
 * Robolectric activity, which JUnit recreates for every test method because each method gets a new
 * instance.
 */
package ads.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import androidx.work.impl.WorkDatabase_Impl;
import com.android.billingclient.api.BillingResult;
import com.getcapacitor.*;
import com.lorratro.app.PlayBillingPlugin;

import java.math.BigInteger;
import java.security.*;
import java.security.interfaces.*;
import java.util.*;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.PropertyReference0Impl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DataHolderTest {
	/**
	 * A set-up activity gives the WorkManager database a context and gives the overlay a real
	 * window with a decor view.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Two distinct keys let the test check the map in both directions, key to value and value back
	 * to key.
	 */
	private enum Kind { A, B }

	@Test
	public void bindShowsThroughBuiltConfig() {
		DataHolder maps = new DataHolder(new HashMap<>(), new HashMap<>());
		maps.bind(Kind.A, "a");
		// The config is built while only A is bound, yet the assertion below must see B as well,
		// so the config has to reflect later bind calls.
		z2.f_2 config = maps.buildConfig();
		maps.bind(Kind.B, "b");
		assertEquals(Map.of(Kind.A, "a", Kind.B, "b"), config.a);
		assertEquals(Kind.B, config.b.get("b"));
		// The forward map is read-only through the config, even though bind can still change what
		// it shows.
		assertThrows(UnsupportedOperationException.class, () -> ((Map<Object, Object>) config.a).clear());
	}

	@Test
	public void workManagerQueries() {
		WorkDatabase_Impl db = new WorkDatabase_Impl(activity);
		String[][] rows = {{"sync", "w1"}, {"upload", "w1"}, {"sync", "w2"}};
		// w1 carries two tags and w2 one, so the tag query must filter by id and return both of
		// w1's tags in some order.
		for (String[] r : rows) db.database.execSQL("INSERT INTO worktag (tag, work_spec_id) VALUES (?, ?)", r);
		// w2 depends on w1, so the dependents of w1 are [w2] and w2 has none.
		db.database.execSQL("INSERT INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)", new String[] {"w2", "w1"});
		DataHolder dao = new DataHolder(db, 0);
		assertEquals(Set.of("sync", "upload"), new HashSet<>(dao.getTagsForWorkSpec("w1")));
		// A null id matches no row in SQL, so the result is an empty list, not an exception.
		assertEquals(List.of(), dao.getTagsForWorkSpec(null));
		assertEquals(List.of("w2"), dao.getWorkSpecIdsForPrerequisite("w1"));
		assertEquals(List.of(), dao.getWorkSpecIdsForPrerequisite("w2"));
	}

	@Test
	public void overlayAttachDetach() {
		DataHolder overlay = new DataHolder(activity);
		// attachView must add the holder's view directly under the decor view, and detachView must
		// remove it so its parent is null again.
		overlay.attachView();
		assertSame(activity.getWindow().getDecorView(), overlay.getNotifyRemoved().getParent());
		overlay.detachView();
		assertNull(overlay.getNotifyRemoved().getParent());
	}

	@Test
	public void ecdsaPrivateValueMustMatchPublicPoint() throws Exception {
		// A real P-256 key pair supplies a private scalar k that matches the public point W.
		KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
		gen.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
		KeyPair pair = gen.generateKeyPair();
		BigInteger k = ((ECPrivateKey) pair.getPrivate()).getS();
		i5.e_2 pub = new i5.e_2(new i5.c_2(i5.a_2.NIST_P256), ((ECPublicKey) pair.getPublic()).getW());
		assertEquals(k, new DataHolder(pub, new SecretValue(k)).buildPrivateKey().b.value);
		// k+1 no longer matches W, zero is never a valid private scalar, and the order from
		// c5.f_2.a is also rejected; each case must throw GeneralSecurityException.
		for (BigInteger bad : List.of(k.add(BigInteger.ONE), BigInteger.ZERO, c5.f_2.a.getOrder())) {
			assertThrows(GeneralSecurityException.class, () -> new DataHolder(pub, new SecretValue(bad)).buildPrivateKey());
		}
	}

	@Test
	public void reedSolomonParity() {
		a7.a_2 qrField = new a7.a_2(0x11D, 256, 0);
		// QR "HELLO WORLD" 1-M: 16 data codewords, 10 error correction codewords
		int[] data = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17};
		// The array has 16 data slots plus 10 zeroed slots, which encodeErrorCorrection fills in
		// place with parity.
		int[] message = Arrays.copyOf(data, 26);
		DataHolder encoder = new DataHolder(qrField);
		encoder.encodeErrorCorrection(message, 10);
		assertArrayEquals(new int[] {196, 35, 39, 119, 235, 215, 231, 226, 93, 23}, Arrays.copyOfRange(message, 16, 26));
		// Three leading zero codewords leave the message polynomial unchanged, so the parity in
		// slots 19 to 28 must equal the parity computed before.
		int[] padded = new int[29];
		System.arraycopy(data, 0, padded, 3, 16);
		encoder.encodeErrorCorrection(padded, 10);
		assertArrayEquals(Arrays.copyOfRange(message, 16, 26), Arrays.copyOfRange(padded, 19, 29));
		// A parity count of 0 is rejected, and so is 4 parity in a 4-slot array, which leaves no
		// room for data.
		assertThrows(IllegalArgumentException.class, () -> encoder.encodeErrorCorrection(new int[4], 0));
		assertThrows(IllegalArgumentException.class, () -> encoder.encodeErrorCorrection(new int[4], 4));
	}

	@Test
	public void serializerCachesComputeOnce() throws Exception {
		// Each factory call is logged here, so the size of the list counts cache misses.
		List<Object> asked = new ArrayList<>();
		y9.b_2<?> serializer = new y9.b_2<Object>() {};
		DataHolder byArgs = new DataHolder((Function2<Object, Object, Object>) (c, l) -> {
			asked.add(l);
			if (((List<?>) l).isEmpty()) throw new IllegalStateException("no args");
			return serializer;
		});
		kotlin.reflect.KClass<?> type = JvmClassMappingKt.getKotlinClass(String.class);
		// a(KClass, ArrayList) returns kotlin.Result: its JVM name is mangled
		java.lang.reflect.Method a = Arrays.stream(DataHolder.class.getMethods()).filter(m -> m.getName().startsWith("a-")).findFirst().get();
		// An equal argument list must return the same object, so the second [1] call does not
		// reach the factory.
		Object first = a.invoke(byArgs, type, new ArrayList<>(List.of(1)));
		assertSame(first, a.invoke(byArgs, type, new ArrayList<>(List.of(1))));
		// The empty list makes the factory throw, and that failure is kept and returned again
		// rather than retried, which leaves two calls in total.
		Object failed = a.invoke(byArgs, type, new ArrayList<>());
		assertSame(failed, a.invoke(byArgs, type, new ArrayList<>()));
		assertEquals(2, asked.size());
		// The class-keyed holder adds to the same log, so two lookups for one type may raise the
		// count by only one.
		DataHolder byClass = new DataHolder((Function1<Object, Object>) c -> asked.add(c) ? serializer : null);
		assertSame(serializer, byClass.h(type));
		assertSame(serializer, byClass.h(type));
		assertEquals(3, asked.size());
	}

	@Test
	public void scopeLookupsWalkUpTheParents() {
		Scope outer = new Scope(), inner = new Scope();
		outer.primaryItems.add("o");
		inner.primaryItems.add("i");
		outer.secondaryItems.add("o2");
		ScopeValue x = new ScopeValue("x", 2), y = new ScopeValue("y", 3);
		outer.valuesByName.put("x", new ScopeValue("x", 1));
		outer.valuesByName.put("y", y);
		inner.valuesByName.put("x", x);
		ScopeType t = new ScopeType("T");
		outer.typesByName.put("T", t);
		// The outer scope has no parent, so every lookup ends after outer.
		DataHolder scope = new DataHolder(inner, new DataHolder(outer, null));
		// Primary items are gathered innermost first, so inner's items come before outer's.
		assertEquals(List.of("i", "o"), scope.allPrimaryItems());
		assertEquals(List.of("o2"), scope.allSecondaryItems());
		// Inner's x shadows outer's, while y exists only in outer and is found by walking up to
		// the parent.
		assertSame(x, scope.findValue("x"));
		assertSame(y, scope.findValue("y"));
		// A name found in no scope gives null, not an exception.
		assertNull(scope.findValue("z"));
		assertSame(t, scope.findType("T"));
		assertNull(scope.findType("U"));
	}

	@Test
	public void billingListenerAnswersConnect() {
		List<String> page = new ArrayList<>();
		Bridge bridge = new Bridge(null, List.of());
		// Each message sent to the page is kept from four characters past its first space, leaving
		// only the outcome and its payload.
		bridge.setPage(line -> page.add(line.substring(line.indexOf(' ') + 4)));
		PlayBillingPlugin plugin = new PlayBillingPlugin();
		DataHolder listener = new DataHolder(new PluginCall(bridge, "PlayBilling", "1", "connect", new JSObject()), plugin);
		// The failed setup, with a non-zero code, rejects the pending call and passes on the
		// result's debug message; the later code-0 result resolves the same call with an empty
		// object.
		listener.onBillingSetupFinished(new BillingResult(3, "Billing unavailable"));
		listener.onBillingSetupFinished(new BillingResult(0, ""));
		// After a successful setup, a new connect call on the same plugin also resolves.
		plugin.connect(new PluginCall(bridge, "PlayBilling", "2", "connect", new JSObject()));
		assertEquals(List.of("rejected Billing setup failed: Billing unavailable", "resolved {}", "resolved {}"), page);
	}

	@Test
	public void observableValueNotifies() {
		List<Object> seen = new ArrayList<>();
		DataHolder observable = new DataHolder((Function1<Object, Object>) v -> { seen.add(v); return Unit.INSTANCE; });
		PropertyReference0Impl property = new PropertyReference0Impl(Object.class, "state", "getState()Ljava/lang/Object;", 0);
		// setValue both stores the value that getValue returns and passes the new value to the
		// callback.
		observable.setValue(this, property, "ready");
		assertEquals("ready", observable.getValue(this, property));
		assertEquals(List.of("ready"), seen);
	}
}
