/*
 * Binds the profile card layout, which declares no data variables, to AbstractProfileCardBinding
 * plus two private views that the superclass does not hold. mapBindings fills a 16-slot array:
 * slots 0 and 1 are not in the id table and are kept here as container and infoLayout2, while
 * slots 2 to 15 feed the superclass. The constructor then clears both private views' tags, tags
 * the root and requests a pass that only clears the dirty flag.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import id.evdabex.aca.common.utils.ui.FontTextView;

public class ProfileCardBinding extends AbstractProfileCardBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slots 0 and 1 are taken by the two views this class keeps
     * privately.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topDivider, 2);
        sViewsWithIds.put(R.id.bottomDivider, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.detailsLayout, 6);
        sViewsWithIds.put(R.id.firstItemLayout, 7);
        sViewsWithIds.put(R.id.firstItemImage, 8);
        sViewsWithIds.put(R.id.firstItemTitle, 9);
        sViewsWithIds.put(R.id.firstItemValue, 10);
        sViewsWithIds.put(R.id.secondItemLayout, 11);
        sViewsWithIds.put(R.id.secondItemImage, 12);
        sViewsWithIds.put(R.id.secondItemTitle, 13);
        sViewsWithIds.put(R.id.secondItemValue, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
    }
    // views
    private final ConstraintLayout container;
    private final LinearLayout infoLayout2;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 7 headerContainer and 11 bodyContainer (the two item layouts), 8 and 12
        // the two images, 9 nameText, 13 emailText, 10 phoneText, 14 addressText and 5 statusText,
        // so emailText holds the second item's title and phoneText holds the first item's value.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[5]
            );
        // Slot 0 is cast to ConstraintLayout and slot 1 to LinearLayout; each view's tag is
        // cleared before setRootTag runs.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.infoLayout2 = (android.widget.LinearLayout) bindings[1];
        this.infoLayout2.setTag(null);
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
