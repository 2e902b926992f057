/*
 * Binds a form screen with no variables, built from 28 views. These include an input, a spinner,
 * five preset buttons in a radio group, a check box, a refreshable list, a footer, a button and a
 * shimmer placeholder. The constructor maps the tree once, passes 27 views to PaymentFormBinding,
 * keeps the LinearLayout in slot 1 for itself and marks the form dirty. After that only the locked
 * dirty flag changes; a bind clears it and never writes to a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.DynamicWidthSpinner;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;

public class ProfileFormBindingImpl extends PaymentFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Covers slots 2 to 27 only. Slots 0 and 1 are absent, so mapBindings fills them from the
     * views' binding tags, and the count 28 must stay one past the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.formCardView, 2);
        sViewsWithIds.put(R.id.formHeaderLayout, 3);
        sViewsWithIds.put(R.id.formHeaderIcon, 4);
        sViewsWithIds.put(R.id.formInput, 5);
        sViewsWithIds.put(R.id.formOptionLayout, 6);
        sViewsWithIds.put(R.id.formOptionIcon, 7);
        sViewsWithIds.put(R.id.formSpinner, 8);
        sViewsWithIds.put(R.id.formSelectionLayout, 9);
        sViewsWithIds.put(R.id.formSelectionIcon, 10);
        sViewsWithIds.put(R.id.presetScrollView, 11);
        sViewsWithIds.put(R.id.presetRadioGroup, 12);
        // The preset buttons are not numbered in name order: One is 13, Four 14, Five 15, Three 16
        // and Two 17.
        sViewsWithIds.put(R.id.presetButtonOne, 13);
        sViewsWithIds.put(R.id.presetButtonFour, 14);
        sViewsWithIds.put(R.id.presetButtonFive, 15);
        sViewsWithIds.put(R.id.presetButtonThree, 16);
        sViewsWithIds.put(R.id.presetButtonTwo, 17);
        sViewsWithIds.put(R.id.formCheckBox, 18);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.formRecyclerView, 20);
        sViewsWithIds.put(R.id.formFooterLayout, 21);
        sViewsWithIds.put(R.id.formFooterIcon, 22);
        sViewsWithIds.put(R.id.formFooterLabel, 23);
        sViewsWithIds.put(R.id.formFooterValue, 24);
        sViewsWithIds.put(R.id.formButton, 25);
        sViewsWithIds.put(R.id.shimmerLayout, 26);
        sViewsWithIds.put(R.id.formDivider, 27);
    }

    /**
     * Slot 1, held here because it is the only slot the parent does not receive.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;


    public ProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters. For the presets it passes slots 13, 17, 16, 14
        // and 15, which by the table above are One, Two, Three, Four and Five. If a slot's view
        // does not match its cast, a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0, (View) bindings[27], (MaterialButton) bindings[25], (CheckBox) bindings[18], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[3], (MaterialCardView) bindings[2], (FontEditText) bindings[5], (HorizontalScrollView) bindings[11], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[7], (FontTextView) bindings[23], (FontTextView) bindings[24], (PresetValueButton) bindings[13], (PresetValueButton) bindings[17], (PresetValueButton) bindings[16], (PresetValueButton) bindings[14], (PresetValueButton) bindings[15], (PresetRadioGroup) bindings[12], (RecyclerView) bindings[20], (ShimmerFrameLayout) bindings[26], (DynamicWidthSpinner) bindings[8], (SwipeRefreshLayout) bindings[19]);
        // Clears the marker tags on the parent's middleContainer and on slot 1 once mapBindings
        // has read them; setRootTag then records this binding on the root.
        this.middleContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
