/*
 * Adapts CameraX image analysis to the scanner screen by handing each frame, along with the
 * activity and ML Kit barcode scanner stored at construction, to a static AwbScannerActivity
 * method.
 */
package app.inject.order;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import id.evdabex.aca.order.view.ui.AwbScannerActivity;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final AwbScannerActivity activity;
    public final BarcodeScanner scanner;

    public BarcodeAnalyzer(AwbScannerActivity activity, BarcodeScanner scaner) {
        this.activity = activity;
        this.scanner = scaner;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // Passes the frame on unchanged and does no work of its own.
        AwbScannerActivity.analyzeImage(activity, scanner, imageProxy);
    }
}
