package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Abstract binding for the image pair layout. It holds two icons, a container and two text views,
 * all assigned once in the constructor.
 */
public abstract class ImagePairBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout container;
    public final FontTextView titleText;
    public final FontTextView subtitleText;

    /**
     * Constructor for ImagePairBinding.
     *
     * @param _bindingComponent The binding component.
     * @param _root The root view of the layout.
     * @param _localFieldCount The number of local fields in the layout.
     * @param leftIcon The left icon view.
     * @param rightIcon The right icon view.
     * @param container The container layout.
     * @param titleText The title text view.
     * @param subtitleText The subtitle text view.
     */
    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView leftIcon,
        AppCompatImageView rightIcon, ConstraintLayout container,
        FontTextView titleText,
        FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText=subtitleText;

    }

    /**
     * Inflates the image pair layout into a ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param container The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @return The inflated ImagePairBinding instance.
     */
    public static ImagePairBinding inflate(LayoutInflater inflater, ViewGroup container,
        boolean attachToRoot) {

        // Result ignored. The binding is created with a null component below.
        DataBindingUtil.getDefaultComponent();

        // The null component means no DataBindingComponent is supplied to this binding.
        return inflateInternal(inflater, container, attachToRoot, null);
    }

    /**
     * Helper method for inflating the image pair layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent ViewGroup for the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the parent ViewGroup.
     * @param component The binding component.
     * @return The inflated ImagePairBinding instance.
     */
    public static ImagePairBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot,
        Object component) {
        // Relies on imagePairLayout producing an ImagePairBinding. Any other binding class makes
        // this cast throw.
        return (ImagePairBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_under_maintenance, root, attachToRoot, component);
    }

}
