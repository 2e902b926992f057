/*
 * Concrete binding for a small item whose root is a ConstraintLayout. It finds three views with
 * ids (a separator and two text views) and passes them, together with the root, to
 * ListItemBinding's constructor. The root is not held in a local field, unlike the other concrete
 * bindings here. State is a single dirty bitmask that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class SimpleTextBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bound views array.
    static {
        // Slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.separatorView, 1);
        sViewsWithIds.put(R.id.itemTitle, 2);
        sViewsWithIds.put(R.id.itemValue, 3);
    }

    private long dirtyFlags = -1L;

    public SimpleTextBinding(DataBindingComponent component, View rootView) {
        // 4 is the highest slot, 3, plus one.
        this(component, rootView, mapBindings(component, rootView, 4, sIncludes, sViewsWithIds));
    }

    private SimpleTextBinding(DataBindingComponent component,
            View rootView,
            Object[] views
    ) {
        // The root slot views[0] goes to the parent as its second argument, after the separator
        // (views[1]); the two FontTextView slots keep slot order, 2 then 3.
        super(component, rootView, 0, (View) views[1], (ConstraintLayout) views[0],
                (FontTextView) views[2], (FontTextView) views[3]);
        // Reads the inherited itemLayout after super has run, so it refers to whatever the parent
        // stored; its mapping tag is cleared before this binding is set as the root's tag.
        this.itemLayout.setTag(null);
        setRootTag(rootView);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
