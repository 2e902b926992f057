/*
 * Concrete RecipientItemBinding for a layout with a label, a divider and a note input under a
 * ConstraintLayout root. mapBindings fills a 4-slot array with the root at 0 and the three id
 * views at 1 to 3, and the private constructor hands slots 3, 1 and 2 to the superclass as input,
 * label and divider. Nothing is observed, so the dirty flag only records whether a rebind was
 * asked for, and executeBindings just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class NoteInputBinding extends RecipientItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.noteInput, 3);
    }

    private long dirtyFlags = -1;

    public NoteInputBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoteInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // input takes bindings[3] because R.id.noteInput maps to 3; label and divider take slots 1
        // and 2.
        super(bindingComponent, root, 0, (FontEditText) bindings[3], (FontTextView) bindings[1],
                (android.view.View) bindings[2]
        );
        // The root layout is not passed to the superclass, so it is kept here and its inflation
        // tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
