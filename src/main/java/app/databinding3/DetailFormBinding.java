/*
 * Concrete form binding that finds twenty-nine views with ids under a RelativeLayout root and
 * passes them by position into FormScrollBinding's fields. Only argument position decides which
 * parent field gets which view, so the ids here and the field names there need not match: the view
 * mapped from labelOne lands in tvHeader, firstField in tfName and progressContainer in
 * mapContainer. invalidateAll marks the binding dirty and schedules a rebind, and executeBindings
 * only clears that mark. No variables or observed fields are bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class DetailFormBinding extends FormScrollBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bound views array.
    static {
        // Slots run from 1 to 29 with none skipped or repeated; slot 0 belongs to the root, and
        // the constructor casts each slot exactly once.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollContainer, 3);
        sViewsWithIds.put(R.id.middleLayout, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.footerCard, 6);
        sViewsWithIds.put(R.id.progressContainer, 7);
        sViewsWithIds.put(R.id.backImage, 8);
        sViewsWithIds.put(R.id.labelThree, 9);
        sViewsWithIds.put(R.id.optionsLayout, 10);
        sViewsWithIds.put(R.id.labelOne, 11);
        sViewsWithIds.put(R.id.inputCard, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.labelTwo, 14);
        sViewsWithIds.put(R.id.labelSeven, 15);
        sViewsWithIds.put(R.id.labelFour, 16);
        sViewsWithIds.put(R.id.labelFive, 17);
        sViewsWithIds.put(R.id.cancelButton, 18);
        sViewsWithIds.put(R.id.secondField, 19);
        sViewsWithIds.put(R.id.firstField, 20);
        sViewsWithIds.put(R.id.firstCheckBox, 21);
        sViewsWithIds.put(R.id.labelEight, 22);
        sViewsWithIds.put(R.id.resultList, 23);
        sViewsWithIds.put(R.id.secondCheckBox, 24);
        sViewsWithIds.put(R.id.labelSix, 25);
        sViewsWithIds.put(R.id.thirdField, 26);
        sViewsWithIds.put(R.id.bottomLayout, 27);
        sViewsWithIds.put(R.id.submitButton, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
    }

    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work from construction onward.
     */
    private long dirtyFlags = -1L;

    public DetailFormBinding(DataBindingComponent component, View rootView) {
        // 30 is the highest slot, 29, plus one, the size mapBindings needs for the root and all
        // mapped views.
        this(component, rootView, mapBindings(component, rootView, 30, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding(DataBindingComponent component,
            View rootView,
            Object[] views
    ) {
        // Parameters are filled in FormScrollBinding's order, not slot order: submitButton
        // (views[28]) goes to btnDone, cancelButton (views[18]) to btnMe, and the two check boxes
        // (views[21], views[24]) to cbSaveAddress and cbMainAddress. A view whose type differs
        // from its cast throws ClassCastException here. The eight FontTextView slots accept each
        // other freely, so reordering them compiles and runs but moves text to the wrong field.
        super(component, rootView, 0, (AppBarLayout) views[1], (MaterialButton) views[28],
                (LinearLayout) views[10], (MaterialButton) views[18], (AppCompatCheckBox) views[21],
                (AppCompatCheckBox) views[24], (ConstraintLayout) views[5], (ConstraintLayout) views[4],
                (ConstraintLayout) views[27], (MaterialCardView) views[12], (CustomTextField) views[20],
                (CustomTextField) views[19], (CustomTextField) views[26], (FrameLayout) views[7],
                (AppCompatImageView) views[8], (NestedScrollView) views[3], (ProgressBar) views[29],
                (RecyclerView) views[23], (Toolbar) views[2], (FontTextView) views[11],
                (FontTextView) views[14], (FontTextView) views[9], (FontTextView) views[16],
                (FontTextView) views[17], (FontTextView) views[25], (FontTextView) views[15],
                (FontTextView) views[22], (MaterialCardView) views[6], (View) views[13]);
        // Slot 0 is the root, and it is kept locally because the parent has no field for it.
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the tag used while mapping, then setRootTag records this binding on rootView.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Last step, so the first bind pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because no variable needs its own bit.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a bind pass is still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; the pass just resets the flag to zero.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so false means no rebind.
        return false;
    }
}
