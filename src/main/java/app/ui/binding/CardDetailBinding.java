/*
 * Exposes the thirteen views of a card item layout as public final fields and builds the binding
 * through inflate methods that take a parent and an attach flag. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the item layout resource. The protected constructor
 * receives every view already cast by a subclass and stores it once. Passing a parent with
 * attachToRoot false lets the view take layout parameters from a list container without being
 * added to it.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class CardDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    /**
     * This is not the binding's root view. It is filled from the rootLayout argument, which
     * CardDetailBindingImpl takes from slot 1 (R.id.card_layout).
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView codeText;
    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
     * toggling it shows or hides those views together.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final FontTextView amountText;
    @NonNull
    public final FontTextView dateText;
    @NonNull
    public final FontTextView statusText;
    @NonNull
    public final FontTextView referenceText;
    @NonNull
    public final FontTextView noteText;
    @NonNull
    public final FontTextView totalText;
    @NonNull
    public final View divider;

    @Nullable
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object)null);
    }
    @Nullable
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is false, root supplies layout parameters but the
        // view is not added to it. If attachToRoot is true, the view is added to root.
        return (CardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_insurance_claim, root, attachToRoot, component);
    }

    /**
     * The rootLayout parameter is stored in the public root field. It is separate from the root
     * view that goes to super.
     */
    protected CardDetailBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardView
        , ConstraintLayout rootLayout
        , FontTextView titleText
        , FontTextView subtitleText
        , FontTextView codeText
        , Group group
        , FontTextView amountText
        , FontTextView dateText
        , FontTextView statusText
        , FontTextView referenceText
        , FontTextView noteText
        , FontTextView totalText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.root = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.codeText = codeText;
        this.group = group;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.noteText = noteText;
        this.totalText = totalText;
        this.divider = divider;
    }

}
