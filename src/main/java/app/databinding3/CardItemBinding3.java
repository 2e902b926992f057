/*
 * Binds a card row rooted at a ConstraintLayout that holds a card, two images, a title and a
 * divider view, with no variables or observed fields. mapBindings fills a six-slot array from the
 * id map, and the private constructor passes the slots to CardItemBinding2 by cast. The binding
 * then tags the root and schedules one rebind, which only clears its flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardItemBinding3 extends CardItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.itemCard, 1);
        viewIdsMap.put(R.id.itemImage, 2);
        viewIdsMap.put(R.id.itemTitle, 3);
        viewIdsMap.put(R.id.itemIcon, 4);
        viewIdsMap.put(R.id.itemDivider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CardItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }
    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (FontTextView) bindings[3]
            );
        // Slot 0 holds the root view. Its tag is cleared before setRootTag stores this binding on
        // the root, which lets the binding be looked up from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
