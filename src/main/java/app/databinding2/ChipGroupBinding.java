/*
 * Abstract holder for a layout with a button, one chip group with four chips, a root
 * ConstraintLayout, an icon and title and subtitle text views. Subclasses locate the views and
 * pass them to the constructor. It stores them in public final fields after handing the root and
 * field count to ViewDataBinding. The static inflate methods build the binding for a fixed layout
 * through inflateInternal and cast the result to this type.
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

public abstract class ChipGroupBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final Chip chip1;

    public final Chip chip2;

    public final Chip chip3;

    public final Chip chip4;

    public final ChipGroup chipGroup;

    public final AppCompatImageView iconView;

    public final FontTextView subtitleView;

    public final FontTextView titleView;
    public final ConstraintLayout rootLayout;
    /**
     * Chips arrive as chip1 to chip4 in parameter order, whatever slot each had in the subclass's
     * array.
     */
    protected ChipGroupBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button
            , ChipGroup chipGroup
            , Chip chip1
            , Chip chip2
            , Chip chip3
            , Chip chip4
            , ConstraintLayout rootLayout
            , AppCompatImageView iconView
            , FontTextView titleView
            , FontTextView subtitleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.chipGroup = chipGroup;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chip4 = chip4;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Inflates with a null binding component.
     */
    public static ChipGroupBinding inflate(LayoutInflater inflater, ViewGroup r, boolean a) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, r, a, null);
    }

    /**
     * b is the attach-to-parent flag for r and d the binding component. The cast throws
     * ClassCastException if the layout's binding is not a ChipGroupBinding.
     */
    public static ChipGroupBinding inflate(LayoutInflater inflater, ViewGroup r, boolean b, Object d) {
        return (ChipGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_sort_address, r, b, d);
    }
}
