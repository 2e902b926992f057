/*
 * Declares the view references for the dialog_buttons layout and static factories that inflate it.
 * The four-argument inflate hands the layout id to the base inflateInternal and casts the result,
 * so the layout has to resolve to a binding in this hierarchy, such as ButtonsRelativeBindingImpl.
 * The three-argument overload delegates to it with a null component. Each field is final and set
 * once, from the values a subclass passes in parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    // views
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView messageText;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ConstraintLayout buttonsLayout;

    /**
     * Subclasses pass views already cast from their mapped array; _localFieldCount is the number
     * of observable fields the base class tracks.
     */
    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton negativeButton
        , MaterialButton positiveButton
        , FontTextView titleText
        , FontTextView messageText
        , ConstraintLayout contentContainer
        , ConstraintLayout buttonsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.contentContainer = contentContainer;
        this.buttonsLayout = buttonsLayout;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws if the layout resolves to a binding class outside this hierarchy.
        return (DialogButtonsBinding) inflateInternal(inflater, R.layout.dialog_buttons, root, attachToRoot, component);
    }
}
