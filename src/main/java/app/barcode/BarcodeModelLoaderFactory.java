package app.barcode;

import h1.m_2;
import h1.n_2;
import h1.q_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless: each call returns a new loader and ignores the multi-factory.
 */
public final class BarcodeModelLoaderFactory implements n_2 {
    @Override // h1.n_2
    public m_2 b(q_2 multiFactory) {
        Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
        return new BarcodeModelLoader();
    }
}
