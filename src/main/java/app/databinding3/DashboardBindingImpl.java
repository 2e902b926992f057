/*
 * Binds a dashboard screen whose root is a ConstraintLayout. The static table gives 45 view ids a
 * slot each, and mapBindings walks the inflated tree once to fill a 46-slot array. The private
 * constructor then casts every slot to its view type and hands it to the superclass. No variables
 * or observable fields exist, so dirtyFlags, shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings, is the only binding state.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class DashboardBindingImpl extends HomeScreenBinding2 {

    /**
     * Null because this layout has no included binding layouts for mapBindings to turn into child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot indices run from 1 to 45; slot 0 holds the root view, which is why 46 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCard, 1);
        sViewsWithIds.put(R.id.topCardTitle, 2);
        sViewsWithIds.put(R.id.topCardSubtitle, 3);
        sViewsWithIds.put(R.id.topCardCaption, 4);
        sViewsWithIds.put(R.id.topCardNote, 5);
        sViewsWithIds.put(R.id.topCardDivider, 6);
        sViewsWithIds.put(R.id.topCardLine, 7);
        sViewsWithIds.put(R.id.valueCard, 8);
        sViewsWithIds.put(R.id.valueCardLabel, 9);
        sViewsWithIds.put(R.id.valueCardAmount, 10);
        sViewsWithIds.put(R.id.detailCard, 11);
        sViewsWithIds.put(R.id.detailCardTitle, 12);
        sViewsWithIds.put(R.id.detailCardSubtitle, 13);
        sViewsWithIds.put(R.id.detailCardImage, 14);
        sViewsWithIds.put(R.id.detailCardDivider, 15);
        sViewsWithIds.put(R.id.progressIcon, 16);
        sViewsWithIds.put(R.id.progressLine, 17);
        sViewsWithIds.put(R.id.progressTitle, 18);
        sViewsWithIds.put(R.id.progressSubtitle, 19);
        sViewsWithIds.put(R.id.progressCaption, 20);
        sViewsWithIds.put(R.id.primaryStatIcon, 21);
        sViewsWithIds.put(R.id.primaryStatLabel, 22);
        sViewsWithIds.put(R.id.primaryStatValue, 23);
        sViewsWithIds.put(R.id.secondaryStatIcon, 24);
        sViewsWithIds.put(R.id.secondaryStatLabel, 25);
        sViewsWithIds.put(R.id.secondaryStatValue, 26);
        sViewsWithIds.put(R.id.tertiaryStatIcon, 27);
        sViewsWithIds.put(R.id.tertiaryStatLabel, 28);
        sViewsWithIds.put(R.id.tertiaryStatValue, 29);
        sViewsWithIds.put(R.id.extraStatIcon, 30);
        sViewsWithIds.put(R.id.extraStatLabel, 31);
        sViewsWithIds.put(R.id.extraStatValue, 32);
        sViewsWithIds.put(R.id.leftShortcut, 33);
        sViewsWithIds.put(R.id.leftShortcutLabel, 34);
        sViewsWithIds.put(R.id.leftShortcutIcon, 35);
        sViewsWithIds.put(R.id.shortcutGuideline, 36);
        sViewsWithIds.put(R.id.centerShortcutLabel, 37);
        sViewsWithIds.put(R.id.centerShortcut, 38);
        sViewsWithIds.put(R.id.centerShortcutIcon, 39);
        sViewsWithIds.put(R.id.rightShortcutLabel, 40);
        sViewsWithIds.put(R.id.rightShortcut, 41);
        sViewsWithIds.put(R.id.rightShortcutIcon, 42);
        sViewsWithIds.put(R.id.bottomContainer, 43);
        sViewsWithIds.put(R.id.bottomTitle, 44);
        sViewsWithIds.put(R.id.bottomList, 45);
    }

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Starts at -1 so all bits read as dirty; the constructor's invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public DashboardBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count of 46 must exceed the largest index in sViewsWithIds, 45, or that view would
        // have no slot to land in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private DashboardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views match the superclass parameters by position, not by id: bindings[43],
        // bottomContainer, is the first view argument and bindings[1], topCard, the fourth, so
        // changing the table or the parameter list means updating these casts together. A view
        // whose class changes in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[41], (Guideline) bindings[36], (ImageView) bindings[14], (ImageView) bindings[24], (ImageView) bindings[27], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[42], (ImageView) bindings[21], (ImageView) bindings[16], (ImageView) bindings[30], (RecyclerView) bindings[45], (FontTextView) bindings[13], (FontTextView) bindings[9], (FontTextView) bindings[10], (FontTextView) bindings[4], (FontTextView) bindings[26], (FontTextView) bindings[29], (FontTextView) bindings[25], (FontTextView) bindings[28], (FontTextView) bindings[44], (FontTextView) bindings[34], (FontTextView) bindings[37], (FontTextView) bindings[40], (FontTextView) bindings[22], (FontTextView) bindings[18], (FontTextView) bindings[31], (FontTextView) bindings[12], (FontTextView) bindings[3], (FontTextView) bindings[2], (FontTextView) bindings[23], (FontTextView) bindings[19], (FontTextView) bindings[5], (FontTextView) bindings[20], (FontTextView) bindings[32], (View) bindings[15], (View) bindings[6], (View) bindings[7], (View) bindings[17]);
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag stores this binding on the
        // root so it can be looked up from the view.
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, so running the bindings only marks them clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing, so setting a variable never
        // marks the binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change ever asks for a rebind.
        return false;
    }
}
