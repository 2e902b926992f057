/*
 * Binds a layout of an image and two text views to ImageTextBinding's fields, keeping the root
 * ConstraintLayout in a private field. mapBindings returns four views. The private constructor
 * passes slots 1 to 3 up, stores slot 0, clears the root's tag, registers the binding on the root
 * and requests a first rebind. After that, only a dirty flag changes.
 */
package app.databinding2;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public class ImageTextLayoutBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids use slots 1 to 3 and the array size is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImage, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.imageTitleText, 3);
    }

    /**
     * Kept here because the parent has no root field.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public ImageTextLayoutBinding(androidx.databinding.DataBindingComponent f, View l) {
        this(f, l, ViewDataBinding.mapBindings(f, l, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextLayoutBinding(androidx.databinding.DataBindingComponent f, View l, Object[] o) {
        // Slot order differs from parameter order: image o[1], title o[3] (imageTitleText),
        // subtitle o[2].
        super(f, l, 0
            , (AppCompatImageView) o[1]
            , (FontTextView) o[3]
            , (FontTextView) o[2]
            );
        this.rootLayout = (ConstraintLayout) o[0];
        this.rootLayout.setTag(null);
        setRootTag(l);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while an invalidateAll has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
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
