package formats;

/** Stand-in for ZXing's BarcodeFormat names, by 1-based format number. */
public final class FormatNames {
    private static final String[] NAMES = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX",
            "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E",
            "UPC_EAN_EXTENSION"};

    private FormatNames() {
    }

    public static String nameOf(int format) {
        return format >= 1 && format <= NAMES.length ? NAMES[format - 1] : "null";
    }
}
