/*
 * Subclass of Glide's RequestBuilder whose every override delegates to the superclass and casts
 * the returned builder back to BarcodeRequestBuilder, adding no behaviour of its own. The casts
 * hold only while the superclass returns this builder or a copy of the same runtime class. A
 * result of another class fails with ClassCastException at the call site. BarcodeRequestManager.j
 * creates instances and passes itself as the request manager, so each builder it makes reports to
 * that manager.
 */
package app.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

// Narrows the return types of the inherited builder calls so that they chain on this type
public class BarcodeRequestBuilder extends RequestBuilder implements Cloneable {
    /**
     * Package-private, so builders come from BarcodeRequestManager.j rather than from code outside
     * app.barcode.
     */
    BarcodeRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BarcodeRequestBuilder s0(b1.e_2 signature) {
        // Like every override below, the cast is the only addition. If the superclass gains a
        // builder-returning method that is not overridden here, its callers get the base
        // RequestBuilder type and the chain on this type ends.
        return (BarcodeRequestBuilder) super.s0(signature);
    }

    @Override
    public BarcodeRequestBuilder load(Bitmap bitmap) {
        return (BarcodeRequestBuilder) super.load(bitmap);
    }

    @Override
    public BarcodeRequestBuilder load(Drawable drawable) {
        return (BarcodeRequestBuilder) super.load(drawable);
    }

    @Override
    public BarcodeRequestBuilder load(File file) {
        return (BarcodeRequestBuilder) super.load(file);
    }

    @Override
    public BarcodeRequestBuilder load(Integer num) {
        return (BarcodeRequestBuilder) super.load(num);
    }

    /**
     * A BarcodeModel matches none of the typed overloads, so Java resolves load(barcodeModel) to
     * this one.
     */
    @Override
    public BarcodeRequestBuilder load(Object obj) {
        return (BarcodeRequestBuilder) super.load(obj);
    }

    @Override
    public BarcodeRequestBuilder load(String str) {
        return (BarcodeRequestBuilder) super.load(str);
    }

    @Override
    public BarcodeRequestBuilder l(Class clazz) {
        return (BarcodeRequestBuilder) super.l(clazz);
    }

    @Override
    public BarcodeRequestBuilder m(d1.a_2 strategy) {
        return (BarcodeRequestBuilder) super.m(strategy);
    }

    @Override
    public BarcodeRequestBuilder o(DownsampleStrategy strategy) {
        return (BarcodeRequestBuilder) super.o(strategy);
    }

    @Override
    public BarcodeRequestBuilder p(int value) {
        return (BarcodeRequestBuilder) super.p(value);
    }

    @Override
    public BarcodeRequestBuilder a(r1.a_2 options) {
        return (BarcodeRequestBuilder) super.a(options);
    }

    @Override
    public BarcodeRequestBuilder r0(b1.f_2 option, Object value) {
        return (BarcodeRequestBuilder) super.r0(option, value);
    }

    @Override
    public BarcodeRequestBuilder e() {
        return (BarcodeRequestBuilder) super.e();
    }

    @Override
    public BarcodeRequestBuilder t0(float sizeMultiplier) {
        return (BarcodeRequestBuilder) super.t0(sizeMultiplier);
    }

    @Override
    public BarcodeRequestBuilder u0(boolean value) {
        return (BarcodeRequestBuilder) super.u0(value);
    }

    @Override
    public BarcodeRequestBuilder q() {
        return (BarcodeRequestBuilder) super.q();
    }

    @Override
    public BarcodeRequestBuilder v0(b1.k_2 transformation) {
        return (BarcodeRequestBuilder) super.v0(transformation);
    }

    @Override
    public BarcodeRequestBuilder A0(boolean value) {
        return (BarcodeRequestBuilder) super.A0(value);
    }

    /**
     * Object.clone keeps the runtime class, so as long as the superclass copy goes through it the
     * cast yields a BarcodeRequestBuilder.
     */
    @Override
    public BarcodeRequestBuilder clone() {
        return (BarcodeRequestBuilder) super.clone();
    }

    @Override
    public BarcodeRequestBuilder H0(RequestBuilder thumbnailRequest) {
        return (BarcodeRequestBuilder) super.H0(thumbnailRequest);
    }

    @Override
    public BarcodeRequestBuilder c0() {
        return (BarcodeRequestBuilder) super.c0();
    }

    @Override
    public BarcodeRequestBuilder d0(boolean diskCacheable) {
        return (BarcodeRequestBuilder) super.d0(diskCacheable);
    }

    @Override
    public BarcodeRequestBuilder e0() {
        return (BarcodeRequestBuilder) super.e0();
    }

    @Override
    public BarcodeRequestBuilder f0() {
        return (BarcodeRequestBuilder) super.f0();
    }

    @Override
    public BarcodeRequestBuilder g0() {
        return (BarcodeRequestBuilder) super.g0();
    }

    @Override
    public BarcodeRequestBuilder j0(int errorId) {
        return (BarcodeRequestBuilder) super.j0(errorId);
    }

    @Override
    public BarcodeRequestBuilder k0(int width, int height) {
        return (BarcodeRequestBuilder) super.k0(width, height);
    }

    @Override
    public BarcodeRequestBuilder l0(Drawable errorPlaceholder) {
        return (BarcodeRequestBuilder) super.l0(errorPlaceholder);
    }

    @Override
    public BarcodeRequestBuilder m0(Priority priority) {
        return (BarcodeRequestBuilder) super.m0(priority);
    }

    @Override
    public BarcodeRequestBuilder B0(r1.e_2 listener) {
        return (BarcodeRequestBuilder) super.B0(listener);
    }

    @Override
    public BarcodeRequestBuilder P0(r1.e_2 listener) {
        return (BarcodeRequestBuilder) super.P0(listener);
    }
}
