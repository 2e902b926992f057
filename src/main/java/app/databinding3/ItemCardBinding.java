/*
 * Concrete binding for a row laid out in a LinearLayout root. It finds eight views with ids (two
 * icons, five text views and a divider) and passes them by position to InfoRowBinding's
 * constructor. The constructor maps the views, keeps the root, tags it with this binding and
 * schedules a first bind. The bitmask dirty flag is the only state, and bind passes only clear it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ItemCardBinding extends InfoRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bound views array.
    static {
        // Slots 1 to 8 are each used once; slot 0 is the root.
        sViewsWithIds.put(R.id.leadingIcon, 1);
        sViewsWithIds.put(R.id.infoTitleText, 2);
        sViewsWithIds.put(R.id.trailingIcon, 3);
        sViewsWithIds.put(R.id.infoValueText, 4);
        sViewsWithIds.put(R.id.infoSubtitleText, 5);
        sViewsWithIds.put(R.id.infoNoteText, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.infoFooterText, 8);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemCardBinding(DataBindingComponent component, View rootView) {
        // 9 is the highest slot, 8, plus one.
        this(component, rootView, mapBindings(component, rootView, 9, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent component,
            View rootView,
            Object[] views
    ) {
        // Argument order follows the parent constructor: trailingIcon (views[3]) comes before
        // leadingIcon (views[1]), and the five FontTextView slots go in the order 8, 5, 2, 4, 6.
        // Same-typed slots can be reordered without any error, so this order decides which view
        // each parent field holds.
        super(component, rootView, 0, (ImageView) views[3], (ImageView) views[1],
                (FontTextView) views[8], (FontTextView) views[5], (FontTextView) views[2],
                (FontTextView) views[4], (FontTextView) views[6], (View) views[7]);
        // The root at slot 0 is not a parent argument, so it is kept here and its mapping tag is
        // cleared.
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Schedules the first bind pass after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means a pass is pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and does nothing else.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
