/*
 * Concrete binding for the cart layout. The public constructor resolves every view into an array
 * with ViewDataBinding.mapBindings and the static viewIds table. The private constructor then
 * casts each slot, passes it to CartBinding in that class's parameter order, clears the root's tag
 * and marks the binding dirty. The layout has no variables and no observed fields, so a rebind
 * only clears dirtyFlags. That single long is the state shared by invalidateAll, executeBindings
 * and hasPendingBindings, always read and written under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CheckoutBinding extends CartBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each R.id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root view, so indexes run from 1 to 32 and the array needs 33 entries.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;

    static {
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.cartScrollView, 3);
        viewIds.put(R.id.cartDetailLayout, 4);
        viewIds.put(R.id.cartItemsRecyclerView, 5);
        viewIds.put(R.id.cartShimmerLayout, 6);
        viewIds.put(R.id.cartButtonLayout, 7);
        viewIds.put(R.id.cartDivider14, 8);
        viewIds.put(R.id.cartPriceLayout, 9);
        viewIds.put(R.id.cartDivider1, 10);
        viewIds.put(R.id.cartDivider3, 11);
        viewIds.put(R.id.cartDivider5, 12);
        viewIds.put(R.id.cartDiscountLayout, 13);
        viewIds.put(R.id.cartDivider2, 14);
        viewIds.put(R.id.cartDivider4, 15);
        viewIds.put(R.id.cartDivider6, 16);
        viewIds.put(R.id.cartDivider7, 17);
        viewIds.put(R.id.cartShippingLayout, 18);
        viewIds.put(R.id.cartDivider10, 19);
        viewIds.put(R.id.cartDivider12, 20);
        viewIds.put(R.id.cartDivider8, 21);
        viewIds.put(R.id.cartTotalLayout, 22);
        viewIds.put(R.id.cartDivider11, 23);
        viewIds.put(R.id.cartDivider13, 24);
        viewIds.put(R.id.cartDivider9, 25);
        viewIds.put(R.id.cartHeaderLayout, 26);
        viewIds.put(R.id.cartLoadingView, 27);
        viewIds.put(R.id.cartSubtitleText, 28);
        viewIds.put(R.id.cartTitleText, 29);
        viewIds.put(R.id.cartItemsLayout, 30);
        viewIds.put(R.id.cartContinueButton, 31);
        viewIds.put(R.id.cartBackButton, 32);
    }

    public CheckoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // 33 must stay above the largest index in viewIds (32); a smaller size would overflow the
        // array mapBindings fills.
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 33, includes, viewIds));
    }

    private CheckoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        // Arguments follow CartBinding's constructor, not slot order. For example, appBar comes
        // from slot 1 and headerLayout from slot 26 (R.id.cartHeaderLayout). The 0 is the count of
        // observed local fields.
        super(dataBindingComponent, root, 0,
                (AppBarLayout) data[1],
                (ConstraintLayout) data[26],
                (ConstraintLayout) data[4],
                (ConstraintLayout) data[30],
                (ConstraintLayout) data[9],
                (ConstraintLayout) data[13],
                (ConstraintLayout) data[18],
                (ConstraintLayout) data[22],
                (ConstraintLayout) data[7],
                (View) data[10],
                (View) data[14],
                (LottieAnimationView) data[27],
                (RecyclerView) data[5],
                (ShimmerFrameLayout) data[6],
                (NestedScrollView) data[3],
                (Toolbar) data[2],
                (FontTextView) data[29],
                (MaterialButton) data[31],
                (View) data[11],
                (View) data[15],
                (View) data[12],
                (View) data[16],
                (FontTextView) data[28],
                (MaterialButton) data[32],
                (View) data[17],
                (View) data[21],
                (View) data[25],
                (View) data[19],
                (View) data[23],
                (View) data[20],
                (View) data[24],
                (View) data[8]);
        // Slot 0 holds the root CoordinatorLayout, which has no entry in viewIds and is filled
        // from the root's layout tag. Clearing that tag removes the inflation marker.
        this.coordinatorLayout = (CoordinatorLayout) data[0];
        this.coordinatorLayout.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view later.
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view here takes a bound expression.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already reports true while
        // the rebind is queued.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
