/*
 * Supplies MainScreenBinding with 20 views found in a layout rooted at a CoordinatorLayout,
 * including an app bar and a toolbar. mapBindings walks the tree once in the public constructor.
 * The private constructor casts each array slot, passes the views in the superclass parameter
 * order, and then marks the binding dirty. There are no variables or observed fields, so each
 * rebind only resets the dirty flag that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CoordinatorScreenBinding extends MainScreenBinding {

    /**
     * No include table, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // view id -> slot in the bindings array
    static {
        // Slots here must equal the indexes the private constructor reads; progressButton is slot
        // 19 and is the second view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.rightPanel, 7);
        sViewsWithIds.put(R.id.logoImage, 8);
        sViewsWithIds.put(R.id.errorText, 9);
        sViewsWithIds.put(R.id.footerText, 10);
        sViewsWithIds.put(R.id.leftPanel, 11);
        sViewsWithIds.put(R.id.iconImage, 12);
        sViewsWithIds.put(R.id.bodyText, 13);
        sViewsWithIds.put(R.id.captionText, 14);
        sViewsWithIds.put(R.id.amountText, 15);
        sViewsWithIds.put(R.id.termsCheckBox, 16);
        sViewsWithIds.put(R.id.hintText, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
        sViewsWithIds.put(R.id.progressButton, 19);
        sViewsWithIds.put(R.id.loadingBar, 20);
    }
    private final CoordinatorLayout coordinatorRoot;

    public CoordinatorScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: slot 0 for the root plus 20 ids, up to loadingBar at 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CoordinatorScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This follows superclass order, not slot order: appBar from slot 1 comes first, then
        // progressButton from slot 19, and footerText from slot 10 comes last. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CircularProgressButton) bindings[19]
            , (AppCompatCheckBox) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (MaterialCardView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[20]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[15]
            , (FontTextView) bindings[17]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[10]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Removes the root's layout tag once mapping is done.
        this.coordinatorRoot.setTag(null);
        // setRootTag(root) must run after all fields are assigned, before the first r() schedules a rebind.
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 1 and schedules the first rebind, so a new
        // binding reports pending work until it has executed once.
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling call never holds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so the rebind is just this reset.
            mDirtyFlags = 0L;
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
