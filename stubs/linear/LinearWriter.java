package linear;

import java.util.EnumMap;

import matrix.BitGrid;

/** Stand-in for ZXing's EAN-13 writer: 12 digits (check digit added) or 13 (check digit verified), 9-module margins. */
public final class LinearWriter {
    private static final int[] L_CODES = {0x0D, 0x19, 0x13, 0x3D, 0x23, 0x31, 0x2F, 0x3B, 0x37, 0x0B};
    // Bit (5 - i) set: the i-th digit of the left half uses the G code.
    private static final int[] FIRST_DIGIT_PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};
    private static final int MARGIN = 9;

    public final int kind;

    public LinearWriter(int kind) {
        this.kind = kind;
    }

    /**
     * hints is ignored and the result is one row of 113 modules, unlike ZXing, which reads the
     * margin hint and scales the code to the requested width and height.
     */
    public BitGrid encodeUpcA(String contents, int format, EnumMap hints) {
        if (format != 8) {
            throw new IllegalArgumentException("Can only encode EAN_13");
        }
        if (!contents.matches("\\d{12,13}")) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long");
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (contents.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        char check = (char) ('0' + (10 - sum % 10) % 10);
        if (contents.length() == 12) {
            contents += check;
        } else if (contents.charAt(12) != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        BitGrid grid = new BitGrid(95 + 2 * MARGIN, 1);
        int x = put(grid, MARGIN, 0b101, 3);
        int parity = FIRST_DIGIT_PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int l = L_CODES[contents.charAt(i) - '0'];
            x = put(grid, x, ((parity >> (6 - i)) & 1) == 1 ? Integer.reverse(~l & 0x7F) >>> 25 : l, 7);
        }
        x = put(grid, x, 0b01010, 5);
        for (int i = 7; i <= 12; i++) {
            x = put(grid, x, ~L_CODES[contents.charAt(i) - '0'] & 0x7F, 7);
        }
        put(grid, x, 0b101, 3);
        return grid;
    }

    private static int put(BitGrid grid, int x, int pattern, int length) {
        for (int i = length - 1; i >= 0; i--, x++) {
            if (((pattern >> i) & 1) == 1) {
                grid.set(x, 0);
            }
        }
        return x;
    }
}
