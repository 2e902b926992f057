/*
 * Binds a layout that nests ten copies of one included layout, each with its own
 * StatsLayoutBinding, alongside the four views ShimmerListBinding2 declares. The static block
 * tells mapBindings where the includes sit and which ids map to which slots. The private
 * constructor casts the sixteen slots and registers each included binding as a child with
 * setContainedBinding, and only after that calls invalidateAll. From then on, invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding's own dirty flag first and then
 * on all ten children in a fixed order.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class ShimmerPaymentListBinding extends ShimmerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten entries, one per include, all naming the same layout; the three arrays must be equal
        // in length and line up by index, so entry k is placed at slot indexes[k] with layout
        // layoutIds[k].
        String[] layouts = new String[] { "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment", "shimmer_waiting_for_payment" };
        // Included bindings take slots 2 to 11, leaving 0 for the root, 1 for the parent
        // LinearLayout and 12 to 15 for the id-mapped views.
        int[] indexes = new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
        int[] layoutIds = new int[] { R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment, R.layout.shimmer_waiting_for_payment };
        // Sixteen matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The first argument, 1, is the slot of the view that holds the includes, the LinearLayout
        // later stored in container6.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 15 come after all include slots, so the two ranges never overlap.
        sViewsWithIds.put(R.id.paymentListSwipeRefresh, 12);
        sViewsWithIds.put(R.id.paymentListRecyclerView, 13);
        sViewsWithIds.put(R.id.paymentListShimmer, 14);
        sViewsWithIds.put(R.id.paymentListContainer, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final LinearLayout container6;
    @NonNull
    private final StatsLayoutBinding shimmerFirst;
    @NonNull
    private final StatsLayoutBinding shimmerLast;
    @NonNull
    private final StatsLayoutBinding shimmerSecond;
    @NonNull
    private final StatsLayoutBinding shimmerThird;
    @NonNull
    private final StatsLayoutBinding shimmerFourth;
    @NonNull
    private final StatsLayoutBinding shimmerFifth;
    @NonNull
    private final StatsLayoutBinding shimmerSixth;
    @NonNull
    private final StatsLayoutBinding shimmerSeventh;
    @NonNull
    private final StatsLayoutBinding shimmerEighth;
    @NonNull
    private final StatsLayoutBinding shimmerNinth;

    public ShimmerPaymentListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }
    private ShimmerPaymentListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow ShimmerListBinding2's order: container from slot 15, recyclerView from
        // 13, shimmerLayout from 14 and swipeRefresh from 12.
        super(component, view, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the parent of the includes; like the root, its marker tag is cleared once it
        // has been found.
        this.container6 = (android.widget.LinearLayout) bindings[1];
        this.container6.setTag(null);
        // Slot k+2 holds the k-th include in layout order, so shimmerFirst is slot 2 and
        // shimmerNinth slot 10, while shimmerLast takes slot 11 as the tenth.
        this.shimmerFirst = (app.databinding3.StatsLayoutBinding) bindings[2];
        // Makes this binding the containing binding of the child, so the child's work is driven by
        // the calls below.
        setContainedBinding(this.shimmerFirst);
        this.shimmerLast = (app.databinding3.StatsLayoutBinding) bindings[11];
        setContainedBinding(this.shimmerLast);
        this.shimmerSecond = (app.databinding3.StatsLayoutBinding) bindings[3];
        setContainedBinding(this.shimmerSecond);
        this.shimmerThird = (app.databinding3.StatsLayoutBinding) bindings[4];
        setContainedBinding(this.shimmerThird);
        this.shimmerFourth = (app.databinding3.StatsLayoutBinding) bindings[5];
        setContainedBinding(this.shimmerFourth);
        this.shimmerFifth = (app.databinding3.StatsLayoutBinding) bindings[6];
        setContainedBinding(this.shimmerFifth);
        this.shimmerSixth = (app.databinding3.StatsLayoutBinding) bindings[7];
        setContainedBinding(this.shimmerSixth);
        this.shimmerSeventh = (app.databinding3.StatsLayoutBinding) bindings[8];
        setContainedBinding(this.shimmerSeventh);
        this.shimmerEighth = (app.databinding3.StatsLayoutBinding) bindings[9];
        setContainedBinding(this.shimmerEighth);
        this.shimmerNinth = (app.databinding3.StatsLayoutBinding) bindings[10];
        setContainedBinding(this.shimmerNinth);
        setRootTag(view);
        // Must stay after all ten child assignments, because invalidateAll dereferences every
        // child field and would throw NullPointerException on one still unset.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Children run after this binding's flag is cleared, first through ninth and then
        // shimmerLast, each through executeBindingsOn.
        executeBindingsOn(this.shimmerFirst);
        executeBindingsOn(this.shimmerSecond);
        executeBindingsOn(this.shimmerThird);
        executeBindingsOn(this.shimmerFourth);
        executeBindingsOn(this.shimmerFifth);
        executeBindingsOn(this.shimmerSixth);
        executeBindingsOn(this.shimmerSeventh);
        executeBindingsOn(this.shimmerEighth);
        executeBindingsOn(this.shimmerNinth);
        executeBindingsOn(this.shimmerLast);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        // Any child with pending work makes the whole binding pending; the checks stop at the
        // first child that reports true.
        if (shimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (shimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (shimmerThird.hasPendingBindings()) {
            return true;
        }
        if (shimmerFourth.hasPendingBindings()) {
            return true;
        }
        if (shimmerFifth.hasPendingBindings()) {
            return true;
        }
        if (shimmerSixth.hasPendingBindings()) {
            return true;
        }
        if (shimmerSeventh.hasPendingBindings()) {
            return true;
        }
        if (shimmerEighth.hasPendingBindings()) {
            return true;
        }
        if (shimmerNinth.hasPendingBindings()) {
            return true;
        }
        if (shimmerLast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the own flag before the children are invalidated; the single requestRebind
                // at the end schedules a pass whose executeBindings reaches all ten children.
                this.dirtyFlags = 1;
        }
        shimmerFirst.invalidateAll();
        shimmerSecond.invalidateAll();
        shimmerThird.invalidateAll();
        shimmerFourth.invalidateAll();
        shimmerFifth.invalidateAll();
        shimmerSixth.invalidateAll();
        shimmerSeventh.invalidateAll();
        shimmerEighth.invalidateAll();
        shimmerNinth.invalidateAll();
        shimmerLast.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, so no child receives a value through this
        // call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind of this binding or
        // its children.
        return false;
    }
}
