/*
 * Binds a card-rooted layout of five text views and a divider to InfoItemBinding, with no data
 * variables. The id map assigns slots 1 to 6, and the root card takes slot 0 of the seven-slot
 * array. executeBindings, hasPendingBindings and invalidateAll share the dirtyFlags field under
 * this object's lock, and requestRebind schedules the executeBindings pass that clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardTextBinding2 extends InfoItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.infoTitle, 1);
        viewIdsMap.put(R.id.infoDivider, 2);
        viewIdsMap.put(R.id.infoSubtitle, 3);
        viewIdsMap.put(R.id.infoLabel, 4);
        viewIdsMap.put(R.id.infoMessage, 5);
        viewIdsMap.put(R.id.infoValue, 6);
    }
    // views
    @NonNull
    private final MaterialCardView rootCard;

    public CardTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }
    /**
     * Arguments follow the superclass parameters, not slot order: slot 4, the infoLabel id, is
     * passed first, and slot 2, the infoDivider id, is passed last as a plain View.
     */
    private CardTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[1]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[3]
            , (View) bindings[2]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and value and stores nothing; no field of this class holds a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
