/*
 * Hands Glide a new, stateless BarcodeModelLoader on each build call. It delegates to no other
 * loaders, so multiFactory is only null-checked and teardown has nothing to free.
 */
package app.barcode;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeModelLoaderFactory implements ModelLoaderFactory<BarcodeModel, android.graphics.Bitmap> {
    @Override
    public ModelLoader<BarcodeModel, android.graphics.Bitmap> build(MultiModelLoaderFactory multiFactory) {
        Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
        return new BarcodeModelLoader();
    }

    @Override
    public void teardown() {
    }
}
