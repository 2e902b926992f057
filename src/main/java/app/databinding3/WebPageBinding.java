/*
 * Holds typed references to an app bar, toolbar, scroll view, a container with an image, two text
 * views and a button, and builds the concrete binding through static inflate methods. The
 * three-argument inflate forwards to the four-argument one with a null component, which is passed
 * on to inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A MaterialButton reference; nothing here sets a click listener, so callers must.
     */
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * androidx Toolbar, the type AppCompatActivity.setSupportActionBar takes.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    /**
     * Views arrive in this fixed order from a subclass and are stored once each without checks.
     */
    protected WebPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppBarLayout appBar, final MaterialButton button, final ConstraintLayout container, final AppCompatImageView image, final NestedScrollView scrollView, final Toolbar toolbar, final FontTextView titleText, final FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.container = container;
        this.image = image;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate: attach when true and root is
     * non-null, otherwise use root only for layout parameters.
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates R.layout.fragment_frozen_welcome through inflateInternal with the given component.
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.web_page and casts the result. The cast only succeeds if that layout
        // creates a subclass of this type.
        return (WebPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frozen_welcome, root, attachToRoot, component);
    }
}
