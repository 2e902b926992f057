/*
 * Concrete binding for the product list layout. mapBindings fills 22 slots from the root, a tagged
 * view and the static viewIds table. The private constructor passes twenty of them to
 * ProductListBinding and keeps the root CoordinatorLayout and a LinearLayout for itself. Both kept
 * views have their tags cleared, the binding is stored on the root and a first rebind is
 * requested. With no variables or observed fields, a rebind only clears dirtyFlags, which
 * invalidateAll, executeBindings and hasPendingBindings share under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class SearchBinding extends ProductListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so pending work is reported until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * No superclass field exposes this view; the class only clears its tag in the constructor.
     */
    private final LinearLayout listLayout;

    static {
        // Ids start at 2 because slots 0 and 1, the root and the list LinearLayout, have no entry
        // here. The highest index, 21, fixes the array size at 22.
        viewIds.put(R.id.appBar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.productListScrollView, 4);
        viewIds.put(R.id.productListContainerLayout, 5);
        viewIds.put(R.id.productListCardView, 6);
        viewIds.put(R.id.productListBodyLayout, 7);
        viewIds.put(R.id.productListMenuIcon, 8);
        viewIds.put(R.id.productListSearchInput, 9);
        viewIds.put(R.id.productListBottomLayout, 10);
        viewIds.put(R.id.productListCloseIcon, 11);
        viewIds.put(R.id.productListActionText, 12);
        viewIds.put(R.id.productListHeaderLayout, 13);
        viewIds.put(R.id.productListBackIcon, 14);
        viewIds.put(R.id.productListTitleText, 15);
        viewIds.put(R.id.productListRecyclerView, 16);
        viewIds.put(R.id.productListShimmerLayout, 17);
        viewIds.put(R.id.productListSubtitleText, 18);
        viewIds.put(R.id.productListAnimationView, 19);
        viewIds.put(R.id.productListFooterLayout, 20);
        viewIds.put(R.id.productListButton, 21);
    }

    public SearchBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 22, includes, viewIds));
    }

    private SearchBinding(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        // The 0 is the local observable field count. Arguments follow ProductListBinding's
        // parameter order: for example, button is the second parameter but comes from slot 21
        // (productListButton).
        super(dataBindingComponent, root, 0,
                (AppBarLayout) data[2],
                (MaterialButton) data[21],
                (ConstraintLayout) data[13],
                (ConstraintLayout) data[20],
                (ConstraintLayout) data[5],
                (ConstraintLayout) data[7],
                (ConstraintLayout) data[10],
                (MaterialCardView) data[6],
                (FontEditText) data[9],
                (AppCompatImageView) data[14],
                (AppCompatImageView) data[11],
                (AppCompatImageView) data[8],
                (LottieAnimationView) data[19],
                (NestedScrollView) data[4],
                (RecyclerView) data[16],
                (ShimmerFrameLayout) data[17],
                (Toolbar) data[3],
                (FontTextView) data[15],
                (FontTextView) data[18],
                (FontTextView) data[12]);
        this.coordinatorLayout = (CoordinatorLayout) data[0];
        this.coordinatorLayout.setTag(null);
        // Slot 1 has no id in viewIds, so mapBindings can only fill it from a tag the layout sets
        // on this view. The cast assumes that view is a LinearLayout.
        this.listLayout = (LinearLayout) data[1];
        this.listLayout.setTag(null);
        setRootTag(root);
        // Runs last, so both private views are assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound expression, so clearing the flag completes the rebind.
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
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until the
            // queued rebind runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever dirties this binding.
        return false;
    }
}
