/*
 * Supplies ContentScreenBinding with its 23 views from a layout whose root is a CoordinatorLayout.
 * The public constructor runs mapBindings once over the tree. The private constructor casts each
 * array slot and passes the views in the superclass parameter order, then tags the root and
 * requests the first rebind. With no variables or observed fields, executeBindings only clears the
 * dirty flag, the one piece of state the methods share under the instance monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CoordinatorContentBinding extends ContentScreenBinding {

    /**
     * Null, so mapBindings gets no include table and creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // view id -> slot in the bindings array
    static {
        // Each value is the array slot for that id and must equal the index the private
        // constructor reads, for example contentLayout at 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.buttonsLayout, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.noteText, 4);
        sViewsWithIds.put(R.id.arrowImage, 5);
        sViewsWithIds.put(R.id.closeImage, 6);
        sViewsWithIds.put(R.id.headerText, 7);
        sViewsWithIds.put(R.id.listView, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.rightPanel, 10);
        sViewsWithIds.put(R.id.logoImage, 11);
        sViewsWithIds.put(R.id.errorText, 12);
        sViewsWithIds.put(R.id.footerText, 13);
        sViewsWithIds.put(R.id.leftPanel, 14);
        sViewsWithIds.put(R.id.iconImage, 15);
        sViewsWithIds.put(R.id.bodyText, 16);
        sViewsWithIds.put(R.id.captionText, 17);
        sViewsWithIds.put(R.id.amountText, 18);
        sViewsWithIds.put(R.id.termsCheckBox, 19);
        sViewsWithIds.put(R.id.hintText, 20);
        sViewsWithIds.put(R.id.contentLayout, 21);
        sViewsWithIds.put(R.id.progressButton, 22);
        sViewsWithIds.put(R.id.loadingBar, 23);
    }
    private final CoordinatorLayout coordinatorRoot;

    public CoordinatorContentBinding(DataBindingComponent bindingComponent, View root) {
        // Size 24 covers slot 0 for the root and the 23 ids above, the highest being loadingBar at
        // 23; every slot used must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CoordinatorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ContentScreenBinding's, not slot order: progressButton from slot 22 comes
        // first and lands in btnLinkAccount, and noteText from slot 4 comes last. The 0 means no
        // observables.
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[22]
            , (MaterialButton) bindings[3]
            , (AppCompatCheckBox) bindings[19]
            , (ConstraintLayout) bindings[21]
            , (LinearLayout) bindings[2]
            , (MaterialCardView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[23]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[1]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[16]
            , (FontTextView) bindings[17]
            , (FontTextView) bindings[18]
            , (FontTextView) bindings[20]
            , (FontTextView) bindings[12]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[4]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Drops the tag the root carried from the layout, now that mapping is done.
        this.coordinatorRoot.setTag(null);
        // Stores this binding on the root view, so the library can find the binding from the view
        // later.
        setRootTag(root);
        // mDirtyFlags is already -1 from its initializer; this sets it to 1 and schedules the
        // first rebind.
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block, so scheduling does not hold this binding's lock.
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
            // With nothing bound, resetting the flag is the entire rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true and no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
