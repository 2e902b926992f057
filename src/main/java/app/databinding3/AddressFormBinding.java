/*
 * Abstract data-binding holder for the location-via-map selection layout; it exposes that layout's
 * views as public final fields and inflates the layout through static factories. A concrete
 * subclass finds the views and hands them to the protected constructor, which stores each one
 * once. Both inflate and inflateWithComponent end in ViewDataBinding.inflateInternal, which builds
 * the binding object for the layout and returns it cast to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AddressFormBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton btnSelect;
    @NonNull
    public final ConstraintLayout cardAddressProvince;
    @NonNull
    public final ConstraintLayout cardAddressSubDistrict;
    @NonNull
    public final ConstraintLayout thirdCard;
    @NonNull
    public final ConstraintLayout cardAddressSubsProvince;
    @NonNull
    public final FontEditText inputField;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final Guideline guideline31;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final ImageView imgCaution;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final TextInputLayout inputFieldAddressLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView tvLabelAddress;
    @NonNull
    public final FontTextView labelText;
    @NonNull
    public final FontTextView hintText;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView valueText;
    @NonNull
    public final View view;

    /**
     * The arguments are positional, and several share a type: four ConstraintLayouts, five
     * FontTextViews and two AppCompatImageViews. A subclass that passes two of these in swapped
     * order still compiles, and the error only shows up as the wrong view behind a field.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AddressFormBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, MaterialButton btnSelect, ConstraintLayout cardAddressProvince, ConstraintLayout cardAddressSubDistrict, ConstraintLayout thirdCard, ConstraintLayout cardAddressSubsProvince, FontEditText inputField, FloatingActionButton fab, FrameLayout frame, Guideline guideline31, AppCompatImageView imgBack, ImageView imgCaution, AppCompatImageView imgClose, TextInputLayout inputFieldAddressLabel, Toolbar toolbar, FontTextView tvLabelAddress, FontTextView labelText, FontTextView hintText, FontTextView titleText, FontTextView valueText, View view) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnSelect = btnSelect;
        this.cardAddressProvince = cardAddressProvince;
        this.cardAddressSubDistrict = cardAddressSubDistrict;
        this.thirdCard = thirdCard;
        this.cardAddressSubsProvince = cardAddressSubsProvince;
        this.inputField = inputField;
        this.fab = fab;
        this.frame = frame;
        this.guideline31 = guideline31;
        this.imgBack = imgBack;
        this.imgCaution = imgCaution;
        this.imgClose = imgClose;
        this.inputFieldAddressLabel = inputFieldAddressLabel;
        this.toolbar = toolbar;
        this.tvLabelAddress = tvLabelAddress;
        this.labelText = labelText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.view = view;
    }

    /**
     * Convenience form that inflates with a null binding component. With attachToRoot false,
     * LayoutInflater uses root only for layout params and does not add the view to it.
     */
    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * Uses the fixed layout resource fragment_select_location_via_map and passes the component
     * object to inflateInternal unchanged. The cast assumes the binding created for that layout is
     * an AddressFormBinding subclass; otherwise a ClassCastException is thrown.
     */
    @Nullable
    public static AddressFormBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddressFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_location_via_map, root, attachToRoot, component);
    }
}
