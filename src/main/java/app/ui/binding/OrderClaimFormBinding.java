/*
 * Binds a RelativeLayout-rooted claim form, with three nested layout bindings, to the fields of
 * FormBinding2. mapBindings fills a 28-slot array using two tables: includes places the nested
 * bindings in slots 3, 4 and 5, and viewIdIndex covers slots 6 to 27. Unlike the flat bindings,
 * each dirty-flag method here also reaches the nested bindings layoutOrderInfo, layoutOrderLoading
 * and layoutErrorWithoutOrder. executeBindings runs their bindings, hasPendingBindings asks each
 * of them, and invalidateAll invalidates each before requesting its own rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding2.ImageTextBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class OrderClaimFormBinding extends FormBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        // 28 matches the array size given to mapBindings. It counts the root at slot 0, two
        // include containers at slots 1 and 2, three included bindings at slots 3 to 5 and 22 id
        // slots from 6 to 27.
        includes = new ViewDataBinding.IncludedLayouts(28);
        // The view at slot 1 contains one included layout_error_box, whose binding is stored in
        // slot 5.
        includes.setIncludes(1, new String[]{"layout_error_box"}, new int[]{5}, new int[]{R.layout.layout_error_box});
        // The view at slot 2 contains two includes: the insurance layout's binding goes to slot 3
        // and its shimmer variant's binding to slot 4.
        includes.setIncludes(2, new String[]{"layout_order_claim_insurance", "layout_order_claim_insurance_shimmer"}, new int[]{3, 4}, new int[]{R.layout.layout_order_claim_insurance, R.layout.layout_order_claim_insurance_shimmer});
        viewIdIndex = new SparseIntArray();
        // Ids start at slot 6 because slots 0 to 5 are taken by the root, the include containers
        // and the included bindings.
        viewIdIndex.put(R.id.appBar, 6);
        viewIdIndex.put(R.id.toolbar, 7);
        viewIdIndex.put(R.id.claimFormLayout, 8);
        viewIdIndex.put(R.id.claimImage, 9);
        viewIdIndex.put(R.id.claimScrollView, 10);
        viewIdIndex.put(R.id.claimTextField, 11);
        viewIdIndex.put(R.id.claimContentLayout, 12);
        viewIdIndex.put(R.id.claimValueText, 13);
        viewIdIndex.put(R.id.claimCard, 14);
        viewIdIndex.put(R.id.titleText, 15);
        viewIdIndex.put(R.id.claimLabelText, 16);
        viewIdIndex.put(R.id.claimInfoText, 17);
        viewIdIndex.put(R.id.claimRadioGroup, 18);
        viewIdIndex.put(R.id.claimInputLayout, 19);
        viewIdIndex.put(R.id.claimEditText, 20);
        viewIdIndex.put(R.id.claimNoteText, 21);
        viewIdIndex.put(R.id.claimLinearLayout, 22);
        viewIdIndex.put(R.id.claimHintText, 23);
        viewIdIndex.put(R.id.claimStatusText, 24);
        viewIdIndex.put(R.id.claimBottomLayout, 25);
        viewIdIndex.put(R.id.claimButton, 26);
        viewIdIndex.put(R.id.claimProgress, 27);
    }

    public OrderClaimFormBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, OrderClaimFormBinding.includes, OrderClaimFormBinding.viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This layout evaluates no expressions of its own. executeBindingsOn flushes any pending
        // work in each nested binding, so one rebind of the form also updates all three.
        ViewDataBinding.executeBindingsOn(this.layoutOrderInfo);
        ViewDataBinding.executeBindingsOn(this.layoutOrderLoading);
        ViewDataBinding.executeBindingsOn(this.layoutErrorWithoutOrder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending for the form. These checks run
        // outside the lock, one binding after another, and the first binding with work ends the
        // search.
        if (this.layoutOrderInfo.hasPendingBindings()) {
            return true;
        }
        if (this.layoutOrderLoading.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorWithoutOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is nonzero, so hasPendingBindings reports true until executeBindings clears the
            // flag.
            this.dirtyFlags = 8L;
        }
        // The nested bindings are invalidated too, so a full refresh of the form reaches the
        // included layouts.
        this.layoutOrderInfo.invalidateAll();
        this.layoutOrderLoading.invalidateAll();
        this.layoutErrorWithoutOrder.invalidateAll();
        this.requestRebind();
    }

    private OrderClaimFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // 3 is the local field count given to ViewDataBinding. onFieldChange returns false for
        // every field, so no change seen there marks this binding dirty. The casts pair slots with
        // FormBinding2's parameters: array[5], the error box include, is cast to ImageTextBinding,
        // and array[3] to ShimmerCardBinding.
        super(bindingComponent, root, 3, (AppBarLayout) array[6], (MaterialButton) array[26], (FontTextView) array[16], (ConstraintLayout) array[8], (ConstraintLayout) array[1], (ConstraintLayout) array[25], (CustomTextField) array[11], (FontEditText) array[20], (FontTextView) array[15], (AppCompatImageView) array[9], (ImageTextBinding) array[5], (LinearLayoutCompat) array[22], (ConstraintLayout) array[12], (ShimmerCardBinding) array[3], (ShimmerCardBinding2) array[4], (LinearLayoutCompat) array[2], (NestedScrollView) array[10], (ProgressBar) array[27], (RadioGroup) array[18], (TextInputLayout) array[19], (Toolbar) array[7], (FontTextView) array[17], (FontTextView) array[21], (FontTextView) array[24], (FontTextView) array[13], (FontTextView) array[23], (MaterialCardView) array[14]);
        this.dirtyFlags = -1L;
        this.container2.setTag(null);
        // Makes this binding the container of each nested binding. The fields must already be
        // assigned by the super call, so these calls come after it.
        this.setContainedBinding(this.layoutErrorWithoutOrder);
        this.setContainedBinding(this.layoutOrderInfo);
        this.setContainedBinding(this.layoutOrderLoading);
        this.layoutClaimResult.setTag(null);
        (this.rootLayout = (RelativeLayout) array[0]).setTag(null);
        // Tagging and containment are done before invalidateAll, so the nested bindings are
        // already attached when the first rebind is requested.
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
