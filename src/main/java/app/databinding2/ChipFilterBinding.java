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

/**
 * Base binding with two chip groups, three chips, root and content layouts, an icon and three
 * texts.
 */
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
    protected ChipFilterBinding(Object f, View l, int i
            , MaterialButton b
            , ChipGroup h
            , ChipGroup h1
            , Chip c
            , Chip c1
            , Chip c2
            , ConstraintLayout c3
            , ConstraintLayout c4
            , AppCompatImageView i1
            , FontTextView t1
            , FontTextView s1
            , FontTextView f1
            ) {
        // The int is the observable field count for ViewDataBinding.
        super(f, l, i);
        this.button = b;
        this.chipGroup1 = h;
        this.chipGroup2 = h1;
        this.chip1 = c;
        this.chip2 = c1;
        this.chip3 = c2;
        // The first ConstraintLayout parameter becomes rootLayout and the second contentLayout, so
        // callers must keep that order.
        this.rootLayout = c3;
        this.contentLayout = c4;
        this.iconView = i1;
        this.titleView = t1;
        this.subtitleView = s1;
        this.footerView = f1;
    }

    public static ChipFilterBinding inflate(LayoutInflater inflater, ViewGroup r, boolean a) {
        // The default component is fetched but null is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, r, a, null);
    }

    public static ChipFilterBinding inflate(LayoutInflater inflater, ViewGroup r, boolean b, Object d) {
        // The cast requires the chipFilter layout to use this binding type.
        return (ChipFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_sort_filter_norvino, r, b, d);
    }
}
