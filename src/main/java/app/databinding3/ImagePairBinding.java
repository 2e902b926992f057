/*
 * Abstract holder for two ImageViews of the activity_smart_box_fm_qr_code layout, filled by a
 * subclass through the protected constructor and created by the static inflate methods from that
 * layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    protected ImagePairBinding(Object bindingComponent, View view,
                               int layoutId,
                               ImageView imageFirst,
                               ImageView imageSecond) {
        super(bindingComponent, view, layoutId);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

    /**
     * Inflates with no parent, without attaching, and passes a null component to the two-argument
     * overload.
     */
    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is fixed to null and attachToRoot to false, so the caller must add the
        // returned root view to a hierarchy itself.
        return (ImagePairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_box_fm_qr_code, null, false, component);
    }
}
