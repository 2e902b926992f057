/*
 * Holds an action button, container, icon, toolbar and two FontTextViews of one layout as final
 * public fields, filled once by a subclass such as CoordinatorToolbarBinding2; nothing is inflated
 * or bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView title;
    @NonNull
    public final FontTextView subtitle;

    /**
     * Arguments fill fields by position: button becomes actionButton, and the two FontTextViews go
     * title first, subtitle second.
     */
    protected ToolbarContentBinding(Object component, View bvView, int variableCount
            , MaterialButton button
            , ConstraintLayout container
            , AppCompatImageView icon
            , Toolbar toolbar
            , FontTextView title
            , FontTextView subtitle) {
        super(component, bvView, variableCount);
        this.actionButton = button;
        this.container = container;
        this.icon = icon;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
    }
}
