/*
 * Supplies DetailPageBinding with 14 views, among them a WebView, a RecyclerView and ten numbered
 * text views, from a layout rooted at a ConstraintLayout. The public constructor runs mapBindings
 * once. The private constructor casts each array slot, passes the views in the superclass
 * parameter order, tags the root and marks the binding dirty. There are no variables or observed
 * fields, so a rebind only resets the dirty flag the other methods read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class WebContentBinding2 extends DetailPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // view id -> slot in the bindings array
    static {
        // Values are array slots and must match the indexes the private constructor reads;
        // itemText1 to itemText10 take the consecutive slots 3 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.itemText1, 3);
        sViewsWithIds.put(R.id.itemText2, 4);
        sViewsWithIds.put(R.id.itemText3, 5);
        sViewsWithIds.put(R.id.itemText4, 6);
        sViewsWithIds.put(R.id.itemText5, 7);
        sViewsWithIds.put(R.id.itemText6, 8);
        sViewsWithIds.put(R.id.itemText7, 9);
        sViewsWithIds.put(R.id.itemText8, 10);
        sViewsWithIds.put(R.id.itemText9, 11);
        sViewsWithIds.put(R.id.itemText10, 12);
        sViewsWithIds.put(R.id.detailWebView, 13);
        sViewsWithIds.put(R.id.detailList, 14);
    }
    private final ConstraintLayout rootLayout13;

    public WebContentBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0 for the root plus the 14 ids, up to detailList at 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WebContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This follows superclass order, not slot order: detailLayout (1), detailList (14),
        // itemText1 to itemText10 (3 to 12), titleText (2), then detailWebView (13). There are 0
        // observable fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[12]
            , (FontTextView) bindings[2]
            , (WebView) bindings[13]
            );
        this.rootLayout13 = (ConstraintLayout) bindings[0];
        // Removes the root's layout tag once mapping is done.
        this.rootLayout13.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from -1 to 1 and schedules the first rebind.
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
            mDirtyFlags = 0L;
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
