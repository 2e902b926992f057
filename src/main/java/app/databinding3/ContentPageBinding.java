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
import app.res.ViewIds;
import app.resources2.LayoutIds2;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Binding for the content page; it holds one included label layout whose binding is owned and
 * refreshed along with this one.
 */
public class ContentPageBinding extends SearchListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The size of 54 must equal the array size passed to mapBindings, and every slot used, up
        // to 53, must fall below it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(54);
        // the included label layout sits inside view 1 and takes binding index 2
        includedLayouts.setIncludes(
            1, new String[] {"label_evdabex_pro"}, new int[] {2}, new int[] {LayoutIds2.proLabelLayout});
    }
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // Slots start at 3 because 0 is the root, 1 the header container and 2 the included
        // layout.
        viewIdsMap.put(ViewIds.appBar, 3);
        viewIdsMap.put(ViewIds.toolbar, 4);
        viewIdsMap.put(ViewIds.pageScroll, 5);
        viewIdsMap.put(ViewIds.topSection, 6);
        viewIdsMap.put(ViewIds.labelFour, 7);
        viewIdsMap.put(ViewIds.topTitle, 8);
        viewIdsMap.put(ViewIds.topSubtitle, 9);
        viewIdsMap.put(ViewIds.topCaption, 10);
        viewIdsMap.put(ViewIds.topValue, 11);
        viewIdsMap.put(ViewIds.topImage, 12);
        viewIdsMap.put(ViewIds.topIcon, 13);
        viewIdsMap.put(ViewIds.topNote, 14);
        viewIdsMap.put(ViewIds.topHint, 15);
        viewIdsMap.put(ViewIds.upperSection, 16);
        viewIdsMap.put(ViewIds.upperText, 17);
        viewIdsMap.put(ViewIds.upperIcon, 18);
        viewIdsMap.put(ViewIds.upperDivider, 19);
        viewIdsMap.put(ViewIds.upperImage, 20);
        viewIdsMap.put(ViewIds.upperLabel, 21);
        viewIdsMap.put(ViewIds.middleSection, 22);
        viewIdsMap.put(ViewIds.middleTitle, 23);
        viewIdsMap.put(ViewIds.middleValue, 24);
        viewIdsMap.put(ViewIds.middleLabel, 25);
        viewIdsMap.put(ViewIds.middleNote, 26);
        viewIdsMap.put(ViewIds.middleIcon, 27);
        viewIdsMap.put(ViewIds.middleCaption, 28);
        viewIdsMap.put(ViewIds.centerSection, 29);
        viewIdsMap.put(ViewIds.centerTitle, 30);
        viewIdsMap.put(ViewIds.centerValue, 31);
        viewIdsMap.put(ViewIds.centerLabel, 32);
        viewIdsMap.put(ViewIds.centerNote, 33);
        viewIdsMap.put(ViewIds.centerCaption, 34);
        viewIdsMap.put(ViewIds.lowerSection, 35);
        viewIdsMap.put(ViewIds.lowerTitle, 36);
        viewIdsMap.put(ViewIds.lowerLabel, 37);
        viewIdsMap.put(ViewIds.lowerIcon, 38);
        viewIdsMap.put(ViewIds.lowerValue, 39);
        viewIdsMap.put(ViewIds.lowerImage, 40);
        viewIdsMap.put(ViewIds.lowerCaption, 41);
        viewIdsMap.put(ViewIds.lowerNote, 42);
        viewIdsMap.put(ViewIds.bottomSection, 43);
        viewIdsMap.put(ViewIds.bottomIcon, 44);
        viewIdsMap.put(ViewIds.bottomTitle, 45);
        viewIdsMap.put(ViewIds.bottomLabel, 46);
        viewIdsMap.put(ViewIds.bottomValue, 47);
        viewIdsMap.put(ViewIds.bottomNote, 48);
        viewIdsMap.put(ViewIds.bottomImage, 49);
        viewIdsMap.put(ViewIds.bottomCaption, 50);
        viewIdsMap.put(ViewIds.bottomHint, 51);
        viewIdsMap.put(ViewIds.bottomDetail, 52);
        viewIdsMap.put(ViewIds.bottomFooter, 53);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ContentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 54, includedLayouts, viewIdsMap));
    }
    private ContentPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which tracks the included binding; its dirty bit is the one above bit
        // 0.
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
        // The header container is tagged in the layout, so its tag is cleared; setContainedBinding
        // then ties the included binding's lifecycle to this one.
        this.headerLayout.setTag(null);
        setContainedBinding(includedBinding);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included layout's pending bindings in the same pass, so it never lags behind
        // this binding.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, checked outside the lock
        // since it has its own.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the flag for the binding itself, since bit 0x1 belongs to the included
            // field; the included binding is invalidated as well so both rebind together.
            dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
