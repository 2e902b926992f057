/*
 * Binds a card layout with an image, an icon, a title and a description, and declares no
 * variables, so no data-driven work is done. The constructor maps the inflated views into a
 * five-slot array and hands them to the parent class. It then calls invalidateAll, which sets the
 * dirty flag and asks for a rebind. executeBindings only clears that flag, after which
 * hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public class CardBinding extends CardItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 of the mapped array is the root, and the ids listed here fill slots 1 to 4, so
        // the count 5 passed to mapBindings must cover the highest index.
        sparseIntArray.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.cardDescription, 2);
        sViewsWithIds.put(R.id.cardTitle, 3);
        sViewsWithIds.put(R.id.cardIcon, 4);
    }

    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The parent receives the root card first, then slot 4 (cardIcon), slot 1 (cardImage),
        // slot 3 (cardTitle) and slot 2 (cardDescription).
        super(bindingComponent, view, 0, (MaterialCardView) views[0], (AppCompatImageView) views[4], (AppCompatImageView) views[1], (FontTextView) views[3], (FontTextView) views[2]);
        // All bits are set first, but invalidateAll below narrows the flag to 1 before any binding
        // pass runs.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
