/*
 * Concrete binding for a pickup-time row. mapBindings fills five slots, the root in slot 0 and
 * four views found by id, and the constructor passes the button, group and two image views to
 * ActionGroupBinding. It keeps a single dirty flag and has no variables or observable fields, so a
 * binding pass only resets that flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;

public class PickupTimeBinding extends ActionGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickupTimeButton, 1);
        sViewsWithIds.put(R.id.pickupTimeIcon, 2);
        sViewsWithIds.put(R.id.pickupTimeArrow, 3);
        sViewsWithIds.put(R.id.pickupTimeGroup, 4);

    }

    private final ConstraintLayout mRoot;

    public PickupTimeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PickupTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot order: slot 3 goes before slot 2. Both
        // are AppCompatImageViews, so a swapped index would still cast and run while pointing the
        // fields at the wrong icons.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (Group) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then stores this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as needed and schedules it; the later pass only clears this flag back
            // to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
