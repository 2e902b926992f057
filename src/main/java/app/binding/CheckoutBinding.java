/*
 * Binds the checkout detail layout by mapping its views into a 32-slot array and passing them by
 * position to ScrollContentBinding. The slots hold the root, the container that hosts the include,
 * the included label-pair binding, and 29 views found by id. The class has no variables of its
 * own, so its binding cycle only manages a dirty flag and forwards work to the nested label-pair
 * binding. invalidateAll, executeBindings and hasPendingBindings each also act on labelPair.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;
import app.databinding2.LabelPairBinding;
import id.evdabex.aca.R;

public class CheckoutBinding extends ScrollContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Drives the included label-pair binding from this binding's pass, so both update
        // together.
        ViewDataBinding.executeBindingsOn(this.labelPair);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so the outer binding still counts as pending while the
        // included binding has work, even after its own flag is cleared.
        if (this.labelPair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // The 32 matches the slot count passed to mapBindings below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes = includes;
        // the view at index 1 hosts the included checkout button layout as index 2
        includes.setIncludes(1, new String[]{"custom_button_checkout_with_desc"}, new int[]{2}, new int[]{R.layout.custom_button_checkout_with_desc});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.image5, 5);
        sViewsWithIds.put(R.id.image6, 6);
        sViewsWithIds.put(R.id.text5, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.text4, 9);
        sViewsWithIds.put(R.id.layout3, 10);
        sViewsWithIds.put(R.id.image1, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.layout2, 13);
        sViewsWithIds.put(R.id.image2, 14);
        sViewsWithIds.put(R.id.text1, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.webView1, 17);
        sViewsWithIds.put(R.id.layout4, 18);
        sViewsWithIds.put(R.id.image3, 19);
        sViewsWithIds.put(R.id.text2, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.webView2, 22);
        sViewsWithIds.put(R.id.text6, 23);
        sViewsWithIds.put(R.id.shimmerLayout, 24);
        sViewsWithIds.put(R.id.view6, 25);
        sViewsWithIds.put(R.id.view1, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.view7, 28);
        sViewsWithIds.put(R.id.view8, 29);
        sViewsWithIds.put(R.id.view5, 30);
        sViewsWithIds.put(R.id.image4, 31);
    }

    public CheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments are positional and follow the parent constructor's parameter order, not the
        // order of the id table. For example, slot 15 (text1) becomes tvTitle and slot 20 (text2)
        // becomes tvValidUntil. Adding a view means updating the table, the slot count and this
        // list together.
        super(bindingComponent, view, 1, (ConstraintLayout) views[1], (ConstraintLayout) views[4], (ConstraintLayout) views[13], (ConstraintLayout) views[10], (ConstraintLayout) views[18], (FontTextView) views[15], (FontTextView) views[20], (ImageView) views[11], (ImageView) views[14], (ImageView) views[19], (LabelPairBinding) views[2], (ImageView) views[31], (ImageView) views[5], (ImageView) views[6], (LinearLayout) views[8], (NestedScrollView) views[3], (View) views[25], (View) views[26], (ShimmerFrameLayout) views[24], (FontTextView) views[12], (FontTextView) views[9], (FontTextView) views[7], (FontTextView) views[23], (View) views[16], (View) views[21], (View) views[27], (View) views[28], (View) views[29], (View) views[30], (WebView) views[17], (WebView) views[22]);
        this.mDirtyFlags = -1L;
        this.buttonContainer.setTag(null);
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.labelPair);
        // Slot 0 is the layout root. It is kept privately, and its tag is cleared, like the button
        // container's, before setRootTag tags the root view.
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 here, not the 1 used by the simpler bindings. Any nonzero value makes
            // hasPendingBindings return true until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the include here gives the next pass, which calls
        // executeBindingsOn(labelPair), fresh work for it too.
        this.labelPair.invalidateAll();
        requestRebind();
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
