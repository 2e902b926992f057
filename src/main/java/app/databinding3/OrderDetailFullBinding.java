/*
 * Abstract binding for the fragment_order_details_bulk layout: an app bar with a toolbar, a
 * NestedScrollView, two ConstraintLayouts, a RecyclerView, a divider view and fourteen text views,
 * each held in a public final field. A concrete subclass such as ActivityOrderDetailBinding
 * locates the views and passes them to the protected constructor, which only stores them. The
 * static inflate methods inflate the layout into an optional parent and return its binding typed
 * as this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;


public abstract class OrderDetailFullBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView list;
    public final androidx.core.widget.NestedScrollView scroll;
    public final Toolbar toolbar;
    public final FontTextView firstText;
    public final FontTextView secondText;
    public final FontTextView thirdText;
    public final FontTextView fourthText;
    public final FontTextView fifthText;
    public final FontTextView sixthText;
    public final FontTextView seventhText;
    public final FontTextView eighthText;
    public final FontTextView ninthText;
    public final FontTextView tenthText;
    public final FontTextView eleventhText;
    public final FontTextView twelfthText;
    public final FontTextView thirteenthText;
    public final FontTextView fourteenthText;
    /**
     * A plain View; in ActivityOrderDetailBinding it is filled from the slot that
     * R.id.orderDivider maps to.
     */
    public final View divider;




    /**
     * Arguments are stored in parameter order with no checks. A subclass must pass each view in
     * exactly this position: fourteen of them share the FontTextView type, so a swap would still
     * compile but bind the wrong view to a field.
     */
    protected OrderDetailFullBinding(
            Object bindingComponent,
            final View root,
            final int localFieldCount,

            final AppBarLayout appBar,
            final ConstraintLayout topLayout,
            final ConstraintLayout bottomLayout,
            final RecyclerView list,
            final androidx.core.widget.NestedScrollView scroll,
            final Toolbar toolbar,
            final FontTextView firstText,
            final FontTextView secondText,
            final FontTextView thirdText,
            final FontTextView fourthText,
            final FontTextView fifthText,
            final FontTextView sixthText,
            final FontTextView seventhText,
            final FontTextView eighthText,
            final FontTextView ninthText,
            final FontTextView tenthText,
            final FontTextView eleventhText,
            final FontTextView twelfthText,
            final FontTextView thirteenthText,
            final FontTextView fourteenthText,
            final View divider


    ) {
        // localFieldCount sizes ViewDataBinding's observed-field slots; ActivityOrderDetailBinding
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.list = list;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.divider = divider;

    }


    /**
     * Passes a null binding component; root and attachToRoot go through unchanged.
     */
    public static OrderDetailFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }


    public static OrderDetailFullBinding inflateWithComponent(
            LayoutInflater inflater, 
            ViewGroup root, 
            boolean attachToRoot, 
            Object bindingComponent
    ) {
        // inflateInternal inflates the layout with the given parent and returns the binding the
        // data binding runtime creates for it, cast to this type.
        return inflateInternal(inflater, R.layout.fragment_order_details_bulk, root, attachToRoot, bindingComponent);
    }

}
