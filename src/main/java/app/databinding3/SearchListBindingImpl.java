/*
 * Binds a refreshable list screen rooted in a CoordinatorLayout: app bar and toolbar, a
 * SwipeRefreshLayout, a NestedScrollView, an input card with an autocomplete field and icons, an
 * option row, and a RecyclerView with title, subtitle and footer texts. Twenty ids get slots,
 * mapBindings fills a 21-slot array in one pass, and the private constructor casts each slot for
 * the superclass. Without variables or observable fields, binding only moves dirtyFlags between 1
 * and 0 under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class SearchListBindingImpl extends RefreshableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 20; the root takes slot 0, so 21 are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.contentScrollView, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
        sViewsWithIds.put(R.id.inputCard, 6);
        sViewsWithIds.put(R.id.inputContainer, 7);
        sViewsWithIds.put(R.id.inputStartIcon, 8);
        sViewsWithIds.put(R.id.inputField, 9);
        sViewsWithIds.put(R.id.inputEndIcon, 10);
        sViewsWithIds.put(R.id.actionIcon, 11);
        sViewsWithIds.put(R.id.optionContainer, 12);
        sViewsWithIds.put(R.id.optionIcon, 13);
        sViewsWithIds.put(R.id.optionLabel, 14);
        sViewsWithIds.put(R.id.optionDivider, 15);
        sViewsWithIds.put(R.id.optionArrow, 16);
        sViewsWithIds.put(R.id.listTitle, 17);
        sViewsWithIds.put(R.id.listSubtitle, 18);
        sViewsWithIds.put(R.id.itemList, 19);
        sViewsWithIds.put(R.id.listFooter, 20);
    }

    @NonNull
    private final CoordinatorLayout rootView;
    private long dirtyFlags = -1L;

    public SearchListBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 21 is one more than the largest index, 20, so every mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the superclass's parameter order, not the slot order: bindings[9],
        // inputField, is passed as an AppCompatAutoCompleteTextView and bindings[3], swipeRefresh,
        // as a SwipeRefreshLayout; a view class change in the layout makes the matching cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (MaterialCardView) bindings[6], (AppCompatAutoCompleteTextView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (NestedScrollView) bindings[4], (RecyclerView) bindings[19], (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[2], (FontTextView) bindings[17], (FontTextView) bindings[20], (FontTextView) bindings[14], (FontTextView) bindings[18], (View) bindings[15]);
        this.rootView = (CoordinatorLayout) bindings[0];
        // Clears the tag on the root; setRootTag then attaches this binding to the root view.
        this.rootView.setTag(null);

        setRootTag(root);
        // Marks one rebind as pending right after construction.
        invalidateAll();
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
            // Nonzero from the constructor's invalidateAll until executeBindings, and again after
            // any later invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed field exists to report a change.
        return false;
    }
}
