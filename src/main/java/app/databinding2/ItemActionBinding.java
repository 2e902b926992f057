/*
 * Binds a layout of an icon, a label, a subtitle and an action button to the fields of
 * ButtonsBinding, and holds the root ConstraintLayout privately. The public constructor gathers
 * five views through mapBindings. The private one forwards slots 1 to 4, stores slot 0 as the
 * root, clears its tag, registers the binding and requests a first rebind. Afterwards only
 * mDirtyFlags changes: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ItemActionBinding extends ButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4; the root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.labelText, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    /**
     * The root view, which is not passed to the parent.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public ItemActionBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 5, sIncludes, sViewsWithIds));
    }

    private ItemActionBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // Handed up as button o[4], icon o[1], labelText o[3], then subtitleText o[2].
        super(f, l, 0
            , (MaterialButton) o[4]
            , (AppCompatImageView) o[1]
            , (FontTextView) o[3]
            , (FontTextView) o[2]
            );
        this.rootLayout = (ConstraintLayout) o[0];
        this.rootLayout.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data reaches any view; the pass only clears the flag.
            mDirtyFlags = 0;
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
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
