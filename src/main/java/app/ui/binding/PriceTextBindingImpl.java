/*
 * Concrete binding for the two-label layout. It maps the inflated tree into three slots, gives the
 * two labels to the parent and keeps the root ConstraintLayout. No variables are bound.
 * invalidateAll sets the single flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class PriceTextBindingImpl extends PriceTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_MAP;

    static {

        // Slot 1 is price_subtitle_text and slot 2 is price_title_text; slot 0 is the root.
        VIEW_MAP = new SparseIntArray();

        VIEW_MAP.put(R.id.price_subtitle_text, 1);
        VIEW_MAP.put(R.id.price_title_text, 2);
    }

    /**
     * -1 so the binding counts as pending before the first pass.
     */
    private long dirtyFlags = -1;

    /**
     * Root view from slot 0; it has no public field.
     */
    private final ConstraintLayout container;

    public PriceTextBindingImpl(DataBindingComponent component, View root) {
        this(
            component, root, mapBindings(component, root, 3, INCLUDES, VIEW_MAP)
        );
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PriceTextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes titleText first, so slot 2 comes before slot 1 here.
        super(component, root, 0,
            (FontTextView) bindings[2],
            (FontTextView) bindings[1]
        );
        container = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        container.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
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
