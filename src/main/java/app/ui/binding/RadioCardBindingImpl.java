/*
 * Concrete binding for the radio card. The root MaterialCardView is itself a public field, so no
 * separate container is kept. mapBindings fills three slots, and the private constructor passes
 * them up. The binding state is one flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class RadioCardBindingImpl extends RadioCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_MAP;

    static {

        // card_label_text goes to slot 1 and card_radio_button to slot 2; the root card is slot 0.
        VIEW_MAP = new SparseIntArray();

        VIEW_MAP.put(R.id.card_label_text, 1);
        VIEW_MAP.put(R.id.card_radio_button, 2);
    }

    /**
     * -1 leaves the binding pending until the first pass.
     */
    private long dirtyFlags = -1;

    public RadioCardBindingImpl(DataBindingComponent component, View root) {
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

    private RadioCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Parent order is card, button, label, so slots are read as 0, 2, 1.
        super(component, root, 0,
            (MaterialCardView) bindings[0],
            (RadioButton) bindings[2],
            (FontTextView) bindings[1]
        );
        // cardView is the root, so this clears the root's layout tag.
        cardView.setTag(null);
        setRootTag(root);

        // Sets the dirty flag and schedules the first binding pass.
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
