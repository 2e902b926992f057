/*
 * Base holder for a binding with two text views and one button, which the constructor stores as
 * public final references; it adds no inflation or binding logic, so a subclass passes the views
 * in the order button, left label, right label.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ButtonRowBinding2 extends ViewDataBinding {
    @NonNull
    public final FontTextView leftLabel;

    @NonNull
    public final FontTextView rightLabel;

    @NonNull
    public final MaterialButton primaryButton;

    protected ButtonRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton primaryButton, FontTextView leftLabel, FontTextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }
}
