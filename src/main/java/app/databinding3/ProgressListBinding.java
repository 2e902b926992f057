/*
 * Binds a list layout with a ConstraintLayout root to the eight views SwipeRefreshBinding
 * declares, and has no binding variables. mapBindings fills a nine-slot array using the static id
 * table. The private constructor casts the slots into SwipeRefreshBinding's argument order. The
 * remaining methods only keep a dirty flag that executeBindings clears, because no expressions are
 * bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ProgressListBinding extends SwipeRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot is read once in the private constructor: progressListEmptyView at slot 1
        // becomes emptyView, and progressListSwipeRefresh at slot 3 becomes swipeRefresh.
        sViewsWithIds.put(R.id.progressListEmptyView, 1);
        sViewsWithIds.put(R.id.progressListProgressBar, 2);
        sViewsWithIds.put(R.id.progressListSwipeRefresh, 3);
        sViewsWithIds.put(R.id.progressListContainer, 4);
        sViewsWithIds.put(R.id.progressListBackButton, 5);
        sViewsWithIds.put(R.id.progressListTitle, 6);
        sViewsWithIds.put(R.id.progressListSubtitle, 7);
        sViewsWithIds.put(R.id.progressListRecyclerView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProgressListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Nine slots: the root at 0 and eight mapped ids at 1 to 8.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }
    private ProgressListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order and argument order differ, for example backButton comes from slot 5 and
        // container from slot 4; changing a number in the table without changing it here binds the
        // wrong view or fails the cast.
        super(component, view, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, after every field is set, so the rebind it requests starts from a complete
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // The flag is nonzero from construction, so this stays true until the first
                // executeBindings clears it.
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a field change never asks for a rebind.
        return false;
    }
}
