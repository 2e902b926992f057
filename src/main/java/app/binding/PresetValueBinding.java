/*
 * Wraps the voucher category item layout, whose only exposed view is a PresetValueButton. Its
 * static factories inflate that layout through data binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;
import id.evdabex.aca.R;

public abstract class PresetValueBinding extends ViewDataBinding {
    public final PresetValueButton presetButton;

    protected PresetValueBinding(Object bindingComponent, View view, int localFieldCount, PresetValueButton presetValueButton) {
        super(bindingComponent, view, localFieldCount);
        this.presetButton = presetValueButton;
    }

    public static PresetValueBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (PresetValueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.voucher_category_item, null, false, null);
    }

    public static PresetValueBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
        return (PresetValueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.voucher_category_item, null, false, bindingComponent);
    }
}
