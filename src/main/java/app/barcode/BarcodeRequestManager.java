/*
 * Glide RequestManager subclass that creates BarcodeRequestBuilders in j and narrows its
 * builder-returning methods to that type. Its D override passes the superclass only
 * BarcodeRequestOptions instances.
 */
package app.barcode;

import r1.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class BarcodeRequestManager extends RequestManager {
    public BarcodeRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Options of another type are copied into barcode options before they are applied
    @Override
    protected void D(RequestOptions requestOptions) {
        if (requestOptions instanceof BarcodeRequestOptions) {
            // An instance already of the barcode type goes through as the same object, without the
            // merge into a new one.
            super.D(requestOptions);
        } else {
            super.D(new BarcodeRequestOptions().a(requestOptions));
        }
    }

    @Override
    public BarcodeRequestBuilder j(Class dataClass) {
        // Passes this manager and two inherited fields to the builder. The casts in the overrides
        // below succeed only while the superclass obtains its builders through this method.
        return new BarcodeRequestBuilder(this.b, this, dataClass, this.l_2);
    }

    @Override
    public BarcodeRequestBuilder k() {
        return (BarcodeRequestBuilder) super.k();
    }

    @Override
    public BarcodeRequestBuilder n() {
        return (BarcodeRequestBuilder) super.n();
    }

    @Override
    public BarcodeRequestBuilder o() {
        return (BarcodeRequestBuilder) super.o();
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
    public BarcodeRequestBuilder load(Integer num) {
        return (BarcodeRequestBuilder) super.load(num);
    }

    @Override
    public BarcodeRequestBuilder load(Object obj) {
        // A BarcodeModel argument resolves to this overload, since none of the typed ones match.
        return (BarcodeRequestBuilder) super.load(obj);
    }

    @Override
    public BarcodeRequestBuilder load(String str) {
        return (BarcodeRequestBuilder) super.load(str);
    }
}
