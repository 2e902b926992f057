/*
 * Base binding for a screen inflated from R.layout.activity_find_dropoff_mitra, holding an app bar
 * with toolbar and title, a search input, a list, a shimmer placeholder, an animation view,
 * buttons, icons and two guidelines. It exposes twenty views as public final fields, filled by the
 * protected constructor from arguments a subclass resolves from the inflated tree. inflate
 * delegates to inflateWith with a null component, and inflateWith inflates the layout with no
 * parent and casts the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ShimmerScreenBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.button.MaterialButton backButton;
    /**
     * Guideline views draw nothing and only position other views in a ConstraintLayout, so
     * changing one in code moves the views constrained to it.
     */
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final com.google.android.material.button.MaterialButton nextButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final android.widget.FrameLayout frameContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final id.evdabex.aca.common.utils.ui.FontTextView titleText;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    /**
     * A ShimmerFrameLayout from the Shimmer library, which animates a shimmer over its children
     * while shimmering is started.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * An AppCompatAutoCompleteTextView, so it can show a suggestion dropdown once it is given an
     * adapter.
     */
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView searchInput;

    /**
     * Arguments come in a different order from the fields. For instance, the icons are the twelfth
     * to fourteenth view parameters as iconOne, iconTwo, iconThree, while the fields list them as
     * iconOne, iconThree, iconTwo.
     */
    protected ShimmerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.button.MaterialButton backButton, com.google.android.material.button.MaterialButton nextButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , com.google.android.material.card.MaterialCardView cardView, androidx.appcompat.widget.AppCompatAutoCompleteTextView searchInput, com.google.android.material.floatingactionbutton.FloatingActionButton actionButton
        , androidx.constraintlayout.widget.Guideline endGuideline, androidx.constraintlayout.widget.Guideline startGuideline, androidx.appcompat.widget.AppCompatImageView iconOne
        , androidx.appcompat.widget.AppCompatImageView iconTwo, androidx.appcompat.widget.AppCompatImageView iconThree, com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.FrameLayout frameContainer, androidx.recyclerview.widget.RecyclerView itemList, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.appcompat.widget.Toolbar toolbar, id.evdabex.aca.common.utils.ui.FontTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.endGuideline = endGuideline;
        this.nextButton = nextButton;
        this.actionButton = actionButton;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.animationView = animationView;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.shimmerLayout = shimmerLayout;
        this.cardView = cardView;
        this.searchInput = searchInput;
    }

    public static ShimmerScreenBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, null);
    }

    public static ShimmerScreenBinding inflateWith(LayoutInflater inflater, Object component) {
        // Inflating with a null parent and attachToRoot false leaves the root unattached. The cast
        // throws ClassCastException if the binding for this layout is not a ShimmerScreenBinding.
        return (ShimmerScreenBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_find_dropoff_mitra, null, false, component);
    }
}
