package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract binding for the number picker layout, with three NumberPicker views for hour, minute
 * and AM/PM. All view fields are final and set exactly once, in the constructor.
 */
public abstract class NumberPickerBinding extends ViewDataBinding {

    public final NumberPicker amPmPicker;
    public final AppCompatImageView iconImage;
    public final MaterialButton confirmButton;
    public final FontTextView titleText;
    public final ConstraintLayout pickerContainer;
    public final NumberPicker minutePicker;
    public final NumberPicker hourPicker;
    public final LinearLayout pickerLayout;

    /**
     * Constructor for NumberPickerBinding.
     *
     * @param _bindingComponent The data binding component.
     * @param _root The root view of the layout.
     * @param _localFieldCount The number of local fields in the layout.
     * @param confirmButton The confirm button view.
     * @param pickerContainer The container for the number pickers.
     * @param pickerLayout The LinearLayout containing the pickers.
     * @param hourPicker The hour picker.
     * @param minutePicker The minute picker.
     * @param iconImage The icon for the picker.
     * @param titleText The title text view.
     * @param amPmPicker The AM/PM picker.
     */
    protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmButton, ConstraintLayout pickerContainer,
        LinearLayout pickerLayout, NumberPicker hourPicker,
        NumberPicker minutePicker, AppCompatImageView iconImage, FontTextView titleText,
        NumberPicker amPmPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.pickerContainer = pickerContainer;
        this.pickerLayout = pickerLayout;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.iconImage=iconImage;
        this.titleText=titleText;
        this.amPmPicker = amPmPicker;
    }

    /**
     * Inflates the number picker layout into a ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param container The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @return The inflated NumberPickerBinding instance.
     */
    public static NumberPickerBinding inflate(LayoutInflater inflater, ViewGroup container,
        boolean attachToRoot) {

        // The default component is looked up but not used. The call below always passes null.
        DataBindingUtil.getDefaultComponent();

        return inflateInternal(inflater, container, attachToRoot, null);
    }

    /**
     * Helper method for inflating the number picker layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @param component The binding component.
     * @return The inflated NumberPickerBinding instance.
     */
    public static NumberPickerBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot,
        Object component) {
        // This cast fails at runtime if numberPickerLayout is bound to a different binding class.
        return (NumberPickerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.custom_bsd_date_picker_view, root, attachToRoot, component);
    }
}
