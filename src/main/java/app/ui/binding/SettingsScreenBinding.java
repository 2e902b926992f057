/*
 * Concrete RefreshListBinding2 for a RelativeLayout-rooted screen. mapBindings gathers eighteen
 * slots, the root at 0 and seventeen ids at 1 to 17, and the private constructor passes them, cast
 * to their view types, in the superclass's order. The root is kept in this class's own field. No
 * variables are bound, so the only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class SettingsScreenBinding extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.titleBarText, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.refreshScroll, 4);
        sViewsWithIds.put(R.id.firstSection, 5);
        sViewsWithIds.put(R.id.firstSectionHeader, 6);
        sViewsWithIds.put(R.id.firstSectionTitle, 7);
        sViewsWithIds.put(R.id.firstSectionAction, 8);
        sViewsWithIds.put(R.id.firstSectionList, 9);
        sViewsWithIds.put(R.id.secondSectionHeader, 10);
        sViewsWithIds.put(R.id.secondSectionTitle, 11);
        sViewsWithIds.put(R.id.secondSectionAction, 12);
        sViewsWithIds.put(R.id.secondSectionList, 13);
        sViewsWithIds.put(R.id.footerText, 14);
        sViewsWithIds.put(R.id.emptyLayout, 15);
        sViewsWithIds.put(R.id.emptyAnimation, 16);
        sViewsWithIds.put(R.id.emptyText, 17);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first rebind.
     */
    private long dirtyFlags = -1L;

    public SettingsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private SettingsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments by slot: emptyLayout 15, secondSectionHeader 10, firstSectionHeader 6,
        // firstSection 5, titleBar 1, emptyAnimation 16, refreshScroll 4, lists 9 and 13,
        // swipeRefresh 3. Then come footerText 14, emptyText 17, secondSectionTitle 11,
        // secondSectionAction 12, firstSectionTitle 7, firstSectionAction 8 and titleBarText 2.
        // Those seven FontTextViews sit in a row, so a swap among them passes every cast.
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (LottieAnimationView) bindings[16],
                (NestedScrollView) bindings[4],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[13],
                (SwipeRefreshLayout) bindings[3],
                (FontTextView) bindings[14],
                (FontTextView) bindings[17],
                (FontTextView) bindings[11],
                (FontTextView) bindings[12],
                (FontTextView) bindings[7],
                (FontTextView) bindings[8],
                (FontTextView) bindings[2]);

        // Clears the root's plain tag before setRootTag records this binding on it.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; any id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
