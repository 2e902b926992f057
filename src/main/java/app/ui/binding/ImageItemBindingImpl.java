package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The image is itself the layout root, so no id map is needed.
 */
public class ImageItemBindingImpl extends ImageItemBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null map means only the root, slot 0, is collected, matching the count of 1.
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ImageItemBindingImpl(@NonNull androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the public image field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // The tag is cleared on the image because it doubles as the root.
        this.image.setTag(null);
        z(root);
        r();
    }

    @Override
    protected void i() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean p() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void r() {
        synchronized(this) {
            // Marks the binding pending before x() is asked to act on it.
            dirtyFlags = 1;
        }
        x();
    }

}
