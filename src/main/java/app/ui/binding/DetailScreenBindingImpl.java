/*
 * Connects one inflated view tree to the fields of DetailScreenBinding without evaluating any data
 * expressions. The public constructor has mapBindings collect the views into a 28-slot array using
 * the id-to-slot table. The private constructor then casts each slot to the widget type the
 * superclass expects, tags the root and requests a first rebind. The dirty flag is the only
 * mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class DetailScreenBindingImpl extends DetailScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slots 1 to 27 each appear
        // once, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.n5 is stored in bindings[1], which the private
        // constructor casts to NestedScrollView and passes as scrollView.
        sViewsWithIds.put(R.id.n5, 1);
        sViewsWithIds.put(R.id.T0, 2);
        sViewsWithIds.put(R.id.b4, 3);
        sViewsWithIds.put(R.id.U0, 4);
        sViewsWithIds.put(R.id.D8, 5);
        sViewsWithIds.put(R.id.c4, 6);
        sViewsWithIds.put(R.id.m4, 7);
        sViewsWithIds.put(R.id.P0, 8);
        sViewsWithIds.put(R.id.C8, 9);
        sViewsWithIds.put(R.id.ab, 10);
        sViewsWithIds.put(R.id.t, 11);
        sViewsWithIds.put(R.id.Ja, 12);
        sViewsWithIds.put(R.id.s1, 13);
        sViewsWithIds.put(R.id.M9, 14);
        sViewsWithIds.put(R.id.I6, 15);
        sViewsWithIds.put(R.id.J6, 16);
        sViewsWithIds.put(R.id.K6, 17);
        sViewsWithIds.put(R.id.L6, 18);
        sViewsWithIds.put(R.id.M6, 19);
        sViewsWithIds.put(R.id.N6, 20);
        sViewsWithIds.put(R.id.O6, 21);
        sViewsWithIds.put(R.id.P6, 22);
        sViewsWithIds.put(R.id.Q6, 23);
        sViewsWithIds.put(R.id.R6, 24);
        sViewsWithIds.put(R.id.bb, 25);
        sViewsWithIds.put(R.id.Y5, 26);
        sViewsWithIds.put(R.id.j, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DetailScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length and must be one more than the largest slot in sViewsWithIds,
        // which is 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor, not slot order; for example,
        // dividerView comes from bindings[27] and barrier from bindings[11]. localFieldCount is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (View) bindings[27]
            , (Barrier) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[26]
            , (FontTextView) bindings[15]
            , (FontTextView) bindings[16]
            , (FontTextView) bindings[17]
            , (FontTextView) bindings[18]
            , (FontTextView) bindings[19]
            , (FontTextView) bindings[20]
            , (FontTextView) bindings[21]
            , (FontTextView) bindings[22]
            , (FontTextView) bindings[23]
            , (FontTextView) bindings[24]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[14]
            , (View) bindings[12]
            , (WebView) bindings[10]
            , (WebView) bindings[25]
            );
        // Slot 0 holds the root, which no entry in sViewsWithIds claims.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only marks them done.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
}
