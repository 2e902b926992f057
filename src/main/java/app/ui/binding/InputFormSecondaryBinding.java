/*
 * Declares the same eight view fields as InputFormBinding without an inflate method of its own: a
 * submit button, three CustomTextField inputs, an icon, a progress bar and two labels. The
 * constructor forwards its first three arguments to ViewDataBinding. It stores each view in the
 * matching final field, which is never reassigned afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class InputFormSecondaryBinding extends ViewDataBinding {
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

    protected InputFormSecondaryBinding(final Object o, final View view, final int n, final MaterialButton submitButton, final CustomTextField firstField, final CustomTextField secondField, final CustomTextField thirdField, final AppCompatImageView icon, final ProgressBar progress, final FontTextView title, final FontTextView subtitle) {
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
}
