/*
 * Binding for a profile header with one image and two text views inside a root ConstraintLayout. A
 * static id-to-slot table drives mapBindings over a four-slot array, and the results go to the
 * ItemCardBinding constructor in the order it declares. Construction tags the root and schedules
 * one rebind. That rebind only clears the dirty flag.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileHeaderBinding extends ItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Image is slot 1, second text slot 2, first text slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.profileHeaderImage, 1);
        sViewsWithIds.put(R.id.profileHeaderSecondText, 2);
        sViewsWithIds.put(R.id.profileHeaderFirstText, 3);
    }

    private long mDirtyFlags = -1L;

    public ProfileHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first text (slot 3) is passed before the second text (slot 2). Both are
        // FontTextView, so reversing them would compile and swap the two labels.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            );
        // cardLayout is the root from bindings[0]; its mapping tag is cleared so setRootTag can
        // attach this binding.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single bit in use; the rebind request runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because nothing is evaluated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
