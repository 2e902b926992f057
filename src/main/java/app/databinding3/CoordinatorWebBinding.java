/*
 * Binds a CoordinatorLayout screen that combines a web view, recycler, shimmer placeholder and
 * action button, handing fourteen id-bearing views to WebListBinding. mapBindings fills a
 * sixteen-slot array. Slot 0 is the root and slot 1 a LinearLayout without an id, and both are
 * kept as private fields. Slots 2 to 15 come from the id table. Construction ends with
 * invalidateAll, and later rebinds only clear the dirty flag since nothing is bound to data.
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

public class CoordinatorWebBinding extends WebListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 holds the LinearLayout stored in mboundView1, which
        // has no entry in this table and is located by mapBindings without an id.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.web_scroll, 4);
        sViewsWithIds.put(R.id.web_container_header, 5);
        sViewsWithIds.put(R.id.web_key_header_text, 6);
        sViewsWithIds.put(R.id.web_recycler, 7);
        sViewsWithIds.put(R.id.web_shimmer, 8);
        sViewsWithIds.put(R.id.web_space, 9);
        sViewsWithIds.put(R.id.web_barrier, 10);
        sViewsWithIds.put(R.id.web_container_layout, 11);
        sViewsWithIds.put(R.id.web_note_text, 12);
        sViewsWithIds.put(R.id.web_view, 13);
        sViewsWithIds.put(R.id.web_title_text, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Second root-level container. Within this class it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public CoordinatorWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CoordinatorWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (app_bar) feeds appBarLayout and slot 10 (web_barrier) feeds barrier. The
        // remaining slots follow WebListBinding's parameter order; for example, slot 13 is the
        // WebView and slot 3 the toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.webkit.WebView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[12]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both root-level containers have their tags cleared before setRootTag records this
        // binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // nothing to bind; only the dirty flag is cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set, with no field to store it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
