/*
 * Connects the views of the list screen layout to ListScreenBinding's fields. The public
 * constructor lets mapBindings walk the root and place each view found through viewIdIndex into a
 * fourteen-slot array. The private constructor reads those slots into the superclass, keeps slot 0
 * as the CoordinatorLayout root, tags the root with this binding and requests a first rebind. With
 * no variables, the dirty flag is the only state, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ListScreenBindingImpl extends ListScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    @NonNull
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdIndex = new SparseIntArray();
        // Each id maps to a fixed slot. For example, R.id.listPrimaryButton goes to slot 12, which
        // the private constructor casts to MaterialButton for primaryButton.
        viewIdIndex.put(R.id.appBar, 1);
        viewIdIndex.put(R.id.toolbar, 2);
        viewIdIndex.put(R.id.listScrollView, 3);
        viewIdIndex.put(R.id.listSubtitleText, 4);
        viewIdIndex.put(R.id.listLogo, 5);
        viewIdIndex.put(R.id.listCard, 6);
        viewIdIndex.put(R.id.listTitleText, 7);
        viewIdIndex.put(R.id.listRecyclerView, 8);
        viewIdIndex.put(R.id.listFooterText, 9);
        viewIdIndex.put(R.id.listSpacer, 10);
        viewIdIndex.put(R.id.listContentLayout, 11);
        viewIdIndex.put(R.id.listPrimaryButton, 12);
        viewIdIndex.put(R.id.listSecondaryButton, 13);
    }

    public ListScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is the root slot plus thirteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, ListScreenBindingImpl.includes, ListScreenBindingImpl.viewIdIndex));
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a rebind as pending. requestRebind schedules executeBindings, which resets
            // the flag to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private ListScreenBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The casts follow ListScreenBinding's parameter order, not slot order: appBar is
        // array[1], toolbar array[2] and footerText array[9]. A slot holding another view type
        // throws ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) array[1], (MaterialButton) array[12], (MaterialButton) array[13], (ConstraintLayout) array[11], (MaterialCardView) array[6], (AppCompatImageView) array[5], (NestedScrollView) array[3], (RecyclerView) array[8], (Space) array[10], (Toolbar) array[2], (FontTextView) array[7], (FontTextView) array[4], (FontTextView) array[9]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (CoordinatorLayout) array[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing; no binding here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
