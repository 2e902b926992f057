/*
 * Connects one inflated layout, rooted at a CoordinatorLayout, to the view fields that
 * SettingsBinding declares. The public constructor walks the view tree once with mapBindings. The
 * private one casts each slot of the resulting array to its widget type and passes the views to
 * the superclass in that class's parameter order. The binding has no variables and observes no
 * fields, so a rebind only clears the dirty flag and never touches a view. That flag, guarded by
 * the instance monitor, is the only state the methods share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CheckoutFormBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slots in the array mapBindings returns; each slot number
     * must match the index the private constructor reads for that view.
     */
    private static final SparseIntArray sViewsWithIds;

    // view id -> slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.primaryLayout, 3);
        sViewsWithIds.put(R.id.primaryIcon, 4);
        sViewsWithIds.put(R.id.labelText, 5);
        sViewsWithIds.put(R.id.secondaryLayout, 6);
        sViewsWithIds.put(R.id.firstRow, 7);
        sViewsWithIds.put(R.id.secondaryIcon, 8);
        sViewsWithIds.put(R.id.secondRow, 9);
        sViewsWithIds.put(R.id.descriptionText, 10);
        sViewsWithIds.put(R.id.statusIcon, 11);
        sViewsWithIds.put(R.id.amountText, 12);
        sViewsWithIds.put(R.id.confirmCheckBox, 13);
        sViewsWithIds.put(R.id.confirmButton, 14);
        sViewsWithIds.put(R.id.loadingBar, 15);
    }
    private final CoordinatorLayout coordinatorRoot;

    public CheckoutFormBinding(DataBindingComponent bindingComponent, View root) {
        // Size 16 is slot 0 for the root plus the 15 mapped ids, the highest being loadingBar at
        // 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CheckoutFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: confirmButton from slot 14
        // comes second and amountText from slot 12 comes last. The 0 means no observable fields
        // are registered.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[14]
            , (CheckBox) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[15]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[12]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag the root carried from the layout, now that mapping is done.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags is -1 once super() returns; this replaces it with 1 and schedules the first
        // rebind, so a new binding reports pending work until it has executed once.
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never runs while the monitor is held.
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }
}
