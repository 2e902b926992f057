/*
 * Concrete CardListBinding2 for a CoordinatorLayout-rooted tree. mapBindings fills seventeen
 * slots, the root at 0 and sixteen ids at 1 to 16, and the private constructor routes each slot to
 * its superclass field. No variables are bound, so dirtyFlags alone tracks whether a rebind is
 * pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardRecyclerBinding extends CardListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id. The superclass field layoutList receives slot 1, the view with id
     * contentLayout; every other field except coordinatorLayout comes from an id of the same name.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.iconClear, 3);
        sViewsWithIds.put(R.id.dividerView, 4);
        sViewsWithIds.put(R.id.layoutSearch, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.layoutAction, 7);
        sViewsWithIds.put(R.id.iconFilter, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.iconBack, 10);
        sViewsWithIds.put(R.id.layoutFilter, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.layoutMain, 13);
        sViewsWithIds.put(R.id.layoutEmpty, 14);
        sViewsWithIds.put(R.id.iconSearch, 15);
        sViewsWithIds.put(R.id.titleText, 16);
    }

    /**
     * Starts at -1 so a rebind counts as pending from construction on.
     */
    private long dirtyFlags = -1L;

    public CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one for the root.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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

    private CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // coordinatorLayout receives slot 0, the root itself, so this class needs no root field of
        // its own. For example, bindings[13] becomes layoutMain because the map puts
        // R.id.layoutMain at 13.
        super(bindingComponent, rootView, 0,
                (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[5],
                (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[1],
                (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[7],
                (CardView)bindings[6], (FontEditText)bindings[9],
                (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[15],
                (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[3],
                (CoordinatorLayout)bindings[0], (RecyclerView)bindings[12],
                (FontTextView)bindings[16], (FontTextView)bindings[2],
                (View)bindings[4]);
        // Clears the root's plain tag through the inherited field before setRootTag records this
        // binding on the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; any id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
