/*
 * Binds a CardView-rooted card layout to the view fields of ImageTextBinding2; it has no variables
 * or expressions to evaluate. The public constructor lets mapBindings collect the views into a
 * seven-slot array. The private constructor hands slots 1 to 6 to the superclass and keeps slot 0
 * as the root. The dirty flag only records that a rebind was requested, and executeBindings clears
 * it without touching a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardItemBinding extends ImageTextBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    @NonNull
    private final CardView rootCard;
    /**
     * Nonzero while a rebind is pending. It is read and written only inside blocks synchronized on
     * this binding.
     */
    private long dirtyFlags;

    static {
        includes = null;
        viewIdIndex = new SparseIntArray();
        // Each entry fixes the slot in the array that mapBindings fills. Slot 0 is the root, so
        // R.id.cardTitle, for example, lands in array[4].
        viewIdIndex.put(R.id.cardContent, 1);
        viewIdIndex.put(R.id.divider, 2);
        viewIdIndex.put(R.id.cardImage, 3);
        viewIdIndex.put(R.id.cardTitle, 4);
        viewIdIndex.put(R.id.cardSubtitle, 5);
        viewIdIndex.put(R.id.cardIcon, 6);
    }

    public CardItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is one more than the highest slot index, which leaves room for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, CardItemBinding.includes, CardItemBinding.viewIdIndex));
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private CardItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The casts follow viewIdIndex: array[1] is the cardContent layout, array[6] the cardIcon
        // image and array[2] the divider. A view of another type in any of these slots throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) array[1], (ImageView) array[6], (FontTextView) array[5], (FontTextView) array[4], (ImageView) array[3], (View) array[2]);
        this.dirtyFlags = -1L;
        (this.rootCard = (CardView) array[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
