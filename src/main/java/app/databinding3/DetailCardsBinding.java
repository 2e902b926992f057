/*
 * Concrete DetailCardBinding for a LinearLayout-rooted screen with three MaterialCardViews, many
 * FontTextViews, two Groups, a Barrier and a button. The static table gives 44 view ids the slots
 * 1 to 44, and mapBindings returns a 45-entry array with the root at slot 0. The private
 * constructor casts each slot and passes it to the parent constructor in the parent's parameter
 * order. No variables are bound, so the lifecycle methods only maintain a single dirty flag
 * guarded by synchronized(this).
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class DetailCardsBinding extends DetailCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Each slot number must be unique and below the array size given to mapBindings (45). A
        // new id needs a new slot, a larger size and a matching argument in the constructor below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view3, 1);
        sViewsWithIds.put(R.id.linearLayout3, 2);
        sViewsWithIds.put(R.id.constraintLayout9, 3);
        sViewsWithIds.put(R.id.linearLayout4, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.imageView9, 9);
        sViewsWithIds.put(R.id.cardView3, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.textView10, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.cardView4, 14);
        sViewsWithIds.put(R.id.view5, 15);
        sViewsWithIds.put(R.id.textView12, 16);
        sViewsWithIds.put(R.id.textView13, 17);
        sViewsWithIds.put(R.id.textView14, 18);
        sViewsWithIds.put(R.id.view6, 19);
        sViewsWithIds.put(R.id.linearLayout5, 20);
        sViewsWithIds.put(R.id.textView15, 21);
        sViewsWithIds.put(R.id.textView16, 22);
        sViewsWithIds.put(R.id.view8, 23);
        sViewsWithIds.put(R.id.linearLayout6, 24);
        sViewsWithIds.put(R.id.textView17, 25);
        sViewsWithIds.put(R.id.textView18, 26);
        sViewsWithIds.put(R.id.view9, 27);
        sViewsWithIds.put(R.id.linearLayout7, 28);
        sViewsWithIds.put(R.id.textView19, 29);
        sViewsWithIds.put(R.id.textView20, 30);
        sViewsWithIds.put(R.id.view11, 31);
        sViewsWithIds.put(R.id.linearLayout8, 32);
        sViewsWithIds.put(R.id.textView21, 33);
        sViewsWithIds.put(R.id.textView22, 34);
        sViewsWithIds.put(R.id.linearLayout9, 35);
        sViewsWithIds.put(R.id.textView23, 36);
        sViewsWithIds.put(R.id.textView24, 37);
        sViewsWithIds.put(R.id.cardView5, 38);
        sViewsWithIds.put(R.id.textView25, 39);
        sViewsWithIds.put(R.id.textView26, 40);
        sViewsWithIds.put(R.id.button, 41);
        sViewsWithIds.put(R.id.group, 42);
        sViewsWithIds.put(R.id.group2, 43);
        sViewsWithIds.put(R.id.barrier, 44);
    }

    public DetailCardsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 45 is the 44 id slots plus slot 0 for the root LinearLayout.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private DetailCardsBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Arguments are not in slot order: the parent receives the Barrier (44) first, then the
        // button (41), constraintLayout9 (3) and the three cards (14, 10, 38). Each cast must
        // match the view type the layout has for that id, or construction fails with a
        // ClassCastException. Many arguments share the FontTextView or View type, so a swapped
        // pair compiles and silently binds the wrong view to a parent field.
        super(dataBindingComponent, root, 0, (Barrier) objArr[44], (MaterialButton) objArr[41], (ConstraintLayout) objArr[3], (MaterialCardView) objArr[14], (MaterialCardView) objArr[10], (MaterialCardView) objArr[38], (Group) objArr[42], (Group) objArr[43], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[5], (FontTextView) objArr[21], (FontTextView) objArr[7], (LinearLayout) objArr[4], (LinearLayout) objArr[32], (LinearLayout) objArr[20], (LinearLayout) objArr[35], (LinearLayout) objArr[28], (LinearLayout) objArr[24], (LinearLayout) objArr[2], (View) objArr[23], (View) objArr[27], (FontTextView) objArr[16], (FontTextView) objArr[12], (FontTextView) objArr[17], (FontTextView) objArr[18], (FontTextView) objArr[33], (FontTextView) objArr[34], (FontTextView) objArr[22], (FontTextView) objArr[36], (FontTextView) objArr[37], (FontTextView) objArr[29], (FontTextView) objArr[30], (FontTextView) objArr[25], (FontTextView) objArr[26], (FontTextView) objArr[13], (FontTextView) objArr[39], (FontTextView) objArr[40], (View) objArr[19], (View) objArr[31], (View) objArr[1], (View) objArr[15], (View) objArr[11]);
        // Starts fully dirty; invalidateAll at the end of the constructor replaces the value with
        // 1 and calls requestRebind, so the first executeBindings clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        // Slot 0 is the root; its view tag is reset to null before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, because the layout has nothing to bind;
        // callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
