package app.barcode;

/**
 * Output formats this code can render; each must have a branch in BarcodeDataFetcher.
 */
public enum BarcodeFormat {
    CODE_128,
    QR_CODE;
    private static final o9.a_2 allFormats = o9.b_2.a(values());
}
