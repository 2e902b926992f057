/*
 * Wires a CoordinatorLayout root and fifteen mapped views into FragmentHomeBinding in a fixed
 * order. The public constructor has mapBindings fill a sixteen-slot array: slot 0 for the root and
 * slots 1 to 15 from the id table in the static block. The private constructor then casts each
 * slot to the view type its parent expects. The layout has no variables, so a rebind only clears
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CoordinatorHomeBinding extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    private long dirtyFlags = -1;

    public CoordinatorHomeBinding(@NonNull DataBindingComponent setter, @NonNull View coordinator) {
        // Sixteen slots cover the root plus the fifteen ids, so adding an id to the static block
        // means raising this count.
        this(setter, coordinator, ViewDataBinding.mapBindings(setter, coordinator, 16, includes, viewIndexById));
    }

    private CoordinatorHomeBinding(@NonNull DataBindingComponent setter, @NonNull View coordinator, @NonNull Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the table order: the
        // first is slot 10 (homeSecondMenuCard) and the third is slot 7 (homeFirstMenuCard). A
        // wrong index gives a view of the right type in the wrong field, or a ClassCastException
        // if the types differ.
        super(setter, coordinator, 0
                , (MaterialCardView) bindings[10]
                , (MaterialCardView) bindings[13]
                , (MaterialCardView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (FontTextView) bindings[12]
                , (FontTextView) bindings[15]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[8]
                , (MaterialCardView) bindings[3]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[4]
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[9]);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(coordinator);
        invalidateAll();
    }

    static {
        // Each entry maps a view id to its slot, and the casts in the private constructor must
        // match the view at that id; for example, slot 4 (homeScrollView) is cast to
        // NestedScrollView.
        viewIndexById.put(R.id.homeHeaderLayout, 1);
        viewIndexById.put(R.id.homeHeaderImage, 2);
        viewIndexById.put(R.id.homeCard, 3);
        viewIndexById.put(R.id.homeScrollView, 4);
        viewIndexById.put(R.id.homeTitleText, 5);
        viewIndexById.put(R.id.homeList, 6);
        viewIndexById.put(R.id.homeFirstMenuCard, 7);
        viewIndexById.put(R.id.homeFirstMenuIcon, 8);
        viewIndexById.put(R.id.homeFirstMenuText, 9);
        viewIndexById.put(R.id.homeSecondMenuCard, 10);
        viewIndexById.put(R.id.homeSecondMenuIcon, 11);
        viewIndexById.put(R.id.homeSecondMenuText, 12);
        viewIndexById.put(R.id.homeThirdMenuCard, 13);
        viewIndexById.put(R.id.homeThirdMenuIcon, 14);
        viewIndexById.put(R.id.homeThirdMenuText, 15);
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
