/*
 * Concrete binding for a card layout whose views are found once and are afterwards tracked only
 * through a dirty flag. The public constructor has mapBindings fill an eleven-slot array, with the
 * root card at slot 0 and the ten id'd views at slots 1 to 10. The private constructor passes the
 * id'd views to the superclass and keeps the card in a private field. With no variables or
 * observed fields, executeBindings only clears the flag.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class SummaryCardBinding extends ButtonRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views with ids, keyed to their binding index
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryText1, 1);
        sViewsWithIds.put(R.id.summaryText2, 2);
        sViewsWithIds.put(R.id.summaryText3, 3);
        sViewsWithIds.put(R.id.summaryText4, 4);
        sViewsWithIds.put(R.id.summaryView5, 5);
        sViewsWithIds.put(R.id.summaryText6, 6);
        sViewsWithIds.put(R.id.summaryView7, 7);
        sViewsWithIds.put(R.id.summaryText8, 8);
        sViewsWithIds.put(R.id.summaryLinearLayout, 9);
        sViewsWithIds.put(R.id.summaryButton, 10);
    }

    private final MaterialCardView cardView;

    /**
     * Every bit is set at the start, so hasPendingBindings reports work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
            }
        requestRebind();
    }

    private SummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10 (summaryButton)
        // goes first and slot 9 (summaryLinearLayout) second. Six FontTextViews in a row mean a
        // swapped index still compiles.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs last, once the card is stored: it marks the binding dirty and schedules its first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, and false is returned for every field, so a field
        // change does not trigger a rebind.
        return false;
    }
}
