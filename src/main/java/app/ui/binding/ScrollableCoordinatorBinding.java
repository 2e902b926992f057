/*
 * Wires a CoordinatorLayout root and eleven mapped views into AppBarListBinding. The public
 * constructor asks mapBindings for a twelve-slot array: slot 0 for the root and slots 1 to 11 from
 * the id table in the static block. The private constructor casts each slot to the type the parent
 * expects and keeps the root. No variables exist, so the rebind methods only set and clear
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ScrollableCoordinatorBinding extends AppBarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    private long dirtyFlags = -1;

    public ScrollableCoordinatorBinding(@NonNull DataBindingComponent setter, @NonNull View view) {
        this(setter, view, ViewDataBinding.mapBindings(setter, view, 12, includes, viewIndexById));
    }

    private ScrollableCoordinatorBinding(@NonNull DataBindingComponent setter, @NonNull View view, @NonNull Object[] bindings) {
        // Slots follow the parent's parameter order, not the table: slot 11 (listPrimaryButton)
        // becomes btnSubmit, slot 10 (listSecondaryButton) becomes btnBack, slot 5 becomes
        // titleText, and slot 9 (listSubtitleText) becomes tvTncInsuranceClaim.
        super(setter, view, 0
                , (AppBarLayout) bindings[1]
                , (MaterialButton) bindings[11]
                , (MaterialButton) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (NestedScrollView) bindings[6]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[2]
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[9]);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Every index must stay below the twelve slots requested above, so a new id numbered 12
        // needs that count raised to 13.
        viewIndexById.put(R.id.listAppBar, 1);
        viewIndexById.put(R.id.listToolbar, 2);
        viewIndexById.put(R.id.listTopContainer, 3);
        viewIndexById.put(R.id.listAvatar, 4);
        viewIndexById.put(R.id.listTitleText, 5);
        viewIndexById.put(R.id.listScrollView, 6);
        viewIndexById.put(R.id.listBottomContainer, 7);
        viewIndexById.put(R.id.listRecycler, 8);
        viewIndexById.put(R.id.listSubtitleText, 9);
        viewIndexById.put(R.id.listSecondaryButton, 10);
        viewIndexById.put(R.id.listPrimaryButton, 11);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings has run, since dirtyFlags
            // starts at -1 and invalidateAll sets it to 1. The lock keeps this read consistent
            // with writes from the rebind.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
