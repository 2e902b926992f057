/*
 * Connects the views of a CoordinatorLayout-rooted layout to TabbedPagerBinding's fields.
 * mapBindings fills a seven-slot array from viewIdIndex. The private constructor passes slots 1 to
 * 6 to the superclass, keeps slot 0 as the root and requests a first rebind. The layout binds no
 * variables, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;

public class TabbedPagerBindingImpl extends TabbedPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    @NonNull
    private final CoordinatorLayout rootCoordinator;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.appBar, 1);
        viewIdIndex.put(R.id.toolbar, 2);
        viewIdIndex.put(R.id.pagerLogo, 3);
        viewIdIndex.put(R.id.tabs, 4);
        viewIdIndex.put(R.id.pager, 5);
        // container has the last slot but is the first view argument, so the constructor reads it
        // from array[6] first.
        viewIdIndex.put(R.id.container, 6);
    }

    public TabbedPagerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the root slot plus six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, TabbedPagerBindingImpl.includes, TabbedPagerBindingImpl.viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a rebind as pending until executeBindings, scheduled by requestRebind,
            // resets the flag.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private TabbedPagerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // container is cast only to View, so any view type with id container fits. The other slots
        // are cast to exact widget types and throw ClassCastException on a mismatch.
        super(bindingComponent, root, 0, (View) array[6], (AppBarLayout) array[1], (AppCompatImageView) array[3], (TabLayout) array[4], (Toolbar) array[2], (ViewPager2) array[5]);
        this.dirtyFlags = -1L;
        (this.rootCoordinator = (CoordinatorLayout) array[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; no binding here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
