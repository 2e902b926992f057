/*
 * Binds the card item layout by mapping thirteen ids to array slots and passing the cast views up
 * to CardDetailBinding. mapBindings fills a 14-slot array whose slot 0 is the ConstraintLayout
 * root. The private constructor hands slots 1 to 13 to the superclass in its parameter order.
 * After that, the root's tag is cleared, the binding is linked to the root and a first rebind is
 * requested. From then on, a single dirty bit records pending work, which executeBindings only
 * clears.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardDetailBindingImpl extends CardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers do not follow the superclass order. card_view is slot 5 but is the first
        // view argument, while card_layout (slot 1) is the second and ends up in the root field.
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.card_code, 2);
        sViewsWithIds.put(R.id.card_title, 3);
        sViewsWithIds.put(R.id.card_divider, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.card_subtitle, 6);
        sViewsWithIds.put(R.id.card_group, 7);
        sViewsWithIds.put(R.id.card_total, 8);
        sViewsWithIds.put(R.id.card_note, 9);
        sViewsWithIds.put(R.id.card_status, 10);
        sViewsWithIds.put(R.id.card_amount, 11);
        sViewsWithIds.put(R.id.card_reference, 12);
        sViewsWithIds.put(R.id.card_date, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 for the root plus slots 1 to 13 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, otherwise the constructor
        // throws ClassCastException. Nine slots share the FontTextView type, so only argument
        // position decides which field each one lands in.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then links this binding to root and sets the dirty bit so that
        // the first rebind is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-finished write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; the arguments are ignored and the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, then overwritten with 0x1 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
