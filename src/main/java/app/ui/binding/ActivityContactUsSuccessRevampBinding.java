/*
 * Binds the contact-us success layout. A static table maps five view ids to slots 1 to 5 of a
 * six-slot array, with slot 0 for the root. mapBindings fills that array from the view tree, and
 * the private constructor hands the typed views up to ToolbarBinding3. No variables or observed
 * fields exist, so the dirty-flag cycle only records that a first pass is due and clears it again
 * in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Concrete binding of activity_contact_us_success_revamp: five views with ids, no variables or
 * includes. Written in the manner of the generated Impl classes.
 */
public class ActivityContactUsSuccessRevampBinding extends ToolbarBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes cast in the private constructor, or a view
        // lands in the wrong field or the cast fails.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityContactUsSuccessRevampBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 6 covers the root plus the five views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityContactUsSuccessRevampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes hasPendingBindings report true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since nothing but a full rebind can ever be pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, because there are no values to push into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
