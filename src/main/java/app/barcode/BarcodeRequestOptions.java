/*
 * Final subclass of Glide's RequestOptions whose overrides call the superclass and cast the
 * returned options back to this type. It has only the implicit no-argument constructor, which
 * BarcodeRequestManager.D uses to build the instance that foreign options are merged into. Because
 * the class is final, every cast here succeeds only when the superclass returns an object whose
 * runtime class is exactly BarcodeRequestOptions, such as this instance or a copy of it. Any other
 * result throws ClassCastException where the chained call is made.
 */
package app.barcode;

import r1.RequestOptions;

import android.graphics.drawable.Drawable;

import b1.k_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

// Narrows the return types of the inherited options so that calls chain on this type
public final class BarcodeRequestOptions extends RequestOptions implements Cloneable {
    /**
     * A superclass method that returns options and is not overridden here hands callers the base
     * type, ending a chain typed as BarcodeRequestOptions.
     */
    @Override
    public BarcodeRequestOptions A0(boolean isTransformationRequired) {
        return (BarcodeRequestOptions) super.A0(isTransformationRequired);
    }

    @Override
    public BarcodeRequestOptions a(r1.a_2 options) {
        // BarcodeRequestManager.D calls this on a fresh instance, so its result must stay a
        // BarcodeRequestOptions for D to hand the superclass that type.
        return (BarcodeRequestOptions) super.a(options);
    }

    @Override
    public BarcodeRequestOptions c() {
        return (BarcodeRequestOptions) super.c();
    }

    @Override
    public BarcodeRequestOptions c0() {
        return (BarcodeRequestOptions) super.c0();
    }

    @Override
    public BarcodeRequestOptions d0(boolean diskCacheable) {
        return (BarcodeRequestOptions) super.d0(diskCacheable);
    }

    @Override
    public BarcodeRequestOptions e0() {
        return (BarcodeRequestOptions) super.e0();
    }

    @Override
    public BarcodeRequestOptions f0() {
        return (BarcodeRequestOptions) super.f0();
    }

    /**
     * Object.clone keeps the runtime class, so a copy made through it passes the cast.
     */
    @Override
    public BarcodeRequestOptions clone() {
        return (BarcodeRequestOptions) super.clone();
    }

    @Override
    public BarcodeRequestOptions g0() {
        return (BarcodeRequestOptions) super.g0();
    }

    @Override
    public BarcodeRequestOptions i() {
        return (BarcodeRequestOptions) super.i();
    }

    @Override
    public BarcodeRequestOptions j0(int errorId) {
        return (BarcodeRequestOptions) super.j0(errorId);
    }

    @Override
    public BarcodeRequestOptions k0(int overrideWidth, int overrideHeight) {
        return (BarcodeRequestOptions) super.k0(overrideWidth, overrideHeight);
    }

    @Override
    public BarcodeRequestOptions l(Class clazz) {
        return (BarcodeRequestOptions) super.l(clazz);
    }

    @Override
    public BarcodeRequestOptions l0(Drawable drawable) {
        return (BarcodeRequestOptions) super.l0(drawable);
    }

    @Override
    public BarcodeRequestOptions m(d1.a_2 strategy) {
        return (BarcodeRequestOptions) super.m(strategy);
    }

    @Override
    public BarcodeRequestOptions m0(Priority priority) {
        return (BarcodeRequestOptions) super.m0(priority);
    }

    @Override
    public BarcodeRequestOptions n() {
        return (BarcodeRequestOptions) super.n();
    }

    @Override
    public BarcodeRequestOptions r0(b1.f_2 option, Object value) {
        return (BarcodeRequestOptions) super.r0(option, value);
    }

    @Override
    public BarcodeRequestOptions s0(b1.e_2 signature) {
        return (BarcodeRequestOptions) super.s0(signature);
    }

    @Override
    public BarcodeRequestOptions t0(float sizeMultiplier) {
        return (BarcodeRequestOptions) super.t0(sizeMultiplier);
    }

    @Override
    public BarcodeRequestOptions u0(boolean value) {
        return (BarcodeRequestOptions) super.u0(value);
    }

    @Override
    public BarcodeRequestOptions v0(k_2 transformation) {
        return (BarcodeRequestOptions) super.v0(transformation);
    }

    @Override
    public BarcodeRequestOptions o(DownsampleStrategy strategy) {
        return (BarcodeRequestOptions) super.o(strategy);
    }

    @Override
    public BarcodeRequestOptions p(int value) {
        return (BarcodeRequestOptions) super.p(value);
    }

    @Override
    public BarcodeRequestOptions q() {
        return (BarcodeRequestOptions) super.q();
    }

    @Override
    public BarcodeRequestOptions r(b1.b_2 format) {
        return (BarcodeRequestOptions) super.r(format);
    }
}
