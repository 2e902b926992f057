/*
 * Fills RelativeTextHolderBinding's two fields from a layout with a ConstraintLayout root wrapping
 * a RelativeLayout and a text view. Slot 1, the RelativeLayout, lands in the inherited rootLayout,
 * and the actual root from slot 0 stays private as rootLayout4. The constructor then clears the
 * root's tag, links the binding to it and schedules a first pass that only resets a dirty flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class RelativeInfoBinding extends RelativeTextHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The root occupies slot 0, so these ids take slots 1 and 2 of a three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeContainer, 1);
        sViewsWithIds.put(R.id.holderText, 2);
    }

    /**
     * The layout's true root; the parent's rootLayout field refers to the inner container instead.
     */
    private final ConstraintLayout rootLayout4;
    private long mDirtyFlags = -1;
    public RelativeInfoBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 3, sIncludes, sViewsWithIds));
    }

    private RelativeInfoBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // o[1] (relativeContainer) becomes rootLayout, and o[2] (holderText) becomes textView.
        super(f, l, 0
            , (RelativeLayout) o[1]
            , (FontTextView) o[2]
            );
        this.rootLayout4 = (ConstraintLayout) o[0];
        this.rootLayout4.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero after invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
