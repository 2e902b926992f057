/*
 * Glide loader that accepts any BarcodeModel and pairs it, as its own cache key, with a new
 * BarcodeDataFetcher.
 */
package app.barcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeModelLoader implements ModelLoader {
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The raw override casts, so a model of another type throws ClassCastException.
        return createLoadData((BarcodeModel) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handles((BarcodeModel) model);
    }

    public ModelLoader.LoadData createLoadData(BarcodeModel model, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // Glide's requested width, height and options are ignored; the output size comes from the
        // model. Equal models share one cache entry through ObjectKey.
        return new ModelLoader.LoadData(new com.bumptech.glide.signature.ObjectKey(model), new BarcodeDataFetcher(model));
    }

    public boolean handles(BarcodeModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return true;
    }
}
