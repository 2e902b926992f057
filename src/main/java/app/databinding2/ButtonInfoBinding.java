/*
 * Binds a layout of one button and two text views to typed fields, with the root ConstraintLayout
 * reached through the inherited rootLayout field. The public constructor has mapBindings collect
 * four views into an array. The private constructor casts each slot into the parent's parameters,
 * then tags the root and schedules a first rebind. mDirtyFlags is the only state: invalidateAll
 * raises it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ButtonInfoBinding extends ButtonTextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array from mapBindings. Slot 0 is the root, so these
        // entries start at 1 and the array size requested below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.infoTitleText, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    private long mDirtyFlags = -1;
    public ButtonInfoBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 4, sIncludes, sViewsWithIds));
    }

    private ButtonInfoBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // Slots reach the parent in its parameter order, not slot order: o[2] (infoTitleText)
        // becomes titleView and o[1] (subtitleText) becomes subtitleView.
        super(f, l, 0
            , (MaterialButton) o[3]
            , (ConstraintLayout) o[0]
            , (FontTextView) o[2]
            , (FontTextView) o[1]
            );
        // Clears the layout tag that mapBindings read from the root; setRootTag then records this
        // binding on the view so it can be looked up from it later.
        this.rootLayout.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so a binding pass only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from invalidateAll until the next executeBindings.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
