/*
 * Concrete SubscriptionListBinding for the subscription history detail screen, where a shimmer
 * placeholder and a content container each hold one included layout. mapBindings fills an 11-slot
 * array: 0 is the root CoordinatorLayout, 1 the shimmer, 2 the container, 3 and 4 the includes,
 * and 5 to 10 the plain ids. The constructor passes most slots to the parent and keeps the root
 * and the shimmer's include locally. executeBindings, hasPendingBindings and invalidateAll cover
 * this binding's flag and both includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class SubscriptionHistoryBinding extends SubscriptionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags;
    @NonNull
    private final InfoRowBinding includeLayoutSubscriptionHistoryDetail;

    static {
        // Parent slot 2 (the container) includes layout_subscription_detail as slot 4, and parent
        // slot 1 (the shimmer) includes shimmer_subscription_history_detail as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"layout_subscription_detail"}, new int[]{4}, new int[]{R.layout.layout_subscription_detail});
        sIncludes.setIncludes(1, new String[]{"shimmer_subscription_history_detail"}, new int[]{3}, new int[]{R.layout.shimmer_subscription_history_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.imageView10, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.cardView2, 10);
    }

    public SubscriptionHistoryBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private SubscriptionHistoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third argument, 1, is the local field count, unlike the 0 used by the sibling
        // bindings. Slot 4 arrives as the parent's content field, which is why
        // setContainedBinding(this.content) can run right after super.
        super(dataBindingComponent, view, 1, (AppBarLayout) objArr[5], (MaterialCardView) objArr[10], (ImageView) objArr[8], (ItemImageBinding) objArr[4], (LinearLayout) objArr[2], (FontTextView) objArr[9], (ShimmerFrameLayout) objArr[1], (SwipeRefreshLayout) objArr[7], (Toolbar) objArr[6]);
        // Any nonzero value marks the binding as pending; invalidateAll at the end of the
        // constructor replaces this with 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.content);
        this.container.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.coordinatorLayout.setTag(null);
        // Slot 3 is the shimmer's include, cast to InfoRowBinding and registered like content, so
        // the methods below reach both children.
        this.includeLayoutSubscriptionHistoryDetail = (InfoRowBinding) objArr[3];
        setContainedBinding(this.includeLayoutSubscriptionHistoryDetail);
        this.shimmer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeLayoutSubscriptionHistoryDetail);
        ViewDataBinding.executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeLayoutSubscriptionHistoryDetail.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses 2 as its all-dirty value rather than 1. hasPendingBindings only
            // tests for nonzero and executeBindings clears the flag to 0, so either value works
            // with the methods shown.
            this.mDirtyFlags = 2;
        }
        this.includeLayoutSubscriptionHistoryDetail.invalidateAll();
        this.content.invalidateAll();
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
