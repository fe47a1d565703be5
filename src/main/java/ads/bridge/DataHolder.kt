/*
 * Bundles many unrelated jobs into one holder with two untyped slots. What primary and secondary
 * hold depends on which constructor ran, and each method casts them to the types that constructor
 * stored, so calling a method on an instance built another way fails at its first cast. The jobs
 * are: WorkManager tag and dependency queries over a WorkDatabase_Impl; checking an EC private
 * value against its public point; Reed-Solomon encoding backed by a growing cache of generator
 * polynomials; a factory cache keyed by class and argument list; lookups up a chain of parent
 * scopes; a Play Billing connection listener; and a synchronized property delegate with a change
 * callback. getInstance hands out one lazily created shared instance.
 */
package ads.bridge

import android.app.Activity
import android.database.Cursor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.work.impl.WorkDatabase_Impl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.lorratro.app.PlayBillingPlugin
import com.getcapacitor.PluginCall
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Each implemented interface method works only on an instance whose slots were set up by the
 * matching constructor.
 */
class DataHolder : ca.i1_2<Any?>, ca.w0<Any?>, BillingClientStateListener {
  companion object {
    @JvmStatic
        @Synchronized
        fun getInstance(): DataHolder {
            // The method is synchronized on the companion, so concurrent first calls still create
            // a single instance, built through the default branch of the Int constructor.
            if (instance == null) {
                instance = DataHolder(0)
            }
            return instance!!
        }
    @JvmField
    var instance: DataHolder? = null
  }

  @JvmField
  var primary: Any? = null

  @JvmField
  var secondary: Any? = null

  constructor(primary: Any?, secondary: Any?) {
    this.primary = primary
    this.secondary = secondary
  }

