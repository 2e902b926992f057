/*
 * Binds a layout whose ConstraintLayout root contains a RelativeLayout and a text view to
 * RelativeTextContainerBinding's fields. The parent's rootLayout receives the inner RelativeLayout
 * from slot 1, while the real root from slot 0 is kept here as rootLayout5. After the views are
 * cast, the root's tag is cleared, the binding is registered on the root and a first rebind is
 * requested.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class RelativeDetailBinding extends RelativeTextContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Two ids fill slots 1 and 2; slot 0 is the root, so three slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeContainer, 1);
        sViewsWithIds.put(R.id.holderText, 2);
    }

    /**
     * The outer root, distinct from the inherited rootLayout, which holds relativeContainer.
     */
    private final ConstraintLayout rootLayout5;
    private long mDirtyFlags = -1;
    public RelativeDetailBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 3, sIncludes, sViewsWithIds));
    }

    private RelativeDetailBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // relativeContainer (o[1]) becomes rootLayout and holderText (o[2]) becomes textView.
        super(f, l, 0
            , (RelativeLayout) o[1]
            , (FontTextView) o[2]
            );
        this.rootLayout5 = (ConstraintLayout) o[0];
        this.rootLayout5.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist, so executing just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until a pass has run since the last invalidateAll.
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
