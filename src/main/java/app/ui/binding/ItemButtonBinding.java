/*
 * Holds typed references to an action button, a label, a caption and two icons of one layout.
 * Static factories inflate R.layout.fragment_consent_privacy_policy_bsd into this type, optionally
 * into a parent ViewGroup.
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

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ItemButtonBinding extends ViewDataBinding {

    public final AppCompatImageView trailingIcon;
    public final FontTextView caption;
    public final FontTextView label;
    public final AppCompatImageView leadingIcon;
    public final MaterialButton actionButton;

    /**
     * Copies each view into the field of the same name; localFieldCount is handed to
     * ViewDataBinding for its observed-field table.
     */
    protected ItemButtonBinding(Object component, View root, int localFieldCount
        , AppCompatImageView leadingIcon
        , MaterialButton actionButton
        , FontTextView label
        , AppCompatImageView trailingIcon
        , FontTextView caption
    ) {
        super(component, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.actionButton = actionButton;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.caption = caption;
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object component) {
        // The cast holds only if the layout's binding class is this type or a subclass. The parent
        // is used as given and may be null, in which case the view is returned unattached.
        return (ItemButtonBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.fragment_consent_privacy_policy_bsd, root, attachToRoot, component);
    }
}
