/*
 * Binds a layout rooted in a CoordinatorLayout that holds a WebView, a Toolbar and many text,
 * icon, card and divider views. The static block maps 54 view ids to slots 1 to 54, mapBindings
 * fills a 55-entry array from the inflated tree with the root in slot 0, and the private
 * constructor casts each slot and passes it to ProfileBinding. Like the other concrete bindings
 * here it binds no variables: invalidateAll marks the binding dirty and executeBindings just
 * clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class WebToolbarBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Changed only under synchronized(this): the constructor's -1 is replaced by 1 in
     * invalidateAll, and executeBindings resets it to 0. Any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags;
    /**
     * Kept here rather than passed to ProfileBinding; it holds b[0], the root of the mapped tree.
     */
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    // View id -> slot in the mapped bindings array
    static {
        // No included layouts need binding, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the order of the id names. The constructor picks each view by
        // its slot here, so changing an entry's slot means changing its b[] index below as well.
        sViewsWithIds.put(R.id.layoutFour, 1);
        sViewsWithIds.put(R.id.iconFive, 2);
        sViewsWithIds.put(R.id.textTwo, 3);
        sViewsWithIds.put(R.id.textOne, 4);
        sViewsWithIds.put(R.id.textEighteen, 5);
        sViewsWithIds.put(R.id.cardOne, 6);
        sViewsWithIds.put(R.id.dividerSix, 7);
        sViewsWithIds.put(R.id.textSeven, 8);
        sViewsWithIds.put(R.id.cardTwo, 9);
        sViewsWithIds.put(R.id.dividerSeven, 10);
        sViewsWithIds.put(R.id.textTen, 11);
        sViewsWithIds.put(R.id.dividerFour, 12);
        sViewsWithIds.put(R.id.layoutOne, 13);
        sViewsWithIds.put(R.id.iconOne, 14);
        sViewsWithIds.put(R.id.textThree, 15);
        sViewsWithIds.put(R.id.layoutTwo, 16);
        sViewsWithIds.put(R.id.textFive, 17);
        sViewsWithIds.put(R.id.textFourteen, 18);
        sViewsWithIds.put(R.id.textEight, 19);
        sViewsWithIds.put(R.id.textNine, 20);
        sViewsWithIds.put(R.id.textEleven, 21);
        sViewsWithIds.put(R.id.iconThree, 22);
        sViewsWithIds.put(R.id.textFifteen, 23);
        sViewsWithIds.put(R.id.dividerTwo, 24);
        sViewsWithIds.put(R.id.layoutFive, 25);
        sViewsWithIds.put(R.id.iconTwo, 26);
        sViewsWithIds.put(R.id.textFour, 27);
        sViewsWithIds.put(R.id.textSixteen, 28);
        sViewsWithIds.put(R.id.layoutSix, 29);
        sViewsWithIds.put(R.id.textSix, 30);
        sViewsWithIds.put(R.id.layoutSeven, 31);
        sViewsWithIds.put(R.id.iconSix, 32);
        sViewsWithIds.put(R.id.textTwentyOne, 33);
        sViewsWithIds.put(R.id.textNineteen, 34);
        sViewsWithIds.put(R.id.iconFour, 35);
        sViewsWithIds.put(R.id.layoutEight, 36);
        sViewsWithIds.put(R.id.checkBox, 37);
        sViewsWithIds.put(R.id.textThirteen, 38);
        sViewsWithIds.put(R.id.textTwelve, 39);
        sViewsWithIds.put(R.id.webView, 40);
        sViewsWithIds.put(R.id.dividerThree, 41);
        sViewsWithIds.put(R.id.textSeventeen, 42);
        sViewsWithIds.put(R.id.layoutThree, 43);
        sViewsWithIds.put(R.id.textTwenty, 44);
        sViewsWithIds.put(R.id.textTwentyTwo, 45);
        sViewsWithIds.put(R.id.textTwentyThree, 46);
        sViewsWithIds.put(R.id.textTwentyFour, 47);
        sViewsWithIds.put(R.id.dividerFive, 48);
        sViewsWithIds.put(R.id.textTwentyFive, 49);
        sViewsWithIds.put(R.id.textTwentySix, 50);
        sViewsWithIds.put(R.id.dividerOne, 51);
        sViewsWithIds.put(R.id.actionButton, 52);
        sViewsWithIds.put(R.id.appBar, 53);
        sViewsWithIds.put(R.id.toolbar, 54);
    }

    public WebToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the root slot 0 plus the highest mapped slot, 54. Every slot in the table must
        // stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called after the lock is released,
        // so the lock is not held while the rebind is scheduled.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Each of slots 1 to 54 is passed exactly once, in ProfileBinding's parameter order rather
     * than slot order. Example: R.id.webView is slot 40, so b[40] is cast to WebView and passed as
     * the 47th view argument.
     */
    private WebToolbarBinding(DataBindingComponent e, View v, Object[] b) {
        super(
                e,
                v,
                0,
                (View) b[51],
                (AppBarLayout) b[53],
                (FontTextView) b[4],
                (MaterialButton) b[52],
                (MaterialCheckBox) b[37],
                (ConstraintLayout) b[13],
                (ConstraintLayout) b[16],
                (ConstraintLayout) b[43],
                (ConstraintLayout) b[1],
                (ConstraintLayout) b[25],
                (ConstraintLayout) b[29],
                (ConstraintLayout) b[31],
                (ConstraintLayout) b[36],
                (MaterialCardView) b[6],
                (MaterialCardView) b[9],
                (View) b[24],
                (View) b[41],
                (View) b[12],
                (FontTextView) b[3],
                (FontTextView) b[15],
                (FontTextView) b[27],
                (AppCompatImageView) b[14],
                (AppCompatImageView) b[26],
                (AppCompatImageView) b[22],
                (AppCompatImageView) b[35],
                (AppCompatImageView) b[2],
                (AppCompatImageView) b[32],
                (Toolbar) b[54],
                (FontTextView) b[17],
                (FontTextView) b[30],
                (FontTextView) b[8],
                (FontTextView) b[19],
                (FontTextView) b[20],
                (FontTextView) b[11],
                (FontTextView) b[21],
                (FontTextView) b[39],
                (FontTextView) b[38],
                (FontTextView) b[18],
                (FontTextView) b[23],
                (FontTextView) b[28],
                (FontTextView) b[42],
                (FontTextView) b[5],
                (FontTextView) b[34],
                (FontTextView) b[44],
                (FontTextView) b[33],
                (FontTextView) b[45],
                (WebView) b[40],
                (FontTextView) b[46],
                (FontTextView) b[47],
                (FontTextView) b[49],
                (FontTextView) b[50],
                (View) b[48],
                (View) b[7],
                (View) b[10]
        );
        mDirtyFlags = -1;
        // mapBindings puts the root it was given in slot 0, so this cast needs the layout's root
        // to be a CoordinatorLayout.
        coordinatorRoot = (CoordinatorLayout) b[0];
        coordinatorRoot.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it later from
        // that view, and invalidateAll then schedules the first rebind.
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the parent received 0 as its observed-field count and no
        // field is registered.
        return false;
    }
}
