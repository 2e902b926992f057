/*
 * Maps the profile layout's views into ProfileBinding and tracks a pending-rebind flag.
 * mapBindings fills a six-slot array. The private constructor passes slots 1 to 5 to the parent,
 * keeps slot 0 as rootLayout8, clears its tag, stores this binding on the root and calls
 * invalidateAll. executeBindings only clears mDirtyFlags, and setVariable and onFieldChange do no
 * work.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

// Binding implementation for the profile layout.
public class ProfileBindingImpl extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array positions: toolbarIcon in slot 1 becomes badgeIcon, toolbarTitle
        // in slot 2 becomes nameText, and profileRootLayout in slot 3 becomes the parent's
        // rootLayout.
        sViewsWithIds.put(R.id.toolbarIcon, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.profileRootLayout, 3);
        sViewsWithIds.put(R.id.profileEmailText, 4);
        sViewsWithIds.put(R.id.profileAvatarImage, 5);
    }

    /**
     * Distinct from the inherited rootLayout, which holds slot 3; this field holds slot 0.
     */
    private final ConstraintLayout rootLayout8; // Root layout of the binding.
    private long mDirtyFlags = -1L; // Non-zero while bindings are pending.

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 makes hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    // Private constructor to initialize UI components and apply data binding.
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[3],
            (ImageView) bindings[5],
            (AppCompatImageView) bindings[1],
            (FontTextView) bindings[2],
            (FontTextView) bindings[4]
        );
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
