/*
 * Binds the list item layout. mapBindings walks the inflated views once and fills a four-slot
 * array using sViewsWithIds. The private constructor hands slots 1 to 3 to ItemListBinding and
 * keeps the root ConstraintLayout from slot 0 as layoutItem. A single dirty flag is the only
 * binding state, set by invalidateAll and cleared by executeBindings, because the layout declares
 * no variables.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

public class ItemListBindingImpl extends ItemListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_list_title, 1);
        sViewsWithIds.put(R.id.tv_list_count, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutItem;

    public ItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the list first, so slot 3 (R.id.rv_list) leads, followed by the title
        // from slot 1 and the count from slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            );
        // ItemListBinding does not expose the root, so this class holds it itself.
        this.layoutItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
