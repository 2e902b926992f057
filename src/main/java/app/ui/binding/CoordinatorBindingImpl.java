/*
 * Wraps an inflated coordinator screen that holds an app bar, a scrolling pin-entry area, a timer,
 * a retry text, an action button, a progress bar and an overlay, and exposes each view through the
 * superclass fields. A static id table gives every view a slot in the array that the library
 * lookup fills. The private constructor casts those slots into the superclass constructor, and a
 * single dirty mask tracks whether a rebind is pending. setVariable stores nothing and
 * onFieldChange never asks for work, so a rebind pass only clears the mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.poovam.pinedittextfield.LinePinField;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class CoordinatorBindingImpl extends OtpScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 follow this order, and slot 0 is left for the root coordinator layout,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.messageTitleText, 6);
        sViewsWithIds.put(R.id.messageBodyText, 7);
        sViewsWithIds.put(R.id.recipientText, 8);
        sViewsWithIds.put(R.id.messageDetailText, 9);
        sViewsWithIds.put(R.id.pinField, 10);
        sViewsWithIds.put(R.id.timerText, 11);
        sViewsWithIds.put(R.id.retryText, 12);
        sViewsWithIds.put(R.id.messageNoteText, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.actionButton, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.overlayView, 17);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * All bits are set at construction, so the binding reports pending work until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public CoordinatorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are needed: the root at slot 0 plus the 17 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CoordinatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not in slot order. For
        // example, the overlay view from slot 17 comes first and the app bar from slot 1 second,
        // so reordering the table means rechecking every index here.
        super(bindingComponent, root, 0
            , (View) bindings[17]
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[13]
            , (LottieAnimationView) bindings[5]
            , (LinePinField) bindings[10]
            , (NestedScrollView) bindings[3]
            , (ProgressBar) bindings[16]
            , (Toolbar) bindings[2]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[12]
            );
        // The root is kept in this class rather than in the superclass, and its lookup tag is
        // cleared right after.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty mask and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables; this pass only clears the mask.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means no observed field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
