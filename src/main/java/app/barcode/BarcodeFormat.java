/*
 * Symbologies a BarcodeModel can request; BarcodeDataFetcher maps each to ZXing.
 */
package app.barcode;

public enum BarcodeFormat {
    CODE_128,
    QR_CODE;
    private static final kotlin.enums.EnumEntries allFormats = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
