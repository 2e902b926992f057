/*
 * Typed view holder for the chip_item layout. Its inflate overloads build the concrete binding
 * through ViewDataBinding.inflateInternal and cast it to this abstract type. PriceCardBinding is
 * the subclass that supplies the three views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemCardBinding3 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final FontTextView titleText;

    protected ItemCardBinding3(Object component, View view, int viewCount, MaterialCardView cardView, ConstraintLayout contentLayout, FontTextView titleText) {
        super(component, view, viewCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static ItemCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * attachToRoot decides whether the inflated card is added to root. The cast fails if
     * chip_item's binding is not an ItemCardBinding3.
     */
    public static ItemCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCardBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.chip_item, root, attachToRoot, component);
    }
}
