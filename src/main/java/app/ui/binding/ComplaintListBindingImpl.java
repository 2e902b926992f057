/*
 * Builds a ComplaintListBinding from an inflated tree whose LinearLayout holds five included
 * copies of the contact_us_complaint_status_list_loading layout. mapBindings fills fifteen slots:
 * 0 is the CoordinatorLayout root, 1 the LinearLayout, 2 to 6 the child bindings created for the
 * includes, and 7 to 14 the views listed in sViewsWithIds. The constructor registers each child
 * with setContainedBinding. executeBindings, hasPendingBindings and invalidateAll each forward to
 * all five children, so the placeholders follow the parent's binding cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public class ComplaintListBindingImpl extends ComplaintListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count of this layout, the same number passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] layouts = {"contact_us_complaint_status_list_loading", "contact_us_complaint_status_list_loading", "contact_us_complaint_status_list_loading", "contact_us_complaint_status_list_loading", "contact_us_complaint_status_list_loading"};
        int[]  indexes = {2, 3, 4, 5, 6};
        int[]  layoutIds = {R.layout.contact_us_complaint_status_list_loading, R.layout.contact_us_complaint_status_list_loading, R.layout.contact_us_complaint_status_list_loading, R.layout.contact_us_complaint_status_list_loading, R.layout.contact_us_complaint_status_list_loading};
        // Declares that the view in slot 1 contains the includes. The i-th include has layout name
        // layouts[i], slot indexes[i] and layout id layoutIds[i], so the first placeholder lands
        // in slot 2 and the fifth in slot 6; all three arrays must keep the same length and order.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 7 because slots 0 through 6 already belong to the root, the
        // LinearLayout and the five includes.
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.shimmerLayout, 9);
        sViewsWithIds.put(R.id.listContainer, 10);
        sViewsWithIds.put(R.id.listTitle, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.listRoot, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * Slot 1, the parent named in sIncludes for the five placeholders.
     */
    @NonNull
    private final LinearLayout linearLayout;
    /**
     * Child binding for the include in slot 2; the next four fields take slots 3 to 6 in order.
     */
    @NonNull
    private final ComplaintStatusLoadingBinding loadingFirst;
    @NonNull
    private final ComplaintStatusLoadingBinding loadingSecond;
    @NonNull
    private final ComplaintStatusLoadingBinding loadingThird;
    @NonNull
    private final ComplaintStatusLoadingBinding loadingFourth;
    @NonNull
    private final ComplaintStatusLoadingBinding loadingFifth;

    public ComplaintListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 15 covers slots 0 to 14, with R.id.listRoot at 14 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15
                , sIncludes, sViewsWithIds));
    }
    private ComplaintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent constructor's order: slot 14 becomes the public root field, slot 7
        // appBar, slot 10 container, and so on.
        super(bindingComponent, root, 0
                , (View) bindings[14]
                , (AppBarLayout) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (RecyclerView) bindings[13]
                , (ShimmerFrameLayout) bindings[9]
                , (SwipeRefreshLayout) bindings[12]
                , (Toolbar) bindings[8]
                , (FontTextView) bindings[11]
        );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // The include parent carries a binding tag too, so it is cleared like the root's.
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.loadingFirst = (ComplaintStatusLoadingBinding) bindings[2];
        // Links the child to this binding, so a rebind the child requests goes through the parent
        // instead of being scheduled on its own.
        setContainedBinding(this.loadingFirst);
        this.loadingSecond = (ComplaintStatusLoadingBinding) bindings[3];
        setContainedBinding(this.loadingSecond);
        this.loadingThird = (ComplaintStatusLoadingBinding) bindings[4];
        setContainedBinding(this.loadingThird);
        this.loadingFourth = (ComplaintStatusLoadingBinding) bindings[5];
        setContainedBinding(this.loadingFourth);
        this.loadingFifth = (ComplaintStatusLoadingBinding) bindings[6];
        setContainedBinding(this.loadingFifth);
        // Stores this binding on the root under the library's tag key, after the root's plain tag
        // was cleared.
        setRootTag(root);
        // Must run after all five children are assigned, because it calls invalidateAll on each of
        // them; earlier it would hit null fields.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The parent's own flag is cleared first. Each placeholder then runs its pending
                // bindings in order, first to fifth; the parent has no values of its own to push
                // into them.
                this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loadingFirst);
        ViewDataBinding.executeBindingsOn(this.loadingSecond);
        ViewDataBinding.executeBindingsOn(this.loadingThird);
        ViewDataBinding.executeBindingsOn(this.loadingFourth);
        ViewDataBinding.executeBindingsOn(this.loadingFifth);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only after its own flag and stops at the first one with pending
        // work, so a single dirty placeholder makes the whole binding report pending.
        if (loadingFirst.hasPendingBindings()) {
            return true;
        }
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        if (loadingThird.hasPendingBindings()) {
            return true;
        }
        if (loadingFourth.hasPendingBindings()) {
            return true;
        }
        if (loadingFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Children are invalidated before requestRebind, so their flags are already set when the
        // parent's rebind reaches executeBindingsOn.
        loadingFirst.invalidateAll();
        loadingSecond.invalidateAll();
        loadingThird.invalidateAll();
        loadingFourth.invalidateAll();
        loadingFifth.invalidateAll();
        // Because each child is contained in this binding, the children's own rebind requests also
        // arrive here, and one rebind covers all six flags.
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing; neither this layout nor the includes take variables
        // through this method.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this never triggers a rebind.
        return false;
    }
}
