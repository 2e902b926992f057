/*
 * Concrete ListItemBinding for a ConstraintLayout-rooted tree. mapBindings gathers six slots, the
 * root at 0 and five views by id, and the private constructor casts them into the superclass
 * arguments. Nothing is bound to variables, so dirtyFlags alone records whether a rebind is
 * pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class RecyclerListBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.iconClear, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.layoutSearch, 4);
        sViewsWithIds.put(R.id.recyclerList, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a rebind is pending right after construction.
     */
    private long dirtyFlags = -1L;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Superclass order differs from slot order: layoutSearch 4, iconClear 2, recyclerList 5,
        // subtitleText 1, dividerView 3.
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[5],
                (FontTextView) bindings[1],
                (View) bindings[3]);
        // The root stays in this class's own field. Its plain tag is cleared before setRootTag
        // stores this binding on the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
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
