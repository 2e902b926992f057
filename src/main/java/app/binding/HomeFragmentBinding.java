/*
 * Binds a screen to the typed fields of AppBarFilterBinding. The screen has an app bar and
 * toolbar, a horizontal row of preset radio buttons, a pull-to-refresh RecyclerView with a shimmer
 * placeholder, and an info block. ViewDataBinding.mapBindings fills a 15-slot array. Slot 0 is the
 * coordinator root, and slot 1 is an inner LinearLayout that has no entry in the id table and is
 * kept privately. Slots 2 to 14 are the views named in the id table. The constructor casts those
 * slots in the superclass's parameter order, clears the lookup tags and schedules a first pass.
 * With nothing bound, each pass only clears the dirty flag.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class HomeFragmentBinding extends AppBarFilterBinding {

    /**
     * There are no include rules, so every slot is a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids start at slot 2 because slots 0 and 1 go to the two tagged containers.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.filter_scroll_view, 5);
        sViewsWithIds.put(R.id.filter_radio_group, 6);
        sViewsWithIds.put(R.id.shimmer_layout, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.constraint_layout, 10);
        sViewsWithIds.put(R.id.info_subtitle, 11);
        sViewsWithIds.put(R.id.info_title, 12);
        sViewsWithIds.put(R.id.info_layout, 13);
        sViewsWithIds.put(R.id.header_text, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Starts at -1 so the binding counts as dirty before the constructor's invalidateAll call sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are two tagged containers plus 13 views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 8 (barrier) is the second view argument, and slot 14 (header_text) is the
        // third. Order follows AppBarFilterBinding's parameters, not slot numbers. A wrong widget
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[11]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The slot-1 LinearLayout is held only in this class, and its lookup tag is cleared just
        // like the root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as due, which is all hasPendingBindings checks.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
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
