/*
 * Finds the form layout's views and passes them to ContentFormBinding. The public constructor has
 * mapBindings fill a 36-slot array, placing each view whose id is in sViewsWithIds at its mapped
 * slot and the root at slot 0; the private constructor casts each slot and passes it in the order
 * ContentFormBinding's constructor expects. Since the layout binds no data, the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it,
 * all under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentFormBindingImpl extends ContentFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots here do not follow field order: slot 34 goes to button and slot 35 to progressBar.
        // Each mapped id must exist in the layout, otherwise its slot stays null and the field
        // built from it is null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362526, 1);
        sViewsWithIds.put(2131362086, 2);
        sViewsWithIds.put(2131362091, 3);
        sViewsWithIds.put(2131362660, 4);
        sViewsWithIds.put(2131364166, 5);
        sViewsWithIds.put(2131362250, 6);
        sViewsWithIds.put(2131362641, 7);
        sViewsWithIds.put(2131364002, 8);
        sViewsWithIds.put(2131362251, 9);
        sViewsWithIds.put(2131364004, 10);
        sViewsWithIds.put(2131364003, 11);
        sViewsWithIds.put(2131362815, 12);
        sViewsWithIds.put(2131364001, 13);
        sViewsWithIds.put(2131364243, 14);
        sViewsWithIds.put(2131363811, 15);
        sViewsWithIds.put(2131362634, 16);
        sViewsWithIds.put(2131364007, 17);
        sViewsWithIds.put(2131364032, 18);
        sViewsWithIds.put(2131363458, 19);
        sViewsWithIds.put(2131363446, 20);
        sViewsWithIds.put(2131363444, 21);
        sViewsWithIds.put(2131362135, 22);
        sViewsWithIds.put(2131364572, 23);
        sViewsWithIds.put(2131362496, 24);
        sViewsWithIds.put(2131362899, 25);
        sViewsWithIds.put(2131363134, 26);
        sViewsWithIds.put(2131363133, 27);
        sViewsWithIds.put(2131362482, 28);
        sViewsWithIds.put(2131362495, 29);
        sViewsWithIds.put(2131363141, 30);
        sViewsWithIds.put(2131363535, 31);
        sViewsWithIds.put(2131362493, 32);
        sViewsWithIds.put(2131363451, 33);
        sViewsWithIds.put(2131362071, 34);
        sViewsWithIds.put(2131363436, 35);
    }

    public ContentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 equals the highest slot, 35, plus one; a new mapped view needs both a map entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ContentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; slot 0, the NestedScrollView root, becomes
        // topLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (id.evdabex.aca.common.utils.CircularProgressButton) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[27]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[26]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[33]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[17]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[18]
            , (id.evdabex.aca.common.utils.ui.textfield.CustomTextField) bindings[5]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            , (android.view.View) bindings[23]
            );
        // Removes the tag mapBindings used to recognise the root, so the marker does not stay on
        // the view.
        this.topLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Requests the first rebind; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, since no variable or observable has a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, so the caller is told the variable was set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
