/*
 * Builds a CardTextBinding over a layout whose root is a ConstraintLayout. mapBindings gathers the
 * ten views named in viewsWithIds into an eleven-slot array, and the constructor casts ten slots
 * into the superclass constructor, keeps slot 0 as the root and requests a first rebind. With no
 * variables or observed fields, rebinding only clears dirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardListBindingImpl extends CardTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.Pa, 1);
        viewsWithIds.put(R.id.c5, 2);
        viewsWithIds.put(R.id.r5, 3);
        viewsWithIds.put(R.id.i0, 4);
        viewsWithIds.put(R.id.v4, 5);
        viewsWithIds.put(R.id.V1, 6);
        viewsWithIds.put(R.id.w4, 7);
        viewsWithIds.put(R.id.b6, 8);
        viewsWithIds.put(R.id.J1, 9);
        viewsWithIds.put(R.id.D5, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at construction, so a rebind counts as pending until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;

    public CardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is one more than the highest slot, 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private CardListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots go in superclass parameter order: 4, 9, 6, 5, 7, 2, 3, 10, 8, 1. Slot 9 is cast to
        // MaterialCardView, slot 8 to RecyclerView and slot 1 to a plain View; a view of another
        // class throws ClassCastException.
        super(bindingComponent, view, 0
                , (FontTextView) objects[4]
                , (MaterialCardView) objects[9]
                , (FontTextView) objects[6]
                , (FontTextView) objects[5]
                , (FontTextView) objects[7]
                , (FontTextView) objects[2]
                , (FontTextView) objects[3]
                , (FontTextView) objects[10]
                , (RecyclerView) objects[8]
                , (View) objects[1]
        );
        rootLayout = (ConstraintLayout) objects[0];
        // The plain tag, already read during mapping, is cleared; setRootTag then links this
        // binding to the root view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is touched; clearing the flag is all this pass does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing triggers a rebind.
        return false;
    }
}
