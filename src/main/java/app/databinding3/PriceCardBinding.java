/*
 * Concrete binding for the card layout. mapBindings resolves three slots (root layout, card and
 * title), and the constructor passes them to ItemCardBinding3, clears the root's tag and schedules
 * a first rebind. With no variables and no observed fields, dirtyFlags is the only state. It is
 * read and written under the instance lock, and a rebind only sets it back to 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class PriceCardBinding extends ItemCardBinding3 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slot 0 is reserved for the root, so these ids take slots 1 and 2 and the array size is
        // 3.
        viewIds.put(R.id.itemCardView, 1);
        viewIds.put(R.id.itemCardTitleText, 2);
    }

    public PriceCardBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes, viewIds));
    }

    private PriceCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] data) {
        super(dataBindingComponent, root, 0,
                (MaterialCardView) data[1],
                (ConstraintLayout) data[0],
                (FontTextView) data[2]);
        // contentLayout is slot 0, the root view. Its inflation tag is cleared here before
        // setRootTag stores the binding on that same view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
