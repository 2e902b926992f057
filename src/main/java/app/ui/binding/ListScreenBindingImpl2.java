/*
 * Connects a 21-slot view tree to SwipeRefreshFormBinding fields without any data expressions.
 * mapBindings sorts the views into slots by the id table, and the private constructor casts twenty
 * of them in the superclass's argument order. Slot 0 is kept as the CoordinatorLayout root.
 * Construction ends by tagging the root and requesting a first rebind; later calls share only the
 * lock-guarded mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ListScreenBindingImpl2 extends SwipeRefreshFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty ids take slots 1 to 20 once each; slot 0 is reserved for the root, which gives
        // the array length of 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k, 1);
        sViewsWithIds.put(R.id.F6, 2);
        sViewsWithIds.put(R.id.o6, 3);
        sViewsWithIds.put(R.id.R0, 4);
        sViewsWithIds.put(R.id.P1, 5);
        sViewsWithIds.put(R.id.o1, 6);
        sViewsWithIds.put(R.id.i4, 7);
        sViewsWithIds.put(R.id.p2, 8);
        sViewsWithIds.put(R.id.N3, 9);
        // Slot 10 is passed as the first argument, a CoordinatorLayout that is separate from the
        // root CoordinatorLayout in slot 0.
        sViewsWithIds.put(R.id.i, 10);
        sViewsWithIds.put(R.id.M0, 11);
        sViewsWithIds.put(R.id.v8, 12);
        sViewsWithIds.put(R.id.N0, 13);
        sViewsWithIds.put(R.id.u8, 14);
        sViewsWithIds.put(R.id.S5, 15);
        sViewsWithIds.put(R.id.x5, 16);
        sViewsWithIds.put(R.id.I0, 17);
        sViewsWithIds.put(R.id.U3, 18);
        sViewsWithIds.put(R.id.d3, 19);
        sViewsWithIds.put(R.id.B, 20);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListScreenBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. Several share a type, such
        // as the five ConstraintLayouts from slots 17, 11, 13, 4 and 6, so a swap would still
        // compile.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[10]
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (MaterialCardView) bindings[5]
            , (FontEditText) bindings[8]
            , (FontTextView) bindings[19]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[7]
            , (ProgressBar) bindings[16]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[12]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs recomputing, so resetting the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change can need a rebind.
        return false;
    }
}
