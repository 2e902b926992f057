package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ButtonScrollBinding extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views with ids, keyed to their binding index
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.buttonScrollImage, 1);
        sViewsWithIds.put(app.res.ViewIds.buttonScrollText, 2);
        sViewsWithIds.put(app.res.ViewIds.buttonScrollView3, 3);
        sViewsWithIds.put(app.res.ViewIds.buttonScrollScrollView, 4);
        sViewsWithIds.put(app.res.ViewIds.buttonScrollContainer5, 5);
        sViewsWithIds.put(app.res.ViewIds.buttonScrollRecyclerView, 6);
        sViewsWithIds.put(app.res.ViewIds.buttonScrollContainer7, 7);
        sViewsWithIds.put(app.res.ViewIds.buttonScrollButton, 8);
    }

    private long mDirtyFlags = -1L;

    public ButtonScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
            }
        // Only clears the local flag state on the next frame; there are no children to invalidate.
        requestRebind();
    }

    private ButtonScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
