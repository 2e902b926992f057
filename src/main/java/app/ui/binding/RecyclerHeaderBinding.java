/*
 * Holds a header text, action button, icon, RecyclerView and footer text of one layout as final
 * public fields. Its factories inflate R.layout.bottom_sheet_claim_insurance_filter_type through
 * ViewDataBinding.inflateInternal. inflate forwards to inflateWithComponent with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView headerText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FontTextView footerText;

    /**
     * Fields are filled in argument order, so the two FontTextViews must arrive header first and
     * footer last, since the compiler cannot tell them apart.
     */
    protected RecyclerHeaderBinding(Object component, View view, int variableCount
            , FontTextView headerText
            , MaterialButton actionButton
            , AppCompatImageView icon
            , RecyclerView list
            , FontTextView footerText) {
        super(component, view, variableCount);
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.icon = icon;
        this.list = list;
        this.footerText = footerText;
    }

    @NonNull
    public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // the default component is looked up, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    /**
     * The generic result of inflateInternal is cast to RecyclerHeaderBinding on return, so a
     * different binding for this layout id would throw ClassCastException. A null parent with
     * attachToParent true attaches nothing.
     */
    @NonNull
    public static RecyclerHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object setter) {
        // This inflates R.layout.recycler_header and casts the result to RecyclerHeaderBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_claim_insurance_filter_type, parent, attachToParent, setter);
    }
}
