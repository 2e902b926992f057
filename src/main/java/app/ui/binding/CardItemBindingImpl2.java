/*
 * Builds the card binding from an inflated view tree. A static id table tells the library lookup
 * which array slot each view lands in, and the private constructor hands those slots to the base
 * fields. Binding state is a single dirty mask: it starts set, invalidateAll sets it again and
 * executeBindings clears it, and no variables or observed fields feed it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;

public class CardItemBindingImpl2 extends CardItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root card, so footerView goes to slot 1 and headerView to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerView, 1);
        sViewsWithIds.put(R.id.headerView, 2);
    }
    /**
     * Every bit is set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public CardItemBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // header takes slot 2 (headerView) and footer takes slot 1 (footerView), following the
        // table above.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        this.card.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind so that the first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
