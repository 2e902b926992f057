/*
 * Concrete MessageBinding for a two-slot tree: the root ConstraintLayout at 0 and the view with id
 * messageText at 1, both handed to the superclass. No variables are bound, so dirtyFlags tracks
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class TitleBinding2 extends MessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 1);
    }

    /**
     * Starts at -1 so a rebind counts as pending from construction on.
     */
    private long dirtyFlags = -1L;

    public TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is slot 1 plus one for the root.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) bindings[0],
                (FontTextView) bindings[1]);
        // This class declares no root field; the tag is cleared through rootLayout inherited from
        // MessageBinding, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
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
