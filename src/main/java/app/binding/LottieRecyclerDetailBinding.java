/*
 * Concrete binding for the Lottie list layout, whose root view is the SwipeRefreshLayout itself.
 * mapBindings fills a nine-slot array: slot 0 holds the root and slots 1 to 8 hold the views
 * listed in sViewsWithIds. The private constructor hands these to LottieRecyclerBinding as typed
 * views. No variables exist, so the dirty flag only records whether the single initial rebind is
 * still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class LottieRecyclerDetailBinding extends LottieRecyclerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_recycler_animation, 1);
        sViewsWithIds.put(R.id.lottie_recycler_title, 2);
        sViewsWithIds.put(R.id.lottie_recycler_list, 3);
        sViewsWithIds.put(R.id.lottie_recycler_container, 4);
        sViewsWithIds.put(R.id.lottie_recycler_summary, 5);
        sViewsWithIds.put(R.id.lottie_recycler_price, 6);
        sViewsWithIds.put(R.id.lottie_recycler_filter_bar, 7);
        sViewsWithIds.put(R.id.lottie_recycler_action, 8);
    }

    public LottieRecyclerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;

        }
    }

    private LottieRecyclerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to refreshLayout because the root is the swipe container. The rest follow
        // sViewsWithIds; for example, slot 8 from lottie_recycler_action becomes actionText, the
        // first view argument. Four of the arguments are FontTextViews, so a swapped index there
        // still passes the cast.
        super(bindingComponent, root, 0, (FontTextView) bindings[8], (ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[7], (LottieAnimationView) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0], (FontTextView) bindings[6], (FontTextView) bindings[5], (FontTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The root is reached through refreshLayout here, and its tag is cleared before setRootTag
        // marks it with this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings sets it to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
