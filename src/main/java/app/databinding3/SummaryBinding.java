/*
 * Typed holder for seven views of the item_list_smart_box_fm layout. Its inflate overloads pass
 * that layout id to ViewDataBinding.inflateInternal and cast the resulting binding to this
 * abstract type. A concrete subclass supplies the views to the protected constructor, which stores
 * them in public final fields for direct access.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SummaryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;
    public final FontTextView labelText;
    public final FontTextView valueText;
    public final FontTextView noteText;
    public final FontTextView totalLabelText;
    public final FontTextView totalValueText;

    /**
     * viewCount is passed to ViewDataBinding as the local observable field count, and each view is
     * stored exactly as passed.
     */
    protected SummaryBinding(Object component, View view, int viewCount, ConstraintLayout rootLayout, AppCompatImageView icon, FontTextView labelText, FontTextView valueText, FontTextView noteText, FontTextView totalLabelText, FontTextView totalValueText) {
        super(component, view, viewCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.totalLabelText = totalLabelText;
        this.totalValueText = totalValueText;
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast throws ClassCastException if the layout's binding is not a SummaryBinding.
     * attachToRoot controls whether the inflated view is added to root.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_smart_box_fm, root, attachToRoot, component);
    }
}
