/*
 * Holds four icons, six text views and a divider for the fragment_aapro_introduction_bsd layout,
 * and inflates that layout into the concrete binding that fills them. The constructor fixes each
 * reference once, and the inflate methods route through ViewDataBinding.inflateInternal. Callers
 * use the public final fields after inflating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final FontTextView firstText;
    @NonNull
    public final FontTextView secondText;
    @NonNull
    public final FontTextView thirdText;
    @NonNull
    public final FontTextView fourthText;
    @NonNull
    public final FontTextView fifthText;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final FontTextView sixthText;
    @NonNull
    public final View dividerView;

    /**
     * Parameter order is the contract for subclasses: three icons, five texts, the fourth icon,
     * the sixth text, then the divider, so fourthIcon comes after fifthText rather than with the
     * other icons.
     */
    protected IconRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, FontTextView firstText, FontTextView secondText, FontTextView thirdText, FontTextView fourthText, FontTextView fifthText, AppCompatImageView fourthIcon, FontTextView sixthText, View dividerView) {
        // localFieldCount sizes ViewDataBinding's observable-field slots.
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.fourthIcon = fourthIcon;
        this.sixthText = sixthText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateWith receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static IconRowBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout extends IconRowBinding; with
        // attachToRoot true and a non-null root, the view is added to root.
        return (IconRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aapro_introduction_bsd, root, attachToRoot, bindingComponent);
    }
}
