/*
 * Holds the eleven views of one screen layout as public final fields and offers static inflate
 * methods that build the binding from a layout resource. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the result is cast to this type. The protected constructor
 * can only be called by a subclass, which supplies each view already cast. Once set, the fields
 * never change, so callers read the views straight off the binding.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class AppBarFormBinding3 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final CustomTextField inputField;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView captionText;
    @NonNull
    public final FontTextView valueText;
    @NonNull
    public final FontTextView footerText;
    @NonNull
    public final View divider;

    @Nullable
    public static AppBarFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object)null);
    }
    @Nullable
    public static AppBarFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root comes back
        // unattached. The caller must place it, for example with setContentView.
        return (AppBarFormBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us_detail_revamp, null, false, component);
    }

    /**
     * The root view and localFieldCount go to ViewDataBinding. The remaining eleven views are
     * stored as given, in parameter order, so a subclass must pass them in that order.
     */
    protected AppBarFormBinding3(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , MaterialButton button
        , androidx.constraintlayout.widget.ConstraintLayout container
        , CustomTextField inputField
        , androidx.appcompat.widget.Toolbar toolbar
        , FontTextView titleText
        , FontTextView subtitleText
        , FontTextView captionText
        , FontTextView valueText
        , FontTextView footerText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.container = container;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.divider = divider;
    }

}
