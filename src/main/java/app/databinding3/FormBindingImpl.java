/*
 * Binds a search form rooted in a CoordinatorLayout: a header, an input card with an editable
 * field and two icons, a result list and an action button. Fourteen ids are mapped to slots,
 * filled by one pass of mapBindings, and cast in the private constructor to the superclass's
 * parameter types. No variables or observable fields exist, so the dirty flag alone tracks pending
 * bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class FormBindingImpl extends SearchFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 14; slot 0 is the CoordinatorLayout root, hence the 15 slots requested in
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formHeader, 1);
        sViewsWithIds.put(R.id.formHeaderIcon, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.toolbarSubtitle, 4);
        sViewsWithIds.put(R.id.inputCard, 5);
        sViewsWithIds.put(R.id.inputContainer, 6);
        sViewsWithIds.put(R.id.inputStartIcon, 7);
        sViewsWithIds.put(R.id.inputField, 8);
        sViewsWithIds.put(R.id.inputEndIcon, 9);
        sViewsWithIds.put(R.id.inputCaption, 10);
        sViewsWithIds.put(R.id.resultContainer, 11);
        sViewsWithIds.put(R.id.resultList, 12);
        sViewsWithIds.put(R.id.resultLabel, 13);
        sViewsWithIds.put(R.id.actionButton, 14);
    }

    @NonNull
    private final CoordinatorLayout rootView;
    private long dirtyFlags = -1L;

    public FormBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 15 must stay one above the largest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts by slot: bindings[14], actionButton, goes first as a MaterialButton, and
        // bindings[8], inputField, as a FontEditText; if the layout changes a view's class, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (MaterialCardView) bindings[5], (FontEditText) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2], (RecyclerView) bindings[12], (FontTextView) bindings[13], (FontTextView) bindings[10], (FontTextView) bindings[4], (FontTextView) bindings[3]);
        this.rootView = (CoordinatorLayout) bindings[0];
        // Clears the tag left on the root, after which setRootTag attaches this binding to it.
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same lock invalidateAll uses; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
