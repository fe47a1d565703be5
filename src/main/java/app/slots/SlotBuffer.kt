/*
 * Gives one buffer several jobs, chosen by kind, through the shared fields value, size and owner.
 * Kind 1 XORs bytes with an 8-byte key that a KeyStream refills per block, kind 2 renders a path
 * string from descriptor levels, kind 3 loads and tints an ImageView's drawable, and kind 5
 * collects key/value pairs in a flat array before building an ArrayMap. Each method casts the
 * shared fields to what its kind stores, so calling it on a buffer of another kind fails with a
 * ClassCastException.
 */
package app.slots

import ads_mobile_sdk.ws3

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import base.Status

import codec.KeyStream
import codec.PathMarker

import collect.ArrayMap
import collect.DuplicateEntry
import collect.Sizing

import components.SequenceView

import app.kinds.ClassDescriptor
import app.kinds.StructureKinds

import java.util.Arrays

import platform.Lookups

import resources.Styleables

import shared.ByteTransform
import shared.Mixer

import sources.Markers
import sources.Origin

import styling.StyledAttributes

import views.ViewSupport

import widget.DrawableTinter
import widget.DrawableUtil
import widget.TintSpec

class SlotBuffer : ByteTransform {
    /**
     * Fixed at construction; it decides how value, size and owner are read and what toString
     * returns.
     */
    val kind: Int
    var value: Any? = null
    var size: Int = 0
    var owner: Any? = null

    constructor(marker: Byte, kind: Int) {
        this.kind = kind
    }

    /**
     * size holds the block whose key bytes are currently in value, so the KeyStream is asked for
     * new bytes only when the position moves into another block. The output is the input byte XOR
     * key[position % 8]; for example, position 10 uses key[2]. The shl 24 shr 24 pair sign-extends
     * the low 8 bits before toByte.
     */
    override fun transformAt(data: ws3, position: Int): Byte {
        val key = value as ByteArray
        val block = position ushr (Mixer.mix(143154913.inv() and 0x3b285280 or 0x1a31be66,
                0x8885ee1 and 0x61084082 or 0x4846107f, -122082883, 1967905751) xor 2033018190 % 70061690)
        // refill the key bytes whenever the position enters another block
        if (block != size) {
            (owner as KeyStream).fill(block, key)
            size = block
        }
        return ((data.a(position).toInt() xor key[position % 8].toInt()) shl 24 shr 24).toByte()
    }

    /**
     * DrawableUtil.fix runs whenever there is a drawable. The tint is applied only when both the
     * drawable and the TintSpec in owner are present, so a null owner leaves the image untinted.
     */
    fun applyTint() {
        val imageView = value as ImageView
        val drawable: Drawable? = imageView.drawable

        if (drawable != null) {
            DrawableUtil.fix(drawable)
        }

        val tint = owner as TintSpec?

        if (drawable != null && tint != null) {
            DrawableTinter.tint(drawable, tint, imageView.drawableState)
        }
    }

    fun buildToken(): TokenRecord {
        if (! "".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }

        return TokenRecord(value as String?, owner as Long?, size)
    }

    /**
     * owner is checked before ArrayMap.create and again after it, since create receives this
     * buffer, so a DuplicateEntry present on owner at either point is thrown.
     */
    fun build(): ArrayMap {
        val duplicate = owner as DuplicateEntry?

        if (duplicate != null) {
            throw duplicate.toException()
        }

        val map = ArrayMap.create(size, value as Array<Any?>, this)
        val laterDuplicate = owner as DuplicateEntry?


        if (laterDuplicate != null) {
            throw laterDuplicate.toException()
        }

        return map
    }

    // Builds a path string: "$", then ".name" or "[index]" per descriptor level, or "['key']" for plain keys.
    fun path(): String {
        var index: Int
        val builder = StringBuilder("$")
        index = 0
        // Walks size + 1 levels, indices 0 through size. For example, a LIST level at index 2
        // followed by a class level whose element 0 is named id gives "$[2].id". A LIST index of
        // -1, a negative element index and PathMarker.NONE add nothing.
        while (index < size + 1) {
            val element = (value as Array<Any?>)[index]
            if (element is ClassDescriptor) {
                val classDescriptor = element as ClassDescriptor

                if (classDescriptor.kind == StructureKinds.LIST) {
                    if ((owner as IntArray)[index] != -1) {
                        builder.append("[")
                        builder.append((owner as IntArray)[index])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (owner as IntArray)[index]
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(classDescriptor.getNameAt(elementIndex))
                    }
                }
            } else if (element !== PathMarker.NONE) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
            index += 1
        }
        return builder.toString()
    }

