/*
 * Finds the banner layout's views and hands them, cast to their field types, to
 * CollapsingHeaderBinding. The public constructor calls mapBindings, which walks the root view and
 * puts each view listed in sViewsWithIds into its slot of a 12-element array; the private
 * constructor then reads those slots. The layout binds no variables or observable fields, so the
 * dirty flag only records that a rebind was requested, and executeBindings merely clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollapsingHeaderBindingImpl extends CollapsingHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array; slot 0 is not listed because
        // it holds the root view. Slots must be unique and below the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361806, 1);
        sViewsWithIds.put(2131362449, 2);
        sViewsWithIds.put(2131362206, 3);
        sViewsWithIds.put(2131362974, 4);
        sViewsWithIds.put(2131363830, 5);
        sViewsWithIds.put(2131364037, 6);
        sViewsWithIds.put(2131364196, 7);
        sViewsWithIds.put(2131364386, 8);
        sViewsWithIds.put(2131364478, 9);
        sViewsWithIds.put(2131363986, 10);
        sViewsWithIds.put(2131362079, 11);
    }

    public CollapsingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one more than the highest slot, 11, so every mapped view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of another type, the cast here throws ClassCastException while
        // the binding is being built. clParent comes from slot 0, the root, and the button passed
        // as actionButton comes from slot 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.webkit.WebView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Removes the tag mapBindings used to recognise the root, so the marker does not stay on
        // the view.
        this.clParent.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Leaves the binding with a pending rebind until executeBindings runs and clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
        // flag consistent across threads; no view is written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
