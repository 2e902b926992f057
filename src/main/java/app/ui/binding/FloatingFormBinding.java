/*
 * Gives typed access to sixteen views of one screen layout as public final fields. These include
 * an app bar and toolbar, a floating action button, a text input with its layout, an image, three
 * ConstraintLayouts and three text views. Static inflate methods build the binding from the layout
 * resource through ViewDataBinding.inflateInternal and return the root unattached. The protected
 * constructor takes each view already cast from a subclass and stores it. Callers then read views
 * straight off these fields.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class FloatingFormBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ConstraintLayout innerContainer;
    @NonNull
    public final FontEditText inputText;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout frame;
    /**
     * A Guideline is an invisible ConstraintLayout helper that only positions other views and
     * draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    /**
     * A Material TextInputLayout, the container that draws hint and error text around an edit
     * field.
     */
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView footerText;
    @NonNull
    public final View divider;

    @Nullable
    public static FloatingFormBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object)null);
    }
    @Nullable
    public static FloatingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the inflated root is returned on its
        // own for the caller to place.
        return (FloatingFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_via_map, null, false, component);
    }

    /**
     * Stores each view in parameter order. The three ConstraintLayout arguments share a type, so a
     * subclass must keep their order right or container, headerContainer and innerContainer will
     * point at the wrong layouts.
     */
    protected FloatingFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , MaterialButton button
        , ConstraintLayout container
        , ConstraintLayout headerContainer
        , ConstraintLayout innerContainer
        , FontEditText inputText
        , FloatingActionButton fab
        , FrameLayout frame
        , Guideline guideline
        , ImageView imageView
        , TextInputLayout inputLayout
        , Toolbar toolbar
        , FontTextView titleText
        , FontTextView subtitleText
        , FontTextView footerText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.container = container;
        this.headerContainer = headerContainer;
        this.innerContainer = innerContainer;
        this.inputText = inputText;
        this.fab = fab;
        this.frame = frame;
        this.guideline = guideline;
        this.imageView = imageView;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

}