    /**
     * Attribute data is saved before any value is read. Index 1 supplies a drawable only when the
     * view has none, index 2 supplies the tint list, and index 3 supplies the tint mode. recycle
     * runs in finally, so the styled attributes are released even when loading throws.
     */
    fun loadFromAttributes(set: AttributeSet?, defStyle: Int) {
        val imageView = value as ImageView
        val context = imageView.context
        val attrs = Styleables.IMAGE_VIEW
        val styled = StyledAttributes.obtain(context, set, attrs, defStyle)

        ViewSupport.saveAttributeData(imageView, imageView.context, attrs, set, styled.array as TypedArray, defStyle, 0)

        try {
            var drawable = imageView.drawable

            if (drawable == null) {
                val resourceId = (styled.array as TypedArray).getResourceId(1, -1)
                if (resourceId == -1) {
                } else {
                    drawable = Lookups.drawable(imageView.context, resourceId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }

            if (drawable != null) {
                DrawableUtil.fix(drawable)
            }
            if ((styled.array as TypedArray).hasValue(2)) {
                imageView.imageTintList = styled.colorStateList(2)
            }
            if ((styled.array as TypedArray).hasValue(3)) {
                imageView.imageTintMode = DrawableUtil.parseTintMode((styled.array as TypedArray).getInt(3, -1), null)
            }
        } finally {
            styled.recycle()
        }
    }

    /**
     * Pairs sit flat in value: the key at 2*size and the value at 2*size+1. For example, with size
     * 3 the pair goes into slots 6 and 7 and size becomes 4. The array grows first, and
     * requireEntry runs before anything is written, so if it throws, size and the stored pairs
     * stay as they were.
     */
    fun put(key: Any?, entryValue: Any?) {
        val required = (size + 1) * 2
        val slots = value as Array<Any?>

        if (required > slots.size) {
            val capacity = slots.size
            value = Arrays.copyOf(slots, Sizing.expandedCapacity(capacity, required))
        }

        Status.requireEntry(key, entryValue)
        val current = value as Array<Any?>
        val count = size
        val offset = count * 2
        current[offset] = key
        current[offset + 1] = entryValue
        size = count + 1
    }

    /**
     * Grows the array once to hold all incoming pairs, so the put calls that follow do not each
     * reallocate.
     */
    fun putAll(entries: Collection<Map.Entry<Any?, Any?>>) {
        val required = (size + entries.size) * 2
        val slots = value as Array<Any?>

        if (required > slots.size) {
            val capacity = slots.size
            value = Arrays.copyOf(slots, Sizing.expandedCapacity(capacity, required))
        }
        for ((key, entryValue) in entries) {
            put(key, entryValue)
        }
    }

    fun view(charSequence: CharSequence): SequenceView {
        return SequenceView(this, charSequence)
    }

    /**
     * Only kind 2 renders as a path; other kinds use Object's default text.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> path()

            else -> super.toString()
        }
    }

    /**
     * Kind 1 keeps an 8-byte key buffer and the KeyStream that fills it. size starts at a computed
     * value that the first block index is compared against.
     */
    constructor(keyStream: KeyStream) {
        kind = 1
        size = Mixer.mix(1539942439.inv() and 0x7b6460e3 or 0x419f187d,
                0x5bc9a827 and 0xba78e09a.toInt() or 0x801c9e39.toInt(), 164110942, 67728125) xor 1143565421 % 981914693
        value = ByteArray(8)
        owner = keyStream
    }

    override fun transformRange(data: ws3, from: Int, to: Int): ws3 {
        // Requires 0 <= from <= to <= data length, or throws IndexOutOfBoundsException; an empty
        // range returns an empty result.
        if ((0 > from) or (from > to) or (to > data.a.size)) {
            throw IndexOutOfBoundsException()
        } else {
            val length = to - from
            var bytes = ByteArray(length)

            var index = 0
            for (position in from until to) {
                val b = transformAt(data, position)
                bytes[index] = b
                index++
            }

            if (length == 0) {
                bytes = ByteArray(0)
            } else {
                val copy = ByteArray(length)
                val source = bytes
                bytes = copy
                System.arraycopy(source, 0, bytes, 0, length)
            }

            return ws3(bytes)
        }
    }

    /**
     * The new buffer shares this KeyStream but has its own key buffer and block position, so the
     * two never disturb each other's cached key.
     */
    override fun newInstance(): ByteTransform {
        return SlotBuffer((owner as KeyStream))
    }

    constructor(imageView: ImageView) {
        kind = 3
        size = 0
        value = imageView
    }

    /**
     * Kind 4 keeps the origin in owner, starts value at Markers.EMPTY and sets size to
     * Int.MAX_VALUE.
     */
    constructor(origin: Origin) {
        kind = 4
        owner = origin
        value = Markers.EMPTY
        size = Int.MAX_VALUE
    }

    /**
     * Kind 5 reserves two slots per pair; for example, a capacity of 4 gives 8 slots before put
     * needs to grow the array.
     */
    constructor(capacity: Int) {
        kind = 5
        value = arrayOfNulls<Any>(capacity * 2)
        size = 0
    }
}
