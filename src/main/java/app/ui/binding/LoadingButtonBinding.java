/*
 * Holds a button, its ConstraintLayout, an icon, a Lottie animation view, a progress bar and two
 * texts for the activity_ecommerce_connect_successfull layout, and inflates that layout into its
 * concrete binding. The constructor assigns each view once, and the inflate methods go through
 * ViewDataBinding.inflateInternal. The fields are public and final for direct use after inflating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FontTextView firstText;
    @NonNull
    public final FontTextView secondText;

    /**
     * Subclasses must pass views in this order: button, layout, icon, animation, progress bar,
     * then the two texts; mixing two views of the same type compiles but wires the wrong view.
     */
    protected LoadingButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, ConstraintLayout rootLayout, AppCompatImageView iconView, LottieAnimationView animationView, ProgressBar progressBar, FontTextView firstText, FontTextView secondText) {
        // localFieldCount sizes the observable-field slots in ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateWith receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LoadingButtonBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding for this layout is not a LoadingButtonBinding;
        // attachToRoot only takes effect with a non-null root.
        return (LoadingButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecommerce_connect_successfull, root, attachToRoot, bindingComponent);
    }
}
