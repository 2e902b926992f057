/*
 * Fills CardListBinding from a view tree whose root is a MaterialCardView. A static table assigns
 * eight view ids to slots 1 to 8. mapBindings collects the root and those views into a 9-slot
 * array. The private constructor reorders the slots into the superclass parameter order. The
 * rebind methods only track a single dirty flag, because the layout binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CardListScreenBinding extends CardListBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slot numbers follow this table's order rather than the field order: cardTitleText is slot 2
     * but becomes titleText, the first superclass view argument, and fourthText is slot 1 but the
     * sixth.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    /**
     * The root card from slot 0, separate from the superclass cardView field, which is slot 7.
     */
    @NonNull
    private final MaterialCardView cardView3;

    static {
        viewIdIndex.put(R.id.fourthText, 1);
        viewIdIndex.put(R.id.cardTitleText, 2);
        viewIdIndex.put(R.id.cardSecondText, 3);
        viewIdIndex.put(R.id.cardFirstText, 4);
        viewIdIndex.put(R.id.thirdText, 5);
        viewIdIndex.put(R.id.recyclerView, 6);
        viewIdIndex.put(R.id.cardView, 7);
        viewIdIndex.put(R.id.fifthText, 8);
    }

    public CardListScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        // Guarded by the binding's monitor, like every other access to dirtyFlags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which only resets the flag.
        this.requestRebind();
    }

    private CardListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slots to parameters: 2 to titleText, 7 to cardView, 4, 3, 5, 1 and 8 to the
        // first through fifth texts, and 6 to recyclerView.
        super(bindingComponent, root, 0,
                (FontTextView) bindings[2],
                (MaterialCardView) bindings[7],
                (FontTextView) bindings[4],
                (FontTextView) bindings[3],
                (FontTextView) bindings[5],
                (FontTextView) bindings[1],
                (FontTextView) bindings[8],
                (RecyclerView) bindings[6]);

        this.cardView3 = (MaterialCardView) bindings[0];
        // Clears the binding tag mapBindings used to find the root.
        this.cardView3.setTag(null);
        this.setRootTag(root);
        // Marks the binding as pending right after construction.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing ever asks for a rebind.
        return false;
    }
}
