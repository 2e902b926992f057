/*
 * Concrete FormLayoutBinding for a RelativeLayout-rooted form. mapBindings gathers twenty-seven
 * slots, the root at 0 and twenty-six ids at 1 to 26, and the private constructor casts each slot
 * into the superclass parameter it belongs to. No variables or observed fields are bound, so
 * dirtyFlags is the only mutable state, set by invalidateAll and cleared when executeBindings
 * runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class FormScreenBinding extends FormLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id. The superclass field layoutMiddle receives slot 10, the view with id
     * contentLayout; every other field comes from an id of its own name.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar,  1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollContent, 3);
        sViewsWithIds.put(R.id.layoutBottom, 4);
        sViewsWithIds.put(R.id.layoutTop, 5);
        sViewsWithIds.put(R.id.containerFrame, 6);
        sViewsWithIds.put(R.id.imageLogo, 7);
        sViewsWithIds.put(R.id.textDescription, 8);
        sViewsWithIds.put(R.id.textSubtitle, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.imageIcon, 11);
        sViewsWithIds.put(R.id.textHint, 12);
        sViewsWithIds.put(R.id.textError, 13);
        sViewsWithIds.put(R.id.textAction, 14);
        sViewsWithIds.put(R.id.textTitle, 15);
        sViewsWithIds.put(R.id.fieldPhone, 16);
        sViewsWithIds.put(R.id.fieldCode, 17);
        sViewsWithIds.put(R.id.fieldPassword, 18);
        sViewsWithIds.put(R.id.fieldName, 19);
        sViewsWithIds.put(R.id.fieldEmail, 20);
        sViewsWithIds.put(R.id.textLabel, 21);
        sViewsWithIds.put(R.id.switchToggle, 22);
        sViewsWithIds.put(R.id.layoutFooter, 23);
        sViewsWithIds.put(R.id.buttonPrimary, 24);
        sViewsWithIds.put(R.id.buttonSecondary, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public FormScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the highest slot, 26, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    private FormScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots are listed in superclass parameter order, not numeric order. For example, the five
        // CustomTextFields go in as 20, 18, 16, 19, 17, which the map above assigns to fieldEmail,
        // fieldPassword, fieldPhone, fieldName and fieldCode.
        super(bindingComponent, rootView, 0,
                (com.google.android.material.appbar.AppBarLayout)bindings[1],
                (com.google.android.material.button.MaterialButton)bindings[24],
                (com.google.android.material.button.MaterialButton)bindings[25],
                (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[10],
                (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[23],
                (CustomTextField)bindings[20], (CustomTextField)bindings[18],
                (CustomTextField)bindings[16], (CustomTextField)bindings[19],
                (CustomTextField)bindings[17], (android.widget.FrameLayout)bindings[6],
                (ImageView) bindings[7], (AppCompatImageView)bindings[11],
                (NestedScrollView)bindings[3], (android.widget.ProgressBar)bindings[26],
                (androidx.appcompat.widget.SwitchCompat)bindings[22],
                (androidx.appcompat.widget.Toolbar)bindings[2],
                (FontTextView)bindings[15], (FontTextView)bindings[9],
                (FontTextView)bindings[21], (FontTextView)bindings[8],
                (FontTextView)bindings[12], (FontTextView)bindings[13],
                (FontTextView)bindings[14]);

        // The root is not a superclass field, so it is kept here. Its plain tag is cleared before
        // setRootTag attaches this binding to the root view.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
