/*
 * Binds a card layout to the fields of GuidelineBinding: two buttons, a guideline, a text view and
 * an inner ConstraintLayout. The outer CardView is kept privately. The public constructor asks
 * mapBindings for six views; the private one passes slots 1 to 5 upward, keeps slot 0 as the card,
 * tags the root and triggers a first rebind. Apart from a dirty flag the class holds no state.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontButton;

public class CardActionsBinding extends GuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 goes to the root CardView, so the five ids here fill slots 1 to 5 and the count
        // below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContentLayout, 1);
        sViewsWithIds.put(R.id.cardText, 2);
        sViewsWithIds.put(R.id.cardGuideline, 3);
        sViewsWithIds.put(R.id.secondCardButton, 4);
        sViewsWithIds.put(R.id.firstCardButton, 5);
    }

    /**
     * The root card, stored here because it is not one of the views handed to the parent.
     */
    private final CardView cardView;
    private long mDirtyFlags = -1;
    public CardActionsBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 6, sIncludes, sViewsWithIds));
    }

    private CardActionsBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // Passed in descending slot order: firstCardButton (5), secondCardButton (4),
        // cardGuideline (3), cardText (2), cardContentLayout (1).
        super(f, l, 0
            , (FontButton) o[5]
            , (FontButton) o[4]
            , (Guideline) o[3]
            , (AppCompatTextView) o[2]
            , (ConstraintLayout) o[1]
            );
        this.cardView = (CardView) o[0];
        this.cardView.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables or observables exist, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs after an invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
