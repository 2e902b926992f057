/*
 * Binds a panel layout holding a WebView to AbstractWebViewBinding; the layout has no data
 * variables. mapBindings fills a 5-slot array from the id table, slots 1 to 4 are cast into the
 * superclass arguments and slot 0 is kept privately as container. After clearing container's tag
 * and tagging the root, the constructor requests a pass that only clears the dirty flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import id.evdabex.aca.common.utils.ui.FontTextView;

public class WebViewPanelBinding extends AbstractWebViewBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * backIcon, titleText, webView and submitButton map to slots 1 to 4 in that order; slot 0 is
     * not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
    }
    // views
    private final ConstraintLayout container;

    public WebViewPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 submitButton becomes button, slot 1 backIcon becomes image, slot 2 titleText
        // becomes caption and slot 3 webView becomes the tvTnc field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (FontTextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
