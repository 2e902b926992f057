/*
 * Holds typed references to the views of one inflated layout, and provides static factories that
 * inflate R.layout.activity_faq_detail and return it as this type. Each view field is public and
 * final and is set once in the constructor, so callers reach a widget through the binding instead
 * of looking it up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ActivityDetailBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppBarLayout appBar;
    public final FontTextView subtitleText;
    public final FontTextView titleText;
    public final ConstraintLayout container;
    public final FontTextView valueText;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Receives the views in a different order from the field declarations and matches them by
     * name. localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected ActivityDetailBinding(Object component, View root, int localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout container
        , NestedScrollView scrollView
        , Toolbar toolbar
        , MaterialButton button
        , FontTextView titleText
        , FontTextView subtitleText
        , FontTextView valueText
    ) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the overload below does all the work.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must attach it; the cast holds only if the layout's binding class is this type or
        // a subclass.
        return (ActivityDetailBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_faq_detail, null, false, component);
    }
}
