/*
 * Supplies TermsBinding with a title text view and a WebView from a layout rooted at a
 * ConstraintLayout. mapBindings fills a three-slot array once, and the private constructor casts
 * and passes the views. Rebinds only reset the dirty flag because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class WebViewBinding extends TermsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // view id -> slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.termsTitleText, 1);
        sViewsWithIds.put(R.id.termsWebView, 2);
    }
    private final ConstraintLayout rootLayout;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for termsTitleText and 2 for termsWebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            , (WebView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has placed it in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 1 and schedules the first rebind.
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind binds nothing, so this reset is all it does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
