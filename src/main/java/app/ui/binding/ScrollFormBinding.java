/*
 * Exposes sixteen views of a scrolling form layout as public final fields. They are an app bar and
 * toolbar, five text fields, a check box, a button, a progress bar, a scroll view, a container,
 * three text views, and a separate view held as root. The inflate pair builds the binding through
 * ViewDataBinding.inflateInternal and takes a parent and an attach flag. The protected constructor
 * is for a subclass, which supplies each view already cast. In ScrollFormRelativeBindingImpl, the
 * id-to-slot table and argument order decide which layout view fills each field.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class ScrollFormBinding extends ViewDataBinding {

    /**
     * This is not the layout root. It is filled from the rootView parameter, which
     * ScrollFormRelativeBindingImpl takes from R.id.overlay.
     */
    @NonNull
    public final View root;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The five CustomTextField fields share a type, so only constructor argument order decides
     * which view each one holds.
     */
    @NonNull
    public final CustomTextField nameField;
    @NonNull
    public final CustomTextField phoneField;
    @NonNull
    public final CustomTextField emailField;
    @NonNull
    public final CustomTextField addressField;
    @NonNull
    public final CustomTextField codeField;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final FontTextView footerText;

    @Nullable
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, (Object)null);
    }
    @Nullable
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object component) {
        // If root is non-null and attachToRoot is false, root gives layout parameters without the
        // view being added. If attachToRoot is true, the view is added to root.
        return (ScrollFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_with_email, root, attachToRoot, component);
    }

    /**
     * The root parameter goes to ViewDataBinding as the layout root, while rootView fills the
     * public root field. They are distinct arguments and can be different views.
     */
    protected ScrollFormBinding(Object bindingComponent, View root, int localFieldCount
        , View rootView
        , AppBarLayout appBar
        , MaterialButton button
        , AppCompatCheckBox checkBox
        , ConstraintLayout container
        , CustomTextField nameField
        , CustomTextField phoneField
        , CustomTextField emailField
        , CustomTextField addressField
        , CustomTextField codeField
        , NestedScrollView scrollView
        , ProgressBar progressBar
        , Toolbar toolbar
        , FontTextView titleText
        , FontTextView subtitleText
        , FontTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootView;
        this.appBar = appBar;
        this.button = button;
        this.checkBox = checkBox;
        this.container = container;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.addressField = addressField;
        this.codeField = codeField;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
