package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;

/**
 * The card is the layout root and fills slot 0; header and footer take slots 2 and 1.
 */
public class CardItemBindingImpl2 extends CardItemBinding2 {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Footer maps to 1 and header to 2, so the constructor passes them in swapped order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerView, 1);
        sViewsWithIds.put(R.id.headerView, 2);
    }
    private long dirtyFlags = -1L;

    public CardItemBindingImpl2(@NonNull androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl2(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // The card is the root, so its tag is the one cleared.
        this.card.setTag(null);
        z(root);
        r();
    }

    @Override
    protected void i() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean p() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void r() {
        synchronized(this) {
            // A single bit marks the whole binding for rebinding.
            dirtyFlags = 1;
        }
        x();
    }

}
