/*
 * Maps a six-slot view tree onto WebContentBinding's button, two layouts, web view and title, with
 * no data expressions. The private constructor casts slots 1 to 5 in the superclass's argument
 * order and keeps slot 0 as the root ConstraintLayout. mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings, is the only shared state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class WebContentBindingImpl extends WebContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5; slot 0 is the root, which gives the 6 used by mapBindings.
        sViewsWithIds.put(R.id.X9, 1);
        sViewsWithIds.put(R.id.n1, 2);
        sViewsWithIds.put(R.id.w1, 3);
        sViewsWithIds.put(R.id.B8, 4);
        sViewsWithIds.put(R.id.A, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public WebContentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ConstraintLayout arguments come from slots 2 then 3; swapping them would compile
        // but exchange contentLayout and footerLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (WebView) bindings[4]
            , (FontTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields.
        return false;
    }
}
