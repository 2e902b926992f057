/*
 * Holds the four views of a button-with-image layout as public final fields and lets callers
 * inflate that layout into a typed binding. A subclass such as ButtonBannerBinding locates the
 * views and passes them to the protected constructor. The static inflate overloads go through
 * ViewDataBinding.inflateInternal, which creates whichever concrete binding is registered for the
 * layout id. Fields are set once at construction and never reassigned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class AbstractButtonImageBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final FontTextView label;

    /**
     * Receives views already located by a subclass and stores them as given; no null check is
     * made, so a view the subclass could not find stays null in its field.
     */
    protected AbstractButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton, ConstraintLayout container, AppCompatImageView icon,
        FontTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    /**
     * The three-argument form only delegates to the four-argument overload with a null binding
     * component.
     */
    public static AbstractButtonImageBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot) {
        // the default component is fetched but not used; inflation gets no component
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, attachRoot, attachToRoot, null);
    }

    public static AbstractButtonImageBinding inflate(LayoutInflater inflater, ViewGroup attachRoot, boolean attachToRoot, Object bindingComponent){
        // inflateInternal picks the concrete binding for R.layout.button_image; the cast fails if
        // that layout maps to another binding type.
        return (AbstractButtonImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_apro_register_introduction, attachRoot, attachToRoot, bindingComponent);
    }

}
