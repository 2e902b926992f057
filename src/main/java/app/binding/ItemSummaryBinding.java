/*
 * Exposes the views of the voucher list item layout as public final fields that a subclass
 * constructor sets once. The views are a root ConstraintLayout, two images and four text views.
 * The static factories inflate that layout through data binding and cast the result, so the
 * generated binding must be of this type for the cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final AppCompatImageView soldOut;
    public final ConstraintLayout root;
    public final FontTextView title;
    public final FontTextView points;
    public final FontTextView validity;
    public final FontTextView text4;

    /**
     * Views arrive by position: the root, then the image and the sold-out image, then the title,
     * points, validity and text4 views.
     */
    protected ItemSummaryBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, FontTextView fontTextView, FontTextView fontTextView2, FontTextView fontTextView3, FontTextView fontTextView4) {
        super(bindingComponent, view, localFieldCount);
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.soldOut = appCompatImageView2;
        this.title = fontTextView;
        this.points = fontTextView2;
        this.validity = fontTextView3;
        this.text4 = fontTextView4;
    }

    public static ItemSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ItemSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.voucher_list_item, viewGroup, attachToParent, null);
    }

    /**
     * Same as inflate, but forwards the caller's binding component instead of null.
     */
    public static ItemSummaryBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.voucher_list_item, viewGroup, attachToParent, bindingComponent);
    }
}
