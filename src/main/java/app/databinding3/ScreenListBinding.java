/*
 * Declares the views of the pick-up list screen as public final fields and provides static inflate
 * methods that turn the layout into a binding through ViewDataBinding.inflateInternal. A subclass
 * finds the views and passes them up through the protected constructor, which stores each one in
 * the field of the same name. The shorter inflate overloads fill in the default binding component
 * and, for the single-argument form, no parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

/**
 * Abstract binding of fragment_pick_up_bsd, written in the manner of the generated ones: the views its Impl
 * hands up, in the Impl's order, and the static inflate methods.
 */
public abstract class ScreenListBinding extends ViewDataBinding {
    /**
     * Barrier and Group are ConstraintLayout helpers: the group shows or hides its referenced
     * views together, and the barrier sits at the outermost edge of the views it references.
     */
    public final androidx.constraintlayout.widget.Barrier listBarrier;
    public final com.google.android.material.button.MaterialButton footerButton;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.Group listGroup;
    public final androidx.appcompat.widget.AppCompatImageView listImage;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    public final id.evdabex.aca.common.utils.ui.FontTextView titleLabel;
    public final id.evdabex.aca.common.utils.ui.FontTextView footerTitle;
    public final id.evdabex.aca.common.utils.ui.FontTextView secondListTitle;
    public final id.evdabex.aca.common.utils.ui.FontTextView listTitle;
    public final id.evdabex.aca.common.utils.ui.FontTextView footerMessage;

    /**
     * Arguments are taken by position, so a subclass must pass views in this exact order. The five
     * FontTextViews and the two RecyclerViews share a type, so swapping any of them still compiles
     * and only shows up as text or a list in the wrong place. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ScreenListBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Barrier listBarrier, com.google.android.material.button.MaterialButton footerButton, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.Group listGroup, androidx.appcompat.widget.AppCompatImageView listImage, androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, id.evdabex.aca.common.utils.ui.FontTextView titleLabel, id.evdabex.aca.common.utils.ui.FontTextView footerTitle, id.evdabex.aca.common.utils.ui.FontTextView secondListTitle, id.evdabex.aca.common.utils.ui.FontTextView listTitle, id.evdabex.aca.common.utils.ui.FontTextView footerMessage) {
        super(bindingComponent, root, localFieldCount);
        this.listBarrier = listBarrier;
        this.footerButton = footerButton;
        this.footerLayout = footerLayout;
        this.listGroup = listGroup;
        this.listImage = listImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.shimmerViewContainer = shimmerViewContainer;
        this.titleLabel = titleLabel;
        this.footerTitle = footerTitle;
        this.secondListTitle = secondListTitle;
        this.listTitle = listTitle;
        this.footerMessage = footerMessage;
    }

    /**
     * Uses DataBindingUtil's default binding component, so no custom component is passed on.
     */
    public static ScreenListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pick_up_bsd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and not attached, so the caller must add the returned root to a view
     * hierarchy itself; without a parent, LayoutInflater also ignores the layout parameters
     * written on the layout's root.
     */
    public static ScreenListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
