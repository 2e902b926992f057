/*
 * Holds the views of a form and inflates them from the bottom_sheet_contact_us_submit layout:
 * three CustomTextField inputs, a submit button, a progress bar, an icon and two labels. inflate
 * forwards to inflateInternal with a null binding component. inflateInternal lets ViewDataBinding
 * inflate that layout and returns the binding object it creates, typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomTextField firstField;
    @NonNull
    public final CustomTextField secondField;
    @NonNull
    public final CustomTextField thirdField;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FontTextView title;
    @NonNull
    public final FontTextView subtitle;

    /**
     * n goes unchanged to ViewDataBinding. Each view argument is stored in the public final field
     * of the same role and never reassigned.
     */
    protected InputFormBinding(final Object o, final View view, final int n, final MaterialButton submitButton, final CustomTextField firstField, final CustomTextField secondField, final CustomTextField thirdField, final AppCompatImageView icon, final ProgressBar progress, final FontTextView title, final FontTextView subtitle) {
        super(o, view, n);
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.icon = icon;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, b, null);
    }

    @NonNull
    public static InputFormBinding inflateInternal(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_contact_us_submit, viewGroup, b, o);
    }
}
