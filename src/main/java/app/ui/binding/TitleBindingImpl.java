package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

/**
 * Smallest case: a root at slot 0 and one text view at slot 1.
 */
public class TitleBindingImpl extends TitleBinding  {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One mapped id, so u is called with 2 slots.
        sViewsWithIds.put(R.id.g9, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TitleBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            );
        // The root is kept here because TitleBinding has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        z(root);
        // Schedules the first binding pass.
        r();
    }

    @Override
    protected void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean p() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero until the first pass clears the flags.
                return true;
            }
        }
        return false;
    }
    @Override
    public void r() {
        synchronized(this) {
            // Bit 0 alone marks the binding dirty.
            mDirtyFlags = 0x1L;
        }
        x();
    }
}
