package app.barcode;

import h1.m_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds every BarcodeModel to a BarcodeDataFetcher; requested size and options are not used here.
 */
public final class BarcodeModelLoader implements m_2 {
    @Override
    public m_2.a_2 a(Object model, int width, int height, b1.g_2 options) {
        return createLoadData((BarcodeModel) model, width, height, options);
    }

    @Override
    public boolean b(Object model) {
        return handles((BarcodeModel) model);
    }

    public m_2.a_2 createLoadData(BarcodeModel model, int width, int height, b1.g_2 options) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // The model itself forms the cache key, so BarcodeModel equality controls cache hits.
        return new m_2.a_2(new u1.d_2(model), new BarcodeDataFetcher(model));
    }

    public boolean handles(BarcodeModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Accepts every model once the null check passes.
        return true;
    }
}
