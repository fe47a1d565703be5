/*
 * Tests SlotBuffer in the roles its constructors lead to. These are a block key-stream cipher over
 * byte ranges, image tinting and attribute loading, a token record builder, a map builder with
 * duplicate checks, and a path printer. Setters such as setValue, setOwner and setSize load fields
 * that buildToken or toString later read.
 */
package app.slots;

import static org.junit.Assert.*;

import ads_mobile_sdk.ws3;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import app.kinds.ClassDescriptor;
import app.kinds.StructureKinds;
import app.kinds.BuiltClassDescriptor;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlotBufferTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keyStreamXorsEachByteWithItsKeyByte() {
        // Fills 8 key bytes for each block number.
        SlotBuffer cipher = new SlotBuffer((block, key) -> {
            for (int i = 0; i < 8; i++) key[i] = (byte) (0x10 * block + i + 1);
        });
        byte[] data = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        ws3 out = cipher.transformRange(new ws3(data), 1, 10);
        // Output index 0 comes from input position 1, and the expected key byte is p % 8 + 1. At
        // position 9 that gives 9 ^ 2 = 11.
        for (int p = 1; p < 10; p++) assertEquals((byte) (data[p] ^ (p % 8 + 1)), out.a[p - 1]);
        // A cipher from newInstance produces the same output for the same range.
        assertArrayEquals(out.a, cipher.newInstance().transformRange(new ws3(data), 1, 10).a);
        assertThrows(IndexOutOfBoundsException.class, () -> cipher.transformRange(new ws3(data), 5, 11));
        // An end past the data, or an end before the start, throws IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> cipher.transformRange(new ws3(data), 3, 2));
    }

    @Test
    public void tintAndAttributes() {
        ImageView image = new ImageView(context);
        image.setImageDrawable(new ColorDrawable(Color.WHITE));
        SlotBuffer slots = new SlotBuffer(image);
        slots.setOwner(new widget.TintSpec(ColorStateList.valueOf(Color.RED), PorterDuff.Mode.SRC_IN));
        slots.applyTint();
        // applyTint uses the owner's colour list and mode and leaves a PorterDuff colour filter on
        // the drawable.
        assertTrue(image.getDrawable().getColorFilter() instanceof PorterDuffColorFilter);

        ImageView loaded = new ImageView(context);
        new SlotBuffer(loaded).loadFromAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.drawable, "@android:drawable/ic_delete")
                .addAttribute(android.R.attr.tint, "#ff0000")
                .addAttribute(android.R.attr.tintMode, "multiply").build(), 0);
        assertNotNull(loaded.getDrawable());
        assertEquals(Color.RED, loaded.getImageTintList().getDefaultColor());
        // The tint and tintMode attributes become the view's image tint list and mode.
        assertEquals(PorterDuff.Mode.MULTIPLY, loaded.getImageTintMode());
    }

    @Test
    public void tokenAndMapBuilding() {
        SlotBuffer token = new SlotBuffer((byte) 0, 6);
        token.setValue("tok");
        token.setOwner(99L);
        token.setSize(200);
        TokenRecord record = token.buildToken();
        assertEquals("tok", record.getToken());
        assertEquals(Long.valueOf(99L), record.getExpiresAt());
        // With constructor code 6, the value, owner and size fields become the record's token,
        // expiry and code.
        assertEquals(200, record.getCode());

        SlotBuffer map = new SlotBuffer(1);
        map.put("a", 1);
        map.putAll(List.of(Map.entry("b", 2), Map.entry("c", 3)));
        assertEquals(Map.of("a", 1, "b", 2, "c", 3), map.build());
        // A null value is refused at put, while a repeated key is caught only when build runs.
        assertThrows(NullPointerException.class, () -> map.put("d", null));
        map.put("a", 4);
        assertThrows(IllegalArgumentException.class, map::build);
        assertEquals("abc", map.view("abc").toString());
    }

    @Test
    public void pathNamesEachLevel() {
        BuiltClassDescriptor list = new BuiltClassDescriptor("List", StructureKinds.LIST, new ClassDescriptor[0]);
        BuiltClassDescriptor object = new BuiltClassDescriptor("Item", StructureKinds.SMALL_B, new ClassDescriptor[0]);
        object.addElement("id", null, false);
        object.addElement("name", null, false);
        SlotBuffer path = new SlotBuffer((byte) 0, 2);
        path.setValue(new Object[] {list, object, "key", codec.PathMarker.NONE, list});
        path.setOwner(new int[] {2, 1, -1, -1, -1});
        path.setSize(4);
        // Value holds one descriptor per depth and owner the index at each depth, while size 4
        // limits output to four levels. Index 2 in the list prints [2], element 1 of Item prints
        // .name, the string prints ['key'], and the NONE marker adds nothing.
        assertEquals("$[2].name['key']", path.toString());
    }
}
