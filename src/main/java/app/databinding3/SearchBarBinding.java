/*
 * Concrete SearchFieldBinding for a search bar: eight ids map to slots 1 through 8, and slot 0 is
 * the ConstraintLayout root. The constructor hands the eight views to the parent in the parent's
 * own order. The root is kept in a private field only to clear its tag before setRootTag. There
 * are no variables, so a rebind only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class SearchBarBinding extends SearchFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.searchHintText, 1);
        viewIdMap.put(R.id.searchContainer, 2);
        viewIdMap.put(R.id.searchRightIcon, 3);
        viewIdMap.put(R.id.searchActionRow, 4);
        viewIdMap.put(R.id.searchTitleText, 5);
        viewIdMap.put(R.id.searchErrorText, 6);
        viewIdMap.put(R.id.searchLeftIcon, 7);
        viewIdMap.put(R.id.searchInput, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight listed ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is bindings[2] (searchContainer), searchInput is bindings[8], leftIcon is
        // bindings[7] and rightIcon is bindings[3], matching the parent's first four parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 at first and to 1 by invalidateAll; either non-zero value makes hasPendingBindings
     * return true.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, since nothing observable is bound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
