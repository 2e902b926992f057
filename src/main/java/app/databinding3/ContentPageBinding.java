/*
 * Binds a large page layout rooted at a CoordinatorLayout to SearchListBinding, using 54 slots in
 * total: 51 id-bearing views, one included layout with its own binding, and the root. The static
 * tables tell mapBindings where each view goes, and the private constructor passes the slots up by
 * cast. It then links the included binding, so this binding's rebind, pending check and
 * invalidation all reach it too. Its own dirty flag carries no data; the only real work in
 * executeBindings is running the included binding's pending bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.ImageBinding;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class ContentPageBinding extends SearchListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The table is sized to the full slot count, 54, the same number passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(54);
        // the included label layout sits inside view 1 and takes binding index 2
        includedLayouts.setIncludes(
            1, new String[] {"label_evdabex_pro"}, new int[] {2}, new int[] {R.layout.label_evdabex_pro});
    }
    /**
     * Ids start at slot 3 because slot 0 is the root, slot 1 is the view that holds the include
     * and slot 2 is the included binding. Slots 3 to 53 follow without gaps.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.appBar, 3);
        viewIdsMap.put(R.id.toolbar, 4);
        viewIdsMap.put(R.id.pageScroll, 5);
        viewIdsMap.put(R.id.topSection, 6);
        viewIdsMap.put(R.id.labelFour, 7);
        viewIdsMap.put(R.id.topTitle, 8);
        viewIdsMap.put(R.id.topSubtitle, 9);
        viewIdsMap.put(R.id.topCaption, 10);
        viewIdsMap.put(R.id.topValue, 11);
        viewIdsMap.put(R.id.topImage, 12);
        viewIdsMap.put(R.id.topIcon, 13);
        viewIdsMap.put(R.id.topNote, 14);
        viewIdsMap.put(R.id.topHint, 15);
        viewIdsMap.put(R.id.upperSection, 16);
        viewIdsMap.put(R.id.upperText, 17);
        viewIdsMap.put(R.id.upperIcon, 18);
        viewIdsMap.put(R.id.upperDivider, 19);
        viewIdsMap.put(R.id.upperImage, 20);
        viewIdsMap.put(R.id.upperLabel, 21);
        viewIdsMap.put(R.id.middleSection, 22);
        viewIdsMap.put(R.id.middleTitle, 23);
        viewIdsMap.put(R.id.middleValue, 24);
        viewIdsMap.put(R.id.middleLabel, 25);
        viewIdsMap.put(R.id.middleNote, 26);
        viewIdsMap.put(R.id.middleIcon, 27);
        viewIdsMap.put(R.id.middleCaption, 28);
        viewIdsMap.put(R.id.centerSection, 29);
        viewIdsMap.put(R.id.centerTitle, 30);
        viewIdsMap.put(R.id.centerValue, 31);
        viewIdsMap.put(R.id.centerLabel, 32);
        viewIdsMap.put(R.id.centerNote, 33);
        viewIdsMap.put(R.id.centerCaption, 34);
        viewIdsMap.put(R.id.lowerSection, 35);
        viewIdsMap.put(R.id.lowerTitle, 36);
        viewIdsMap.put(R.id.lowerLabel, 37);
        viewIdsMap.put(R.id.lowerIcon, 38);
        viewIdsMap.put(R.id.lowerValue, 39);
        viewIdsMap.put(R.id.lowerImage, 40);
        viewIdsMap.put(R.id.lowerCaption, 41);
        viewIdsMap.put(R.id.lowerNote, 42);
        viewIdsMap.put(R.id.bottomSection, 43);
        viewIdsMap.put(R.id.bottomIcon, 44);
        viewIdsMap.put(R.id.bottomTitle, 45);
        viewIdsMap.put(R.id.bottomLabel, 46);
        viewIdsMap.put(R.id.bottomValue, 47);
        viewIdsMap.put(R.id.bottomNote, 48);
        viewIdsMap.put(R.id.bottomImage, 49);
        viewIdsMap.put(R.id.bottomCaption, 50);
        viewIdsMap.put(R.id.bottomHint, 51);
        viewIdsMap.put(R.id.bottomDetail, 52);
        viewIdsMap.put(R.id.bottomFooter, 53);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ContentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 54, includedLayouts, viewIdsMap));
    }
    /**
     * Passes 1 as the local field count, where the other bindings here pass 0. Slot 2 comes back
     * from mapBindings as the included layout's binding object rather than a view, so it is cast
     * to ImageBinding.
     */
    private ContentPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[43]
            , (ImageBinding) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[38]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[44]
            , (AppCompatImageView) bindings[49]
            , (ImageView) bindings[13]
            , (NestedScrollView) bindings[5]
            , (Toolbar) bindings[4]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[41]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[53]
            , (FontTextView) bindings[37]
            , (FontTextView) bindings[36]
            , (FontTextView) bindings[39]
            , (TextView) bindings[17]
            , (FontTextView) bindings[34]
            , (FontTextView) bindings[28]
            , (FontTextView) bindings[32]
            , (FontTextView) bindings[33]
            , (FontTextView) bindings[30]
            , (FontTextView) bindings[31]
            , (FontTextView) bindings[15]
            , (FontTextView) bindings[21]
            , (FontTextView) bindings[23]
            , (FontTextView) bindings[46]
            , (FontTextView) bindings[47]
            , (FontTextView) bindings[42]
            , (FontTextView) bindings[45]
            , (FontTextView) bindings[25]
            , (FontTextView) bindings[24]
            , (FontTextView) bindings[26]
            , (FontTextView) bindings[51]
            , (FontTextView) bindings[52]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[48]
            , (FontTextView) bindings[50]
            , (View) bindings[19]
            );
        // headerLayout and includedBinding belong to the superclass and are set by the time super
        // returns. The header view's tag is cleared the same way as the root's, and
        // setContainedBinding marks the included binding as contained in this one. The later calls
        // on includedBinding assume it is non-null.
        this.headerLayout.setTag(null);
        setContainedBinding(includedBinding);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Clears this binding's flag under the lock first, then runs the included binding outside the
     * lock, so that work never holds this object's monitor.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    /**
     * Returns true if either this flag or the included binding reports pending work, so a caller
     * waiting on this binding also waits for the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x2 where the other bindings here use 0x1. Any non-zero value works, because
     * hasPendingBindings only tests for non-zero. The included binding is invalidated before
     * requestRebind so the scheduled pass finds it dirty too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
