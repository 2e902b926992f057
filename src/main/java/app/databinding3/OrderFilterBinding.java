/*
 * Abstract binding for a filter bottom sheet: two chip groups with two individual chips, a save
 * button, an icon and three text views, stored once by the protected constructor. The static
 * inflate methods create the binding for R.layout.bottom_sheet_sort_item through
 * ViewDataBinding.inflateInternal and cast it to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class OrderFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull

    public final ChipGroup categoryChips;
    @NonNull
    public final ChipGroup statusChips;
    @NonNull
    public final Chip chipAll;
    @NonNull
    public final Chip chipPending;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView resetText;

    /**
     * filterLayout is stored like any other field; OrderFilterChipsBinding passes the root view
     * itself in this slot. The three FontTextViews share a type, so their order must match what
     * subclasses pass.
     */
    protected OrderFilterBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton saveButton
            , ChipGroup categoryChips
            , ChipGroup statusChips
            , Chip chipAll
            , Chip chipPending
            , ConstraintLayout filterLayout
            , AppCompatImageView filterIcon
            , FontTextView titleText
            , FontTextView subtitleText
            , FontTextView resetText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.categoryChips = categoryChips;
        this.statusChips = statusChips;
        this.chipAll = chipAll;
        this.chipPending = chipPending;
        this.filterLayout = filterLayout;
        this.filterIcon = filterIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resetText = resetText;
    }

    @NonNull
    public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast relies on the binding mapper pairing bottom_sheet_sort_item with a subclass of
        // this type.
        return ((OrderFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_sort_item, root, attachToRoot, dataBindingComponent));
    }

}
