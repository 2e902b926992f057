/*
 * Holds typed references to a card, its title, five further text views and a recycler view, and
 * inflates the item_phone_linked_account layout into the concrete binding that fills them. A
 * subclass hands each view to the constructor once, and callers then read the public final fields.
 * Both inflate methods end in ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class CardListBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FontTextView firstText;
    @NonNull
    public final FontTextView secondText;
    @NonNull
    public final FontTextView thirdText;
    @NonNull
    public final FontTextView fourthText;
    @NonNull
    public final FontTextView fifthText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding to size its observable-field slots;
     * CardListScreenBinding passes 0. Each view is assigned exactly once here and cannot change
     * later.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount, FontTextView titleText, MaterialCardView cardView, FontTextView firstText, FontTextView secondText, FontTextView thirdText, FontTextView fourthText, FontTextView fifthText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The lookup's return value is not kept; inflateWith receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CardListBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout extends CardListBinding,
        // otherwise ClassCastException; with a non-null root and attachToRoot true the inflated
        // view is added to root.
        return (CardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_phone_linked_account, root, attachToRoot, bindingComponent);
    }
}
