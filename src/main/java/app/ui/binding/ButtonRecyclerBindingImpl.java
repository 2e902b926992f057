/*
 * Binds a layout whose root is a ConstraintLayout. The constructor has the data binding library
 * collect the views listed in viewsWithIds into a six-slot array, hands five of them to the
 * RecyclerHeaderBinding constructor and keeps slot 0 as the root. No variables or observable
 * fields are bound, so the rebind cycle only sets and clears dirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ButtonRecyclerBindingImpl extends RecyclerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.e5, 1);
        viewsWithIds.put(R.id.Fa, 2);
        viewsWithIds.put(R.id.S, 3);
        viewsWithIds.put(R.id.P5, 4);
        viewsWithIds.put(R.id.X, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L has every bit set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ButtonRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 is one more than the highest slot (5), so every mapped view fits; an id missing from
        // the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private ButtonRecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in superclass parameter order, not slot order: 3, 5, 1, 4, 2. A view
        // whose class differs from its cast throws ClassCastException here. localFieldCount 0
        // means no observable fields are tracked.
        super(bindingComponent, view, 0
                , (FontTextView) objects[3]
                , (MaterialButton) objects[5]
                , (AppCompatImageView) objects[1]
                , (RecyclerView) objects[4]
                , (FontTextView) objects[2]
        );
        rootLayout = (ConstraintLayout) objects[0];
        // mapBindings has already read the tree, so the root's plain tag is cleared; setRootTag
        // then attaches this binding to the root view so the library can find it from that view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is the whole pass.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }
}
