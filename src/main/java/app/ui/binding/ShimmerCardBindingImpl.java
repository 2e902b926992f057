/*
 * Connects the views of a MaterialCardView-rooted layout to ShimmerCardBinding's fields.
 * mapBindings walks the root and files each view found through viewIdIndex into a sixteen-slot
 * array. The private constructor hands slots 1 to 15 to the superclass, keeps slot 0 as the root
 * card and requests the first rebind. The layout has no variables, so the dirty flag is the only
 * binding state, and executeBindings only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ShimmerCardBindingImpl extends ShimmerCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    @NonNull
    private final MaterialCardView rootCard;
    private long dirtyFlags;

    static {
        includes = null;
        viewIdIndex = new SparseIntArray();
        // Slots follow no field order, so the constructor's array indexes must change together
        // with these entries.
        viewIdIndex.put(R.id.insuranceIcon, 1);
        viewIdIndex.put(R.id.insuranceDetailText6, 2);
        viewIdIndex.put(R.id.insuranceDetailText5, 3);
        viewIdIndex.put(R.id.insuranceCard, 4);
        viewIdIndex.put(R.id.titleText, 5);
        viewIdIndex.put(R.id.insuranceDetailText4, 6);
        viewIdIndex.put(R.id.insuranceDetailText3, 7);
        viewIdIndex.put(R.id.insuranceDetailText2, 8);
        viewIdIndex.put(R.id.insuranceDetailText1, 9);
        viewIdIndex.put(R.id.divider, 10);
        viewIdIndex.put(R.id.insuranceRow, 11);
        viewIdIndex.put(R.id.insuranceShimmer, 12);
        viewIdIndex.put(R.id.insuranceDetailText8, 13);
        viewIdIndex.put(R.id.insuranceDetailText7, 14);
        viewIdIndex.put(R.id.insuranceBarrier, 15);
    }

    public ShimmerCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 16 is the root slot plus fifteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, ShimmerCardBindingImpl.includes, ShimmerCardBindingImpl.viewIdIndex));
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
            // Any nonzero value keeps hasPendingBindings true. requestRebind schedules
            // executeBindings, which sets the flag back to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private ShimmerCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Trace: R.id.insuranceDetailText1 is slot 9, and array[9] is passed as detailText1 and
        // ends up in tvCreatedDate. Slot 13, insuranceDetailText8, ends up in tvWaybill. Slot 10,
        // the divider, stays a plain View.
        super(bindingComponent, root, 0, (Barrier) array[15], (MaterialCardView) array[4], (FontTextView) array[5], (AppCompatImageView) array[1], (LinearLayoutCompat) array[11], (ShimmerFrameLayout) array[12], (FontTextView) array[9], (FontTextView) array[8], (FontTextView) array[7], (FontTextView) array[6], (FontTextView) array[3], (FontTextView) array[2], (FontTextView) array[14], (FontTextView) array[13], (View) array[10]);
        // All bits are set until invalidateAll, at the end of this constructor, replaces the value
        // with 1.
        this.dirtyFlags = -1L;
        (this.rootCard = (MaterialCardView) array[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing; no binding here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
