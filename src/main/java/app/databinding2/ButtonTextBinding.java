/*
 * Abstract holder for a layout with a button and a label, which it exposes as public final fields.
 * The static inflate pair inflates one fixed layout resource through inflateInternal and casts the
 * result to this type. The binding produced for that layout must therefore extend this class, or
 * the cast throws ClassCastException.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final FontTextView labelView;
    /**
     * localFieldCount is the number of observable fields the subclass tracks; ButtonLayoutBinding2
     * passes 0.
     */
    protected ButtonTextBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button
            , FontTextView labelView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.labelView = labelView;
    }

    /**
     * Convenience form that inflates with a null binding component.
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup r, boolean a) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, r, a, null);
    }

    /**
     * b says whether to attach the inflated view to r, and d is the binding component handed to
     * inflateInternal.
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup r, boolean b, Object d) {
        return (ButtonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_single_action_no_title, r, b, d);
    }
}
