/*
 * Abstract holder for a layout with a button, two chip groups, three chips, root and content
 * ConstraintLayouts, an icon and three text views. The constructor only forwards the root and
 * field count to ViewDataBinding and stores each view in a public final field. The static inflate
 * pair builds the binding for one fixed layout through inflateInternal and casts it to this type,
 * so that layout's binding class must extend this one.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ChipFilterBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout contentLayout;

    public final FontTextView footerView;

    public final AppCompatImageView iconView;

    public final Chip chip1;

    public final Chip chip2;

    public final Chip chip3;

    public final ChipGroup chipGroup1;

    public final ChipGroup chipGroup2;

    public final FontTextView subtitleView;

    public final FontTextView titleView;
    public final ConstraintLayout rootLayout;
    /**
     * Twelve views arrive in a fixed order, and several share a type: two chip groups, three
     * chips, two layouts and three text views. Passing them out of order compiles yet wires the
     * wrong view to a field.
     */
    protected ChipFilterBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button
            , ChipGroup chipGroup1
            , ChipGroup chipGroup2
            , Chip chip1
            , Chip chip2
            , Chip chip3
            , ConstraintLayout rootLayout
            , ConstraintLayout contentLayout
            , AppCompatImageView iconView
            , FontTextView titleView
            , FontTextView subtitleView
            , FontTextView footerView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.chipGroup1 = chipGroup1;
        this.chipGroup2 = chipGroup2;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Convenience form that inflates with a null binding component.
     */
    public static ChipFilterBinding inflate(LayoutInflater inflater, ViewGroup r, boolean a) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, r, a, null);
    }

    /**
     * b controls attachment to r, and d goes to inflateInternal as the binding component. The cast
     * throws ClassCastException if the inflated layout yields a binding of another type.
     */
    public static ChipFilterBinding inflate(LayoutInflater inflater, ViewGroup r, boolean b, Object d) {
        return (ChipFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_sort_filter_norvino, r, b, d);
    }
}
