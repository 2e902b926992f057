/*
 * Binds a screen to SubscriptionItemBinding's fields. Its root is a swipe-to-refresh layout
 * holding a subscription card, a list, and a loading placeholder built from six copies of one
 * included row layout. The static tables give every part a slot in a 20-entry array: slot 0 is the
 * root, slot 1 is a LinearLayout hosting the includes, slots 2 to 7 are the six included bindings,
 * and slots 8 to 19 are the views with ids. The constructor passes the views to the superclass,
 * keeps the six child bindings privately and registers each one as contained. hasPendingBindings,
 * invalidateAll and executeBindings then fan out to all six.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class SubscriptionBinding extends SubscriptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots are the root, the include host, six includes and twelve views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include rule is attached to slot 1, the LinearLayout, so the six copies of
        // shimmer_item_subscription are its children, not the root's. Their bindings go to slots 2
        // through 7.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_item_subscription", "shimmer_item_subscription", "shimmer_item_subscription", "shimmer_item_subscription", "shimmer_item_subscription", "shimmer_item_subscription"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.shimmer_item_subscription, R.layout.shimmer_item_subscription, R.layout.shimmer_item_subscription, R.layout.shimmer_item_subscription, R.layout.shimmer_item_subscription, R.layout.shimmer_item_subscription});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids start at slot 8, after the root, host and include slots.
        sViewsWithIds.put(R.id.subscription_card, 8);
        sViewsWithIds.put(R.id.subscription_container, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.arrow_icon, 11);
        sViewsWithIds.put(R.id.detail_text, 12);
        sViewsWithIds.put(R.id.subtitle_text, 13);
        sViewsWithIds.put(R.id.status_text, 14);
        sViewsWithIds.put(R.id.subscription_icon, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.subscription_list, 17);
        sViewsWithIds.put(R.id.subscription_shimmer, 18);
        sViewsWithIds.put(R.id.actions_layout, 19);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Each include gets its own ListItemBinding instance even though all six use the same layout.
     */
    @NonNull
    private final app.binding.ListItemBinding shimmerItem1;
    @NonNull
    private final app.binding.ListItemBinding shimmerItem2;
    @NonNull
    private final app.binding.ListItemBinding shimmerItem3;
    @NonNull
    private final app.binding.ListItemBinding shimmerItem4;
    @NonNull
    private final app.binding.ListItemBinding shimmerItem5;
    @NonNull
    private final app.binding.ListItemBinding shimmerItem6;
    /**
     * Starts at -1 so the binding is dirty until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, is passed as swipeRefresh. Example: slot 17 (subscription_list)
        // becomes list, and slot 18 (subscription_shimmer) becomes shimmerLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[16]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[13]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // The include host is held only here, and its lookup tag is cleared.
        this.contentLayout.setTag(null);
        this.shimmerItem1 = (app.binding.ListItemBinding) bindings[2];
        // Registering each child as contained routes its rebind requests through this binding.
        setContainedBinding(this.shimmerItem1);
        this.shimmerItem2 = (app.binding.ListItemBinding) bindings[3];
        setContainedBinding(this.shimmerItem2);
        this.shimmerItem3 = (app.binding.ListItemBinding) bindings[4];
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem4 = (app.binding.ListItemBinding) bindings[5];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (app.binding.ListItemBinding) bindings[6];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (app.binding.ListItemBinding) bindings[7];
        setContainedBinding(this.shimmerItem6);
        // swipeRefresh is the root view, so this clears the root's lookup tag.
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; the children after it are not asked.
        if (shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough for hasPendingBindings.
                mDirtyFlags = 1L;
        }
        // Every child is invalidated as well, so one call refreshes all six placeholder rows.
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidation during the pass
            // dirties this binding again instead of being lost.
            mDirtyFlags = 0;
        }
        // Children run in slot order, 2 through 7.
        executeBindingsOn(shimmerItem1);
        executeBindingsOn(shimmerItem2);
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
        executeBindingsOn(shimmerItem6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never dirties the binding.
        return false;
    }
}