     fun buildConfig(): z2.f_2 {
        // unmodifiableMap wraps the maps as read-only views, so later changes made through primary
        // or secondary still show up in the built config.
        val unmodifiedPrivateComponent: Map<*, *> = Collections.unmodifiableMap(primary as HashMap<*, *>)
        val unmodifiedPublicComponent: Map<*, *> = Collections.unmodifiableMap(secondary as HashMap<*, *>)
        return z2.f_2(unmodifiedPrivateComponent, unmodifiedPublicComponent, false)
    }
  constructor(p_loadBalanceTopic: WorkDatabase_Impl, i: Int) {
    when(i) {
      // Kind 11 builds the adapter with variant 6; every other value uses variant 0.
      11 -> {
                this.primary = p_loadBalanceTopic
                secondary = dao.EntityAdapter((primary as WorkDatabase_Impl), 6)
            }
      else -> {
                primary = p_loadBalanceTopic
                secondary = dao.EntityAdapter((primary as WorkDatabase_Impl), 0)
            }
    }
  }
  fun getTagsForWorkSpec(p_browsableTopic: String?): ArrayList<String?> {
    val db: WorkDatabase_Impl = primary as WorkDatabase_Impl
        val _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val _statement: o1.j_2 = o1.j_2.d(1, _sql)
        if (p_browsableTopic == null) {
            _statement.m(1)
        } else {
            _statement.p(1, p_browsableTopic)
        }
        db.b()
        val _cursor: Cursor = db.g(_statement)
        try {
            // The capacity comes from the row count, and each row adds one entry; DISTINCT means a
            // tag appears at most once.
            val _result: ArrayList<String?> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: String?
                _item = _cursor.getString(0)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
  }
  
  fun getWorkSpecIdsForPrerequisite(p_interestList: String?): ArrayList<String?> {
    val db: WorkDatabase_Impl = primary as WorkDatabase_Impl
        // This query has no DISTINCT, so repeated dependency rows show up as repeated ids.
        val _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        val _statement: o1.j_2 = o1.j_2.d(1, _sql)
        if (p_interestList == null) {
            _statement.m(1)
        } else {
            _statement.p(1, p_interestList)
        }
        db.b()
        val _cursor: Cursor = db.g(_statement)
        try {
            val _result: ArrayList<String?> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: String?
                _item = _cursor.getString(0)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
  }
  constructor(activity: Activity) {
    this.primary = activity
    // lazy defers creating the FrameLayout until notifyRemoved is first read, and every later read
    // gets that same view.
    this.secondary = lazy { FrameLayout(this.primary as Activity) }
  }
  constructor(kind: Int) {
    when (kind) {
      5 -> {
        // copyOf with length 10 truncates the shared holder's LongArray or pads it with zeros, so
        // the copy always has exactly 10 entries.
        val base: DataHolder = c5.a_2.c
        primary = x3.b_2(base.primary as x3.b_2)
        secondary = Arrays.copyOf(base.secondary as LongArray, 10)
      }
      13 -> {
        // The same buffer object sits in primary and inside the Wrapper, so writes through either
        // are visible to both.
        val buffer = f6.c_2(16)
        primary = buffer
        secondary = Wrapper(buffer, 13)
      }
      else -> {
        primary = StateHolder(0, false)
        secondary = z2.f_2(17, false)
      }
    }
  }
  /**
   * Both slots stay null, so any method that casts a slot to a non-null type fails on this
   * instance.
   */
  constructor()

  @Throws(GeneralSecurityException::class)
  fun buildPrivateKey(): i5.d_2 {
    val publicKey = primary as i5.e_2?
    if (publicKey == null) {
      throw GeneralSecurityException("Cannot build without a ecdsa public key")
    }
    val privateValue = secondary as SecretValue?
    if (privateValue == null) {
        throw GeneralSecurityException("Cannot build without a private value")
    }
    val k = privateValue.value as BigInteger
    val publicPoint: ECPoint = publicKey.d
    val curveType: i5.a_2 = publicKey.c.b
    val order: BigInteger = curveType.b.order
    // k must lie in 1..order-1; for example, k equal to the order, or k equal to zero, is rejected
    // here.
    if (k.signum() <= 0 || k.compareTo(order) >= 0) {
      throw GeneralSecurityException("Invalid private value")
    }
    val spec: ECParameterSpec = curveType.b
    // Only the three curve parameter sets named in the message are accepted.
    if (!c5.f_2.f(spec, c5.f_2.a) && !c5.f_2.f(spec, c5.f_2.b) && !c5.f_2.f(spec, c5.f_2.c)) {
      throw GeneralSecurityException("spec must be NIST P256, P384 or P521")
    }
    if (k.signum() != 1) {
      throw GeneralSecurityException("k must be positive")
    }
    if (k.compareTo(spec.order) >= 0) {
      throw GeneralSecurityException("k must be smaller than the order of the generator")
    }
    val curve: EllipticCurve = spec.curve
    val generator: ECPoint = spec.generator
    c5.f_2.b(generator, curve)
    val curveA: BigInteger = spec.curve.a
    val modulus: BigInteger = c5.f_2.d(curve)
    // Montgomery ladder computing k * G, which must equal the public point.
    var r0: c5.e_2 = c5.f_2.g(ECPoint.POINT_INFINITY, modulus)
    var r1: c5.e_2 = c5.f_2.g(generator, modulus)
    // The loop starts at bitLength(), which is always a zero bit for positive k, so the first pass
    // takes the else branch, and every pass updates both registers whatever the bit is; for k = 5
    // (binary 101, bitLength 3) bits 3, 2, 1, 0 are read as 0, 1, 0, 1.
    for (bit in k.bitLength() downTo 0) {
      if (k.testBit(bit)) {
        r0 = c5.f_2.a(r0, r1, curveA, modulus)
        r1 = c5.f_2.c(r1, curveA, modulus)
      } else {
        r1 = c5.f_2.a(r0, r1, curveA, modulus)
        r0 = c5.f_2.c(r0, curveA, modulus)
      }
    }
    val point: ECPoint
    // A zero third coordinate is taken to mean the point at infinity, which has no affine form.
    if (r0.c.equals(BigInteger.ZERO)) {
      point = ECPoint.POINT_INFINITY
    } else {
      // Converts to affine coordinates with x = X/Z² and y = Y/Z³ mod p, using a single modular
      // inverse of Z.
      val zInverse = r0.c.modInverse(modulus)
      val zInverseSquared = zInverse.multiply(zInverse).mod(modulus)
      point = ECPoint(
        r0.a.multiply(zInverseSquared).mod(modulus),
        r0.b.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus),
      )
    }
    c5.f_2.b(point, curve)
    // If k times the generator does not land on the stored public point, the private value does
    // not belong to this key.
    if (!point.equals(publicPoint)) {
      throw GeneralSecurityException("Invalid private value")
    }
    return i5.d_2(primary as i5.e_2, secondary as SecretValue)
  }

  val notifyRemoved: ViewGroup
    get()= (secondary as Lazy<*>).value as ViewGroup
  fun detachView() {
    var viewGroup: ViewGroup? = null
    // When the view has no ViewGroup parent, the method does nothing, so detaching twice is
    // harmless.
    val parentView: ViewParent? = notifyRemoved.getParent()
    if (parentView is ViewGroup) viewGroup = parentView
    viewGroup?.removeView(notifyRemoved)
  }
  fun attachView() {
    var viewGroup: ViewGroup? = null
    // primary must be the Activity from the Activity constructor; the view is added to the root of
    // the content view's hierarchy, and on Android adding a view that already has a parent throws,
    // so a second attachView needs a detachView in between.
    val contentView = (primary as Activity).findViewById<View>(android.R.id.content) as ViewGroup
    val decorView = contentView.rootView
    if (decorView is ViewGroup) viewGroup = decorView
    viewGroup?.addView(notifyRemoved)
  }

  /**
   * Fills the last [ecLength] entries of [toEncode] with Reed-Solomon error correction
   * codewords computed from the entries before them.
   */
  fun encodeErrorCorrection(toEncode: IntArray, ecLength: Int) {
    // primary must hold the field and secondary the generator list, as set by the constructor that
    // takes a field.
    val field = primary as a7.a_2
    if (ecLength == 0) {
      throw IllegalArgumentException("No error correction bytes")
    }
    // For example, an array of 10 entries with ecLength 4 leaves 6 data entries at indices 0..5.
    val dataBytes = toEncode.size - ecLength
    if (dataBytes <= 0) {
      throw IllegalArgumentException("No data bytes provided")
    }
    val generatorPolynomial = buildGenerator(field, ecLength)
    var infoCoefficients = IntArray(dataBytes)
    System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
    if (dataBytes == 0) {
      throw IllegalArgumentException()
    }
    // Strips leading zeros so the data polynomial starts with a nonzero entry: [0, 0, 7, 3]
    // becomes [7, 3], and all zeros becomes [0].
    if (dataBytes > 1 && infoCoefficients[0] == 0) {
      var firstNonZero = 1
      while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
        firstNonZero++
      }
      if (firstNonZero == dataBytes) {
        infoCoefficients = intArrayOf(0)
      } else {
        val trimmedLength = dataBytes - firstNonZero
        val trimmed = IntArray(trimmedLength)
        System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength)
        infoCoefficients = trimmed
      }
    }
    if (ecLength < 0) {
      throw IllegalArgumentException()
    }
    // Multiply the data polynomial by x^ecLength.
    val infoLength = infoCoefficients.size
    // Entries are ordered highest degree first, so the ecLength extra zero slots at the end are
    // the x^ecLength shift.
    val shifted = IntArray(infoLength + ecLength)
    for (i in 0 until infoLength) {
      shifted[i] = field.a(infoCoefficients[i], 1)
    }
    var remainder = a7.b_2(field, shifted)
    val generatorField: a7.a_2 = generatorPolynomial.a
    val generatorCoefficients: IntArray = generatorPolynomial.b
    val sameField = field.equals(generatorField)
    val zero: a7.b_2 = field.c
    if (!sameField) {
      throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
    }
    if (generatorCoefficients[0] == 0) {
      throw IllegalArgumentException("Divide by 0")
    }
    val generatorDegree = generatorPolynomial.b()
    val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
    if (leadingTerm == 0) {
      throw ArithmeticException()
    }
    // The inverse of the generator's leading coefficient is found by table lookup and reused in
    // every division step.
    val inverseLeadingTerm = field.a[field.d - field.b[leadingTerm] - 1]
    // Polynomial long division; only the remainder is used.
    var quotient: a7.b_2 = zero
    while (true) {
      val remainderCoefficients: IntArray = remainder.b
      // Division ends once the remainder's degree drops below the generator's, or its first entry
      // is zero.
      if (remainder.b() < generatorPolynomial.b() || remainderCoefficients[0] == 0) {
        break
      }
      var degreeDifference = remainder.b() - generatorPolynomial.b()
      val remainderDegree = remainder.b()
      // The scale is chosen so that the scaled generator's leading term matches the remainder's
      // leading term.
      val scale = field.a(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeadingTerm)
      val scaleField: a7.a_2 = generatorPolynomial.a
      if (degreeDifference < 0) {
        throw IllegalArgumentException()
      }
      val term: a7.b_2
      if (scale == 0) {
        term = scaleField.c
      } else {
        val length = generatorCoefficients.size
        // The degreeDifference extra trailing zeros line the generator up under the remainder's
        // leading term.
        val product = IntArray(length + degreeDifference)
        for (i in 0 until length) {
          product[i] = scaleField.a(generatorCoefficients[i], scale)
        }
        term = a7.b_2(scaleField, product)
      }
      if (degreeDifference < 0) {
        throw IllegalArgumentException()
      }
      val monomial: a7.b_2
      if (scale == 0) {
        monomial = zero
      } else {
        degreeDifference++
        val monomialCoefficients = IntArray(degreeDifference)
        monomialCoefficients[0] = scale
        monomial = a7.b_2(field, monomialCoefficients)
      }
      quotient = quotient.a(monomial)
      remainder = remainder.a(term)
    }
    val coefficients: IntArray = arrayOf(quotient, remainder)[1].b
    // For example, with ecLength 4 and a 3-entry remainder, toEncode[dataBytes] is set to 0 and
    // the remainder fills the next three slots.
    val numZeroCoefficients = ecLength - coefficients.size
    for (i in 0 until numZeroCoefficients) {
      toEncode[dataBytes + i] = 0 // Not enough data before remainder, fill with zeros.
    }
    System.arraycopy(
      coefficients, 0, toEncode, dataBytes + numZeroCoefficients,
      coefficients.size,
    )
  }
  private fun buildGenerator(field: a7.a_2, degree: Int): a7.b_2 {
    // The list index equals the polynomial degree; entry 0 is the constant 1 seeded by the field
    // constructor.
    val generators = secondary as ArrayList<a7.b_2>
    if (degree >= generators.size) {
      var lastGenerator: a7.b_2 = generators[generators.size - 1]
      // Each missing degree d is built from degree d-1 by multiplying it by a two-term factor
      // whose leading coefficient is 1 and whose other coefficient is a table entry at
      // d-1+field.f.
      for (d in generators.size..degree) {
        var nextGenerator = IntArray(2)
        nextGenerator[0] = 1
        nextGenerator[1] = field.a[d - 1 + field.f]
        if (nextGenerator[0] == 0) {
          var firstNonZero = 1
          while (firstNonZero < 2 && nextGenerator[firstNonZero] == 0) {
            firstNonZero++
          }
          if (firstNonZero == 2) {
            nextGenerator = intArrayOf(0)
          } else {
            val trimmedLength = 2 - firstNonZero
            val trimmed = IntArray(trimmedLength)
            System.arraycopy(nextGenerator, firstNonZero, trimmed, 0, trimmedLength)
            nextGenerator = trimmed
          }
        }
        val lastField: a7.a_2 = lastGenerator.a
        if (!lastField.equals(field)) {
          throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val lastCoefficients: IntArray = lastGenerator.b
        if (lastCoefficients[0] == 0 || nextGenerator[0] == 0) {
          lastGenerator = lastField.c
        } else {
          val length = lastCoefficients.size
          val nextLength = nextGenerator.size
          val product = IntArray(length + nextLength - 1)
          for (i in 0 until length) {
            val coefficient = lastCoefficients[i]
            for (j in 0 until nextLength) {
              // Coefficient addition is XOR, so the products are accumulated over a
              // characteristic-two field.
              product[i + j] = product[i + j] xor lastField.a(coefficient, nextGenerator[j])
            }
          }
          lastGenerator = a7.b_2(lastField, product)
        }
        // Results are appended in degree order, so the index stays equal to the degree, and later
        // calls at or below this degree skip the loop.
        generators.add(lastGenerator)
      }
    }
    return generators[degree]
  }
  constructor(field: a7.a_2) {
    this.primary = field
    val generators = ArrayList<a7.b_2>()
    this.secondary = generators
    generators.add(a7.b_2(field, intArrayOf(1)))
  }
  constructor(function2: Function2<*, *, *>) {
    this.primary = function2
    // This concurrent map is the per-class cache that a() reads and fills.
    secondary = ConcurrentHashMap<Any, Any>()
  }
  /**
   * primary maps each enum to its value and secondary maps the value back; both must be HashMaps,
   * as given to the two-argument constructor.
   */
  fun bind(p_data: Enum<*>, p_firstResourceFile: Any?) {
    (this.primary as HashMap<Enum<*>, Any?>).put(p_data, p_firstResourceFile)
    (secondary as HashMap<Any?, Enum<*>?>).put(p_firstResourceFile, p_data)
  }
  override fun a(javaClass: KClass<*>, list: ArrayList<*>): Result<y9.b_2<*>?> {
    val cache = secondary as ConcurrentHashMap<Class<*>, ca.v0_2>
    val clazz = javaClass.java
    var classCache: ca.v0_2? = cache.get(clazz)
    if (classCache == null) {
      classCache = ca.v0_2()
      // putIfAbsent makes threads that race on a new class all share whichever cache was stored
      // first.
      val existing = cache.putIfAbsent(clazz, classCache)
      if (existing != null) {
        classCache = existing
      }
    }
    val results = classCache.a as ConcurrentHashMap<ArrayList<*>, Result<y9.b_2<*>?>>
    var result: Result<y9.b_2<*>?>? = results.get(list)
    if (result == null) {
      // Failures are stored as Result.failure too, so a factory that throws is not called again
      // for an equal list; list keys compare by content.
      result = try {
        Result.success(
          (primary as Function2<KClass<*>, ArrayList<*>, Any?>)
            .invoke(javaClass, list) as y9.b_2<*>?,
        )
      } catch (e: Throwable) {
        Result.failure<y9.b_2<*>?>(e)
      }
      // Two threads can both invoke the factory, but both get back only the first stored result.
      val existing = results.putIfAbsent(list, result)
      if (existing != null) {
        result = existing
      }
    }
    return result
  }
  override fun h(javaClass: KClass<*>): y9.b_2<*>? {
    return ((secondary as ca.p_2).get(javaClass.java) as ca.j_2).a
  }

  fun allPrimaryItems(): ArrayList<Any?> {
    // The holder's own items come first, then its parent's, up to the root; a scope with [a] whose
    // parent has [b] gives [a, b].
    val list = ArrayList<Any?>((primary as Scope).primaryItems)
    val parent = secondary as DataHolder?
    if (parent != null) {
      list.addAll(parent.allPrimaryItems())
    }
    return list
  }

  fun findValue(name: String): ScopeValue? {
    // The nearest scope wins, so a name defined in an inner scope hides the same name in its
    // parents; null results only when no scope in the chain defines it.
    val value = (primary as Scope).valuesByName.get(name) as ScopeValue?
    if (value == null) {
      val parent = secondary as DataHolder?
      if (parent != null) {
        return parent.findValue(name)
      }
    }
    return value
  }

  fun allSecondaryItems(): ArrayList<Any?> {
    val list = ArrayList<Any?>((primary as Scope).secondaryItems)
    val parent = secondary as DataHolder?
    if (parent != null) {
      list.addAll(parent.allSecondaryItems())
    }
    return list
  }

  fun findType(name: String): ScopeType? {
    val type = (primary as Scope).typesByName.get(name) as ScopeType?
    if (type == null) {
      val parent = secondary as DataHolder?
      if (parent != null) {
        return parent.findType(name)
      }
    }
    return type
  }

  override fun onBillingServiceDisconnected() {
    Log.w("PlayBilling", "Billing service disconnected")
    // secondary must be the plugin instance that started the connection.
    PlayBillingPlugin.onBillingDisconnected(secondary as PlayBillingPlugin)
  }

  override fun onBillingSetupFinished(result: BillingResult) {
    val call = primary as PluginCall
    // Response code 0 is the billing library's OK code; any other code rejects the pending call
    // with the library's debug message.
    if (result.responseCode == 0) {
      PlayBillingPlugin.onBillingConnected(secondary as PlayBillingPlugin)
      call.resolve()
      return
    }
    call.reject("Billing setup failed: " + result.debugMessage)
  }

  constructor(function1: Function1<*, *>) {
    primary = function1
    // Until the first setValue, the delegate returns this ca.p_2 wrapper built around the holder.
    secondary = ca.p_2(this)
  }
  operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
    // Reads and writes lock on the holder, so a read always sees the latest completed write.
    synchronized(this) { return secondary }
  }
  operator fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
    synchronized(this) {
      // The callback runs inside the lock after the new value is stored, so it observes that
      // value; a null callback is skipped.
      secondary = value
      (primary as Function1<Any?, Any?>?)?.invoke(value)
    }
  }
}
