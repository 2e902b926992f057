/*
 * Abstract binding that holds twenty-nine views of one scrolling form layout as public final
 * fields and offers static factories that inflate that layout. The constructor only copies each
 * argument into its field; a concrete subclass finds the views and chooses which one goes to which
 * parameter. inflate passes a null component to inflateWithComponent, which has
 * ViewDataBinding.inflateInternal inflate fragment_add_edit_contact_detail and casts the binding
 * it returns to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class FormScrollBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never reassigned. Which view a field holds
     * depends on the order the subclass passes arguments, not on the field's name.
     */
    public final AppBarLayout appBarLayout;

    public final MaterialButton btnDone;

    public final LinearLayout layoutNote;

    public final MaterialButton btnMe;

    public final AppCompatCheckBox cbSaveAddress;

    public final AppCompatCheckBox cbMainAddress;

    public final ConstraintLayout clMap;

    public final ConstraintLayout layoutMainAddress;

    public final ConstraintLayout bottomLayout;

    public final MaterialCardView inputCard;

    public final CustomTextField tfName;

    public final CustomTextField tfPhone;

    public final CustomTextField tfAlias;

    public final FrameLayout mapContainer;

    public final AppCompatImageView ivContactIcon;

    public final NestedScrollView scrollContainer;

    public final ProgressBar progressBar;

    public final RecyclerView rvAddressLabel;

    public final Toolbar toolbar;

    public final FontTextView tvHeader;

    public final FontTextView tvAddressTitle;

    public final FontTextView tvAddress;

    public final FontTextView tvAddressNote;

    public final FontTextView tvSaveAddress;

    public final FontTextView tvMainAddress;

    public final FontTextView btnChangeAddress;

    public final FontTextView labelEight;

    public final MaterialCardView footerCard;

    public final View divider;

    /**
     * Parameters are positional, and many of them share a type (three CustomTextField, eight
     * FontTextView, two AppCompatCheckBox, three ConstraintLayout), so a caller can swap
     * neighbours such as tfName and tfPhone without any compile or runtime error.
     */
    protected FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, MaterialButton btnDone, LinearLayout layoutNote,
            MaterialButton btnMe, AppCompatCheckBox cbSaveAddress,
            AppCompatCheckBox cbMainAddress, ConstraintLayout clMap,
            ConstraintLayout layoutMainAddress, ConstraintLayout bottomLayout,
            MaterialCardView inputCard, CustomTextField tfName, CustomTextField tfPhone,
            CustomTextField tfAlias, FrameLayout mapContainer, AppCompatImageView ivContactIcon,
            NestedScrollView scrollContainer, ProgressBar progressBar, RecyclerView rvAddressLabel,
            Toolbar toolbar, FontTextView tvHeader, FontTextView tvAddressTitle,
            FontTextView tvAddress, FontTextView tvAddressNote, FontTextView tvSaveAddress,
            FontTextView tvMainAddress, FontTextView btnChangeAddress, FontTextView labelEight,
            MaterialCardView footerCard, View divider) {
        // Must run first; _localFieldCount sizes the base class's table of observed fields, and
        // the concrete DetailFormBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnDone = btnDone;
        this.layoutNote = layoutNote;
        this.btnMe = btnMe;
        this.cbSaveAddress = cbSaveAddress;
        this.cbMainAddress = cbMainAddress;
        this.clMap = clMap;
        this.layoutMainAddress = layoutMainAddress;
        this.bottomLayout = bottomLayout;
        this.inputCard = inputCard;
        this.tfName = tfName;
        this.tfPhone = tfPhone;
        this.tfAlias = tfAlias;
        this.mapContainer = mapContainer;
        this.ivContactIcon = ivContactIcon;
        this.scrollContainer = scrollContainer;
        this.progressBar = progressBar;
        this.rvAddressLabel = rvAddressLabel;
        this.toolbar = toolbar;
        this.tvHeader = tvHeader;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddress = tvAddress;
        this.tvAddressNote = tvAddressNote;
        this.tvSaveAddress = tvSaveAddress;
        this.tvMainAddress = tvMainAddress;
        this.btnChangeAddress = btnChangeAddress;
        this.labelEight = labelEight;
        this.footerCard = footerCard;
        this.divider = divider;
    }

    /**
     * root is the parent that supplies layout params, and attach decides whether the inflated view
     * is also added to it.
     */
    public static FormScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null component is passed through, so no custom binding component is used for this
        // inflation.
        return inflateWithComponent(inflater, root, attach, null);
    }

    /**
     * component is typed Object and forwarded as is to inflateInternal.
     */
    public static FormScrollBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attach, Object component) {
        // The cast holds only if the binding created for this layout resource is a
        // FormScrollBinding or a subclass; otherwise it throws ClassCastException.
        return (FormScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_edit_contact_detail,
                root, attach, component);
    }
}
