/*
 * Builds a CardBarrierBinding from an inflated layout whose root is a ConstraintLayout.
 * mapBindings walks the view tree and places each view whose id appears in viewsWithIds into a
 * 33-slot array. The private constructor casts 32 of those slots into the superclass fields and
 * keeps slot 0 as the root. The binding holds no variables and observes no fields, so its rebind
 * cycle only toggles dirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class CardBarrierBindingImpl extends CardBarrierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.Q0, 1);
        viewsWithIds.put(R.id.X9, 2);
        viewsWithIds.put(R.id.z, 3);
        viewsWithIds.put(R.id.Ja, 4);
        viewsWithIds.put(R.id.D0, 5);
        viewsWithIds.put(R.id.r, 6);
        viewsWithIds.put(R.id.e8, 7);
        viewsWithIds.put(R.id.f8, 8);
        viewsWithIds.put(R.id.g8, 9);
        viewsWithIds.put(R.id.M8, 10);
        viewsWithIds.put(R.id.N8, 11);
        viewsWithIds.put(R.id.O8, 12);
        viewsWithIds.put(R.id.Z8, 13);
        viewsWithIds.put(R.id.b9, 14);
        viewsWithIds.put(R.id.c9, 15);
        viewsWithIds.put(R.id.g7, 16);
        viewsWithIds.put(R.id.h7, 17);
        viewsWithIds.put(R.id.i7, 18);
        viewsWithIds.put(R.id.T9, 19);
        viewsWithIds.put(R.id.U9, 20);
        viewsWithIds.put(R.id.V9, 21);
        viewsWithIds.put(R.id.Q9, 22);
        viewsWithIds.put(R.id.R9, 23);
        viewsWithIds.put(R.id.S9, 24);
        viewsWithIds.put(R.id.J9, 25);
        viewsWithIds.put(R.id.K9, 26);
        viewsWithIds.put(R.id.L9, 27);
        viewsWithIds.put(R.id.P4, 28);
        viewsWithIds.put(R.id.c0, 29);
        viewsWithIds.put(R.id.q4, 30);
        viewsWithIds.put(R.id.O, 31);
        viewsWithIds.put(R.id.e4, 32);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so hasPendingBindings returns true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public CardBarrierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 33 must exceed the highest slot, 32; a smaller count would put slot 32 outside the
        // array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, includes, viewsWithIds));
    }

    private CardBarrierBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow CardBarrierBinding's parameter order, not slot order. As a trace,
        // R.id.Q0 maps to slot 1, and slot 1 is cast to ConstraintLayout and passed sixth, so it
        // becomes container2, while container1 comes from slot 5. Likewise slot 31 becomes
        // cardView1, slot 29 cardView2, slot 2 textView22 and slot 4 divider. A view whose class
        // differs from its cast throws ClassCastException. An id missing from the layout leaves
        // its slot, and so its field, null.
        super(bindingComponent, view, 0
                , (Barrier) objects[6]
                , (AppCompatImageView) objects[3]
                , (MaterialCardView) objects[31]
                , (MaterialCardView) objects[29]
                , (ConstraintLayout) objects[5]
                , (ConstraintLayout) objects[1]
                , (AppCompatImageView) objects[32]
                , (AppCompatImageView) objects[30]
                , (LinearLayout) objects[28]
                , (FontTextView) objects[16]
                , (FontTextView) objects[17]
                , (FontTextView) objects[18]
                , (FontTextView) objects[7]
                , (FontTextView) objects[8]
                , (FontTextView) objects[9]
                , (FontTextView) objects[10]
                , (FontTextView) objects[11]
                , (FontTextView) objects[12]
                , (FontTextView) objects[13]
                , (FontTextView) objects[14]
                , (FontTextView) objects[15]
                , (FontTextView) objects[25]
                , (FontTextView) objects[26]
                , (FontTextView) objects[27]
                , (FontTextView) objects[22]
                , (FontTextView) objects[23]
                , (FontTextView) objects[24]
                , (FontTextView) objects[19]
                , (FontTextView) objects[20]
                , (FontTextView) objects[21]
                , (FontTextView) objects[2]
                , (View) objects[4]
        );
        rootLayout = (ConstraintLayout) objects[0];
        // mapBindings has already read the tags in the tree, so the root's plain tag is cleared;
        // setRootTag then stores this binding on the root view so the library can return it from
        // that view later.
        rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since localFieldCount is 0, so a field change never marks the
        // binding dirty.
        return false;
    }
}
