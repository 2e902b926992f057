/*
 * Concrete binding for a screen whose views are found once, at construction, and are afterwards
 * tracked only through a dirty flag. The public constructor has mapBindings walk the inflated tree
 * into a nine-slot array, using sViewsWithIds to place each id'd view at its index. The private
 * constructor casts those slots to the superclass's view fields. The layout declares no variables
 * or observed fields, so executeBindings only clears the flag.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ButtonScrollBinding extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views with ids, keyed to their binding index
    static {
        sIncludes = null;
        // The root has no entry here and takes slot 0, so the eight ids fill slots 1 to 8 and
        // mapBindings is given a size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonScrollImage, 1);
        sViewsWithIds.put(R.id.buttonScrollText, 2);
        sViewsWithIds.put(R.id.buttonScrollView3, 3);
        sViewsWithIds.put(R.id.buttonScrollScrollView, 4);
        sViewsWithIds.put(R.id.buttonScrollContainer5, 5);
        sViewsWithIds.put(R.id.buttonScrollRecyclerView, 6);
        sViewsWithIds.put(R.id.buttonScrollContainer7, 7);
        sViewsWithIds.put(R.id.buttonScrollButton, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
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
        requestRebind();
    }

    private ButtonScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at its position, not the slot order: slot
        // 8 (buttonScrollButton) goes first as the MaterialButton, and slot 0, the root, goes
        // second as the first ConstraintLayout.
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
        // Called only after every field is set; it marks the binding dirty and schedules its first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This class keeps no variable fields, so the value is dropped and true is returned for
        // any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
