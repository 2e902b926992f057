/*
 * Concrete binding for a ConstraintLayout root holding one text view, item_text, which it hands to
 * TextItemBinding's constructor. The public constructor maps two slots, the root and item_text.
 * The private constructor stores the root, tags it and calls invalidateAll to schedule the first
 * rebind. With no variables, includes or observed fields, executeBindings only clears dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class SingleTextBinding2 extends TextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // item_text maps to slot 1 and the root takes slot 0, so mapBindings is sized 2.
        viewsWithIds.put(R.id.item_text, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending-binding flags; everything is dirty until the first rebind
    private long dirtyFlags = -1L;

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // 1 is the lowest bit. With a local field count of 0, no other bits are in use, so
            // this only marks the binding as pending.
            this.dirtyFlags = 1;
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
