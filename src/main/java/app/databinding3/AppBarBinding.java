/*
 * Binds a fixed view tree rooted at a CoordinatorLayout, with an app bar, a toolbar, scrolling
 * content, an image, two text views and a button, and keeps no data variables or observed fields.
 * The public constructor walks the inflated tree once with mapBindings, which collects views by id
 * into a nine-slot array. The private constructor then hands those slots to the WebPageBinding
 * superclass by cast. Rebinding only clears a dirty flag, so invalidateAll, hasPendingBindings and
 * executeBindings cycle without updating anything on screen.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class AppBarBinding extends WebPageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
     * start at 1, and the highest slot, 8, fits the array size of 9 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.appBar, 1);
        viewIdsMap.put(R.id.toolbar, 2);
        viewIdsMap.put(R.id.contentScroll, 3);
        viewIdsMap.put(R.id.contentContainer, 4);
        viewIdsMap.put(R.id.illustrationImage, 5);
        viewIdsMap.put(R.id.labelFour, 6);
        viewIdsMap.put(R.id.descriptionText, 7);
        viewIdsMap.put(R.id.mainButton, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }
    /**
     * Slots are cast to the types the superclass constructor expects and passed in its parameter
     * order, not slot order. For example, slot 8, the mainButton id, goes in as the second
     * argument, typed MaterialButton. A layout whose views don't match these types throws
     * ClassCastException here.
     */
    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[6]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
