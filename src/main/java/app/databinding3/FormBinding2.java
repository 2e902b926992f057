/*
 * Concrete binding for a form under a RelativeLayout root. It finds twenty views with ids,
 * including a NestedScrollView, a ShimmerFrameLayout, a FloatingActionButton and a Guideline, and
 * passes them by position to ProfileFormBinding's constructor. Construction maps the views, stores
 * the root, tags it with this binding and requests a first bind. The dirty bitmask is the only
 * state, and bind passes only reset it, because no variables or observed fields exist.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public class FormBinding2 extends ProfileFormBinding {

    /**
     * Null, so no included layouts are resolved during mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bound views array.
    static {
        // Slots 1 to 20 are each used once; slot 0 is the root.
        sViewsWithIds.put(R.id.formScrollView, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.progressContainer, 3);
        sViewsWithIds.put(R.id.floatingButton, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.photoImage, 6);
        sViewsWithIds.put(R.id.formLayout, 7);
        sViewsWithIds.put(R.id.labelSeven, 8);
        sViewsWithIds.put(R.id.shimmerLayout, 9);
        sViewsWithIds.put(R.id.detailLayout, 10);
        sViewsWithIds.put(R.id.statusImage, 11);
        sViewsWithIds.put(R.id.labelThree, 12);
        sViewsWithIds.put(R.id.labelOne, 13);
        sViewsWithIds.put(R.id.secondaryField, 14);
        sViewsWithIds.put(R.id.primaryField, 15);
        sViewsWithIds.put(R.id.actionButton, 16);
        sViewsWithIds.put(R.id.firstSectionLayout, 17);
        sViewsWithIds.put(R.id.secondSectionLayout, 18);
        sViewsWithIds.put(R.id.bannerImage, 19);
        sViewsWithIds.put(R.id.emptyStateLayout, 20);
    }

    private final RelativeLayout rootLayout;

    /**
     * All bits set at start, so hasPendingBindings is true before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FormBinding2(DataBindingComponent component, View rootView) {
        // 21 is the highest slot, 20, plus one.
        this(component, rootView, mapBindings(component, rootView, 21, sIncludes, sViewsWithIds));
    }

    private FormBinding2(DataBindingComponent component,
            View rootView,
            Object[] views
    ) {
        // Order follows the parent constructor, not the slots: bannerImage (views[19]) is the
        // first view argument, actionButton (views[16]) the second, and the scroll view (views[1])
        // comes sixteenth. A cast that does not match the inflated view throws ClassCastException.
        // The three AppCompatImageView slots (19, 11, 6) and the three FontTextView slots (13, 12,
        // 8) are interchangeable by type, so a wrong order there fails silently.
        super(component, rootView, 0, (AppCompatImageView) views[19], (MaterialButton) views[16],
                (ConstraintLayout) views[17], (ConstraintLayout) views[18], (ConstraintLayout) views[7],
                (ConstraintLayout) views[2], (ConstraintLayout) views[20], (ConstraintLayout) views[10],
                (CustomTextField) views[15], (CustomTextField) views[14], (FloatingActionButton) views[4],
                (FrameLayout) views[3], (Guideline) views[5], (AppCompatImageView) views[11],
                (AppCompatImageView) views[6], (NestedScrollView) views[1],
                (ShimmerFrameLayout) views[9], (FontTextView) views[13],
                (FontTextView) views[12], (FontTextView) views[8]);
        // The root sits at slot 0 and is held here, since it is not among the parent's arguments.
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the tag used during mapping, then stores this binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Called last so the scheduled bind sees fully built fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag without updating any view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no reference to the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is never a change to report; false means no
        // rebind.
        return false;
    }
}
