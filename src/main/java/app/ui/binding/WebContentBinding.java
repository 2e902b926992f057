package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

/**
 * Base binding exposing five views. The subclass supplies them from its bindings array in this
 * parameter order.
 */
public abstract class WebContentBinding extends ViewDataBinding{

    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final FontTextView titleText;

    /**
     * @param bindingComponent The binding component to use.
     * @param root The root view for the Binding.
     * @param localFieldCount The local field count for the Binding.
     * @param submitButton The value for {@link #submitButton}
     * @param contentLayout The value for {@link #contentLayout}
     * @param footerLayout The value for {@link #footerLayout}
     * @param webView The value for {@link #webView}
     * @param titleText The value for {@link #titleText}
     */
    protected WebContentBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull Button submitButton, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull WebView webView,
            @NonNull FontTextView titleText) {
        // The superclass must be set up before the fields are assigned; all are final and
        // non-null.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.webView = webView;
        this.titleText = titleText;
    }
}
