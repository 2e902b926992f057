/*
 * Holds direct references to the views of one inflated layout: an AppBarLayout, twenty-four
 * FontTextView fields and a Toolbar. All of them are public and final, so callers read them
 * without any view lookup. A subclass maps the inflated view tree and passes each view to the
 * protected constructor, which stores it once. The two static inflate methods are the entry point:
 * the one-argument form forwards to the two-argument form, which asks the data binding library to
 * inflate R.layout.activity_insurance_claim_details and build the matching binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract because ViewDataBinding's rebind methods (executeBindings, hasPendingBindings,
 * invalidateAll, setVariable, onFieldChange) are left to a subclass such as
 * CoordinatorTextBindingImpl.
 */
public abstract class AppBarTextBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final FontTextView textView1;
    public final FontTextView textView2;
    public final FontTextView textView3;
    public final FontTextView textView4;
    public final FontTextView textView5;
    public final FontTextView textView6;
    public final FontTextView textView7;
    public final FontTextView textView8;
    public final FontTextView textView9;
    public final FontTextView textView10;
    public final FontTextView textView11;
    public final FontTextView textView12;
    public final FontTextView textView13;
    public final FontTextView textView14;
    public final FontTextView textView15;
    public final FontTextView textView16;
    public final FontTextView textView17;
    public final FontTextView textView18;
    public final FontTextView textView19;
    public final FontTextView textView20;
    public final FontTextView textView21;
    public final FontTextView textView22;
    public final FontTextView textView23;
    public final FontTextView textView24;
    public final Toolbar toolbar;

    /**
     * Argument order is the contract with subclasses, because each view is stored in the field at
     * the same position. A subclass that passes views in another order binds the wrong view to a
     * field without any error, unless its own casts fail first with ClassCastException.
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected AppBarTextBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            FontTextView textView1, FontTextView textView2, FontTextView textView3,
            FontTextView textView4, FontTextView textView5, FontTextView textView6, FontTextView textView7,
            FontTextView textView8, FontTextView textView9, FontTextView textView10, FontTextView textView11,
            FontTextView textView12, FontTextView textView13, FontTextView textView14, FontTextView textView15,
            FontTextView textView16, FontTextView textView17, FontTextView textView18, FontTextView textView19,
            FontTextView textView20, FontTextView textView21, FontTextView textView22, FontTextView textView23,
            FontTextView textView24, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarTextBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static AppBarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back unattached
        // and its layout params are not resolved against a container. The library chooses the
        // binding class registered for this layout, and the result is typed as AppBarTextBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_claim_details, null, false, component);
    }

}
