/*
 * Concrete binding for activity_welcome that resolves twelve views in one pass and tracks a dirty
 * flag without binding any expressions. The public constructor has mapBindings fill a twelve-slot
 * array from the id table. The private constructor casts the slots into the superclass
 * constructor's parameters in that constructor's order, so slot numbers and field names are linked
 * only through that call. invalidateAll raises the flag, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeBannerBindingImpl extends HomeBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 11 come from these ids. The slot number decides which
        // view a field gets, so reordering entries here without changing the casts below hands
        // views to the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.bannerSubtitle, 3);
        sViewsWithIds.put(R.id.bannerPager, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.infoText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        // bannerTitle at slot 8 becomes btnSkip.
        sViewsWithIds.put(R.id.bannerTitle, 8);
        sViewsWithIds.put(R.id.promoBadgeImage, 9);
        sViewsWithIds.put(R.id.arrowImage, 10);
        sViewsWithIds.put(R.id.bannerCard, 11);
    }

    public HomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches a superclass parameter by position. For example, R.id.arrowImage goes
        // to slot 10, which is the fourth argument, arrowImage, which the superclass stores as
        // btnBack. Slot 0, the root, becomes footerLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[7]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // footerLayout is the root from slot 0, and its binding tag is cleared now that
        // mapBindings has used it.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
