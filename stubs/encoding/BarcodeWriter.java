package encoding;

import java.util.EnumMap;

import matrix.BitGrid;

/** Stand-in for ZXing's Writer: encodes contents in a barcode format (1-based format number) into a bit grid. */
public interface BarcodeWriter {
    BitGrid encodeUpcA(String contents, int format, EnumMap encodeHints);
}
