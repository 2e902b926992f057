/*
 * Concrete binding for a promo card. mapBindings fills five slots: the MaterialCardView root in
 * slot 0, plus an icon and three text views found by id. The constructor passes the icon and texts
 * to IconTitleBinding in that parent's parameter order. No variables or observable fields exist,
 * so executeBindings only resets the dirty flag set by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class PromoSectionBinding extends IconTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoTitleText, 1);
        sViewsWithIds.put(R.id.promoValueText, 2);
        sViewsWithIds.put(R.id.promoSubtitleText, 3);
        sViewsWithIds.put(R.id.promoIcon, 4);

    }

    private final MaterialCardView mRoot;

    public PromoSectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PromoSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three FontTextViews go in as slots 2, 3 and 1. Since they share a type, a misplaced
        // index compiles and only puts the wrong text view behind a parent field.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[1]);
        this.mRoot = (MaterialCardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 and becomes 0x1 in the constructor's invalidateAll, so the card reports a
     * pending pass until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
