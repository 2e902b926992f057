/*
 * Holds the FrameLayout, ImageView, two FontTextViews and divider View of one layout as final
 * public fields. Its static factories inflate R.layout.item_tier_benefit_list through
 * ViewDataBinding.inflateInternal. A subclass such as FramedItemBinding supplies the views in
 * constructor order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class FrameImageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * Arguments fill fields in their declared order, so the two FontTextViews must arrive title
     * first, then subtitle.
     */
    protected FrameImageBinding(Object component, View bvView, int variableCount
            , FrameLayout frameLayout
            , ImageView image
            , FontTextView titleText
            , FontTextView subtitleText
            , View divider) {
        super(component, bvView, variableCount);
        this.frame = frameLayout;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // the default component is looked up, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    /**
     * The generic result of inflateInternal is cast to FrameImageBinding on return, so a different
     * binding class for R.layout.item_tier_benefit_list would throw ClassCastException here.
     */
    @NonNull
    public static FrameImageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object setter) {
        // This inflates R.layout.frame_image and casts the result to FrameImageBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tier_benefit_list, parent, attachToParent, setter);
    }
}
