/*
 * Binds a layout whose root is a MaterialCardView. The static block maps eleven view ids to slots
 * 1 to 11, mapBindings fills a twelve-entry array from the inflated tree with the root in slot 0,
 * and the private constructor passes slots 1 to 11 to FormBinding in that parent's parameter
 * order. No variables are bound, so a rebind only clears mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class FormFieldsBinding extends FormBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    @NonNull
    private final MaterialCardView cardRoot;

    // View id -> slot in the mapped bindings array
    static {
        // Null because this layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formTextOne, 1);
        sViewsWithIds.put(R.id.formTextSix, 2);
        sViewsWithIds.put(R.id.formFieldThree, 3);
        sViewsWithIds.put(R.id.formLayout, 4);
        sViewsWithIds.put(R.id.formTextFour, 5);
        sViewsWithIds.put(R.id.formRow, 6);
        sViewsWithIds.put(R.id.formTextFive, 7);
        sViewsWithIds.put(R.id.formTextTwo, 8);
        sViewsWithIds.put(R.id.formTextThree, 9);
        sViewsWithIds.put(R.id.formFieldTwo, 10);
        sViewsWithIds.put(R.id.formFieldOne, 11);
    }

    public FormFieldsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers root slot 0 plus mapped slots 1 to 11; each slot in the table must
        // stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Example: R.id.formFieldOne is mapped to slot 11, so b[11] is cast to CustomTextField and
     * passed as the second view argument. A view whose real type differs from its cast throws
     * ClassCastException here.
     */
    private FormFieldsBinding(DataBindingComponent e, View v, Object[] b) {
        super(
                e,
                v,
                0,
                (ConstraintLayout) b[4],
                (CustomTextField) b[11],
                (CustomTextField) b[10],
                (CustomTextField) b[3],
                (LinearLayout) b[6],
                (FontTextView) b[1],
                (FontTextView) b[8],
                (FontTextView) b[9],
                (FontTextView) b[5],
                (FontTextView) b[7],
                (FontTextView) b[2]
        );
        mDirtyFlags = -1;
        cardRoot = (MaterialCardView) b[0];
        // The root card's tag is cleared, then setRootTag stores this binding on the root view so
        // it can be found later, and invalidateAll marks the binding dirty and schedules a rebind.
        cardRoot.setTag(null);
        setRootTag(v);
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
