/*
 * Concrete binding for the subscription waiting detail screen, with a CoordinatorLayout root, two
 * included sub-layouts and nineteen id-mapped views. Static tables map the include hosts and ids
 * to a 24-slot array. The private constructor casts these slots into ScreenDetailBinding2's
 * fields, plus the private rootLayout and waitingDetailBinding. Both child bindings are linked as
 * contained bindings. invalidateAll, hasPendingBindings and executeBindings act on this binding's
 * flags and then on waitingDetailBinding and subscriptionDetail. Variables and observed fields are
 * not used.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class SubscriptionScreenBinding extends ScreenDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 1, later shimmerLoading, hosts the shimmer_subscription_waiting_detail include,
        // whose binding lands in slot 3 and becomes waitingDetailBinding.
        includes.setIncludes(1
            , new String[]{"shimmer_subscription_waiting_detail"}
            , new int[]{3}
            , new int[]{R.layout.shimmer_subscription_waiting_detail});
        // Slot 2, later detailsContainer, hosts the layout_subscription_detail include, bound into
        // slot 4 as subscriptionDetail.
        includes.setIncludes(2
            , new String[]{"layout_subscription_detail"}
            , new int[]{4}
            , new int[]{R.layout.layout_subscription_detail});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 23, nineteen entries. With the root in slot 0, two tagged hosts and
        // two includes, all 24 slots are used.
        viewsWithIds.put(R.id.app_bar, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.refresh_layout, 7);
        viewsWithIds.put(R.id.title, 8);
        viewsWithIds.put(R.id.footer_container, 9);
        viewsWithIds.put(R.id.summary_container, 10);
        viewsWithIds.put(R.id.label_third, 11);
        viewsWithIds.put(R.id.label_first, 12);
        viewsWithIds.put(R.id.price_container, 13);
        viewsWithIds.put(R.id.label_fourth, 14);
        viewsWithIds.put(R.id.label_second, 15);
        viewsWithIds.put(R.id.action_container, 16);
        viewsWithIds.put(R.id.label_fifth, 17);
        viewsWithIds.put(R.id.image, 18);
        viewsWithIds.put(R.id.divider, 19);
        viewsWithIds.put(R.id.subtitle, 20);
        viewsWithIds.put(R.id.web_view, 21);
        viewsWithIds.put(R.id.card, 22);
        viewsWithIds.put(R.id.label_sixth, 23);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Typed as CardItemBinding and cast from slot 3; the superclass has no field for this binding.
     */
    @Nullable
    private final CardItemBinding waitingDetailBinding;
    // pending-binding flags; everything is dirty until the first rebind
    private long dirtyFlags = -1L;

    public SubscriptionScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    private SubscriptionScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Arguments go by position; for example, bindings[22] is card
        // and bindings[2] is detailsContainer.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (app.databinding3.ItemImageBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.webkit.WebView) bindings[21]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[17]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[23]
            , (android.view.View) bindings[19]
            );
        // The children are linked before invalidateAll, so their requestRebind calls go through
        // this binding instead of scheduling separate rebinds.
        setContainedBinding(this.subscriptionDetail);
        this.detailsContainer.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitingDetailBinding = (app.databinding3.CardItemBinding) bindings[3];
        setContainedBinding(this.waitingDetailBinding);
        this.shimmerLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This binding writes no values of its own, so its work is clearing the flags and running
        // both children.
        ViewDataBinding.executeBindingsOn(waitingDetailBinding);
        ViewDataBinding.executeBindingsOn(subscriptionDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child is, even when its own flags are clear.
        if (waitingDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (subscriptionDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, the bit just above the single local field slot declared in the
            // constructor. Any non-zero value keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 2;
        }
        waitingDetailBinding.invalidateAll();
        subscriptionDetail.invalidateAll();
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
