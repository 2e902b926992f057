/*
 * Glide fetcher that turns one BarcodeModel into a Bitmap inside loadData. renderBitmap maps the
 * model's format to ZXing's and adds a UTF-8 character-set hint when charsetFor finds a character
 * above 255 and the model carries no hints. It then encodes with MultiFormatWriter and paints each
 * module in the content or background color. Everything runs synchronously on the thread that
 * calls loadData, so cleanup and cancel have nothing to release or stop. Only WriterException
 * reaches onLoadFailed; any other exception leaves loadData uncaught.
 */
package app.barcode;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeDataFetcher implements DataFetcher {
    private final BarcodeModel barcode;

    public BarcodeDataFetcher(BarcodeModel barcode) {
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        this.barcode = barcode;
    }

    @Override
    public Class getDataClass() {
        return Bitmap.class;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            callback.onDataReady(renderBitmap(this.barcode));
        } catch (WriterException e) {
            callback.onLoadFailed(e);
        }
    }

    private final Bitmap renderBitmap(BarcodeModel barcode) throws WriterException {
        String contents = barcode.getContents();
        Map hints = barcode.getHints();
        String charset = charsetFor(contents);
        // Hints supplied by the caller are used unchanged, even when they hold no character set; a
        // map is created only when there are none. For "A€" the euro sign is 8364, so UTF-8 is
        // set. For "Müller" every character is at most 255, so no hint is added and ZXing's
        // default applies.
        if (charset != null && hints == null) {
            hints = new EnumMap(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        // ZXing treats the model's width and height as a minimum and may return a larger matrix,
        // so the pixel loop uses the matrix's own dimensions.
        com.google.zxing.common.BitMatrix matrix = new MultiFormatWriter().encode(contents, toZxingFormat(barcode.getFormat()), barcode.getWidth(), barcode.getHeight(), hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: pixel (x, y) sits at y * width + x, so in a 200-wide matrix (3, 2) is
        // index 403, and the stride passed to setPixels is width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[rowOffset + x] = matrix.get(x, y) ? barcode.getContentColor() : barcode.getBackgroundColor();
            }
        }
        // ARGB_8888 keeps the alpha channel, so a background color of 0 stays transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * The switch throws NullPointerException on a null format, but BarcodeModel rejects null
     * formats at construction. The default branch is reached only by a constant added to
     * BarcodeFormat without a case here.
     */
    private final com.google.zxing.BarcodeFormat toZxingFormat(BarcodeFormat barcodeFormat) {
        switch (barcodeFormat) {
            case CODE_128:
                return com.google.zxing.BarcodeFormat.CODE_128;
            case QR_CODE:
                return com.google.zxing.BarcodeFormat.QR_CODE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Contents with characters beyond Latin-1 need UTF-8 encoding
    private final String charsetFor(CharSequence input) {
        // Returns at the first character above 255. Empty input, or input made only of characters
        // up to 255, yields null.
        int length = input.length();
        for (int i = 0; i < length; i++) {
            if (input.charAt(i) > 255) {
                return "UTF-8";
            }
        }
        return null;
    }
}
