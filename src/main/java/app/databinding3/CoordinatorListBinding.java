/*
 * Concrete binding for a list screen whose root is a CoordinatorLayout. It maps fifteen view ids
 * to array slots, lets ViewDataBinding.mapBindings find those views under the root, then passes
 * them by position and type to ToolbarListBinding's constructor and keeps the root itself. A long
 * bitmask tracks whether a bind pass is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view. There are no variables or observed fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CoordinatorListBinding extends ToolbarListBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bound views array.
    static {
        // Slot 0 is reserved for the root view, so numbering starts at 1 and ends at 15 with no
        // gaps.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
        sViewsWithIds.put(R.id.summaryCard, 4);
        sViewsWithIds.put(R.id.emptyStateLayout, 5);
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.searchField, 7);
        sViewsWithIds.put(R.id.filterCard, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.itemList, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.headerCard, 13);
        sViewsWithIds.put(R.id.backButton, 14);
        sViewsWithIds.put(R.id.menuButton, 15);
    }

    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CoordinatorListBinding(DataBindingComponent component, View rootView) {
        // The array size 16 is the highest slot, 15, plus one, so the root at slot 0 and every
        // mapped view fit.
        this(component, rootView, mapBindings(component, rootView, 16, sIncludes, sViewsWithIds));
    }

    private CoordinatorListBinding(DataBindingComponent component,
            View rootView,
            Object[] views
    ) {
        // Argument order must match ToolbarListBinding's parameter list, and each cast reads the
        // slot the static map assigned; for example views[13] (headerCard) becomes the second
        // argument. A view of a different type fails here with ClassCastException, while two
        // same-typed slots swapped would pass silently.
        super(component, rootView, 0, (AppBarLayout) views[1], (MaterialCardView) views[13],
                (ConstraintLayout) views[9], (ConstraintLayout) views[5], (ConstraintLayout) views[3],
                (MaterialCardView) views[8], (MaterialCardView) views[4], (FontEditText) views[7],
                (ImageView) views[14], (ImageView) views[15], (AppCompatImageView) views[6],
                (RecyclerView) views[11], (Toolbar) views[2], (TextView) views[12],
                (FontTextView) views[10]);
        this.rootLayout = (CoordinatorLayout) views[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on rootView so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Sets the dirty bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view changes here, and hasPendingBindings
            // stays false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so nothing is observed; returning false asks
        // for no rebind.
        return false;
    }
}
