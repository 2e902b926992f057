package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.barcode.BarcodeFormat;
import app.barcode.BarcodeModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import id.evdabex.aca.R;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmQrCodeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * QR and barcodes: the smartbox order's QR screen draws the order's code as a QR image
 * (through the app's Glide module and the barcode loader); a QR reader reads the loader's image back.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    @BeforeClass
    public static void setUp() {
        FakeAndroidKeyStore.install();
    }

    @After
    public void closeDatabase() {
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theQrScreenShowsTheOrdersCode() throws Exception {
        BarcodeModel code = new BarcodeModel("SBX-20261214-0001", BarcodeFormat.QR_CODE, 300, 300);
        Intent intent = new Intent().putExtra("QR_CODE", code);
        NorviNoFmQrCodeActivity screen = Robolectric.buildActivity(NorviNoFmQrCodeActivity.class, intent).setup().get();
        ImageView qr = screen.findViewById(R.id.imageSecond);
        MyItemsTest.await(() -> qr.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) qr.getDrawable() : null);

        // The bitmap the app's barcode loader (as the app's Glide module registers it) makes of the screen's code; the view
        // shows it scaled, which the host draws blank.
        ModelLoader loader = Glide.get(screen).getRegistry().getModelLoaders(code).get(0);
        Bitmap[] made = new Bitmap[1];
        loader.buildLoadData(code, 300, 300, new Options()).fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback() {
            @Override public void onDataReady(Object data) { made[0] = (Bitmap) data; }
            @Override public void onLoadFailed(Exception e) { throw new AssertionError(e); }
        });
        int width = made[0].getWidth(), height = made[0].getHeight();
        int[] pixels = new int[width * height];
        made[0].getPixels(pixels, 0, width, 0, 0, width, height);
        // As the screen shows it: the image's transparent background over white.
        for (int i = 0; i < pixels.length; i++) if (Color.alpha(pixels[i]) == 0) pixels[i] = Color.WHITE;
        // A QR reader reads the order's code back from the image.
        Result read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        assertEquals("SBX-20261214-0001", read.getText());
    }
}
