package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.barcode.BarcodeFormat;
import app.barcode.BarcodeModel;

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
 * Job 27, QR and barcodes: the smartbox order's QR screen draws the order's code as a QR image
 * (through the app's Glide module and the barcode loader).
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
    public void theQrScreenShowsTheOrdersCode() throws Exception {
        Intent intent = new Intent().putExtra("QR_CODE", new BarcodeModel("SBX-20261214-0001", BarcodeFormat.QR_CODE, 300, 300));
        NorviNoFmQrCodeActivity screen = Robolectric.buildActivity(NorviNoFmQrCodeActivity.class, intent).setup().get();
        ImageView qr = screen.findViewById(R.id.imageSecond);
        BitmapDrawable drawn = MyItemsTest.await(() -> qr.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) qr.getDrawable() : null);
        Bitmap bitmap = drawn.getBitmap();
        assertTrue(bitmap.getWidth() > 0);
        // A QR code starts with its top-left finder square: dark in the corner module.
        assertEquals(Color.BLACK, bitmap.getPixel(bitmap.getWidth() / 10, bitmap.getHeight() / 10) | 0xFF000000);
    }
}
