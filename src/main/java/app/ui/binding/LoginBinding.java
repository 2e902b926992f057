package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

/**
 * Base binding for the login layout. etPhoneNo and passwordField are both CustomTextField, so
 * only their argument position tells them apart.
 */
public abstract class LoginBinding extends ViewDataBinding{

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CircularProgressButton btnLogin;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final CustomTextField etPhoneNo;
    @NonNull
    public final CustomTextField passwordField;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontTextView registerText;
    @NonNull
    public final FontTextView hintText;
    @NonNull
    public final FontTextView tvRegister;

    /**
     * @param bindingComponent The binding component to use.
     * @param root The root view for the Binding.
     * @param localFieldCount The local field count for the Binding.
     * @param appBar The value for {@link #appBar}
     * @param btnLogin The value for {@link #btnLogin}
     * @param layoutContent The value for {@link #layoutContent}
     * @param etPhoneNo The value for {@link #etPhoneNo}
     * @param passwordField The value for {@link #passwordField}
     * @param loadingBar The value for {@link #loadingBar}
     * @param toolbar The value for {@link #toolbar}
     * @param registerText The value for {@link #registerText}
     * @param hintText The value for {@link #hintText}
     * @param tvRegister The value for {@link #tvRegister}
     */
    protected LoginBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull AppBarLayout appBar, @NonNull CircularProgressButton btnLogin,
            @NonNull ConstraintLayout layoutContent, @NonNull CustomTextField etPhoneNo,
            @NonNull CustomTextField passwordField, @NonNull ProgressBar loadingBar,
            @NonNull Toolbar toolbar, @NonNull FontTextView registerText,
            @NonNull FontTextView hintText, @NonNull FontTextView tvRegister) {
        // All ten fields are final; each must be assigned once here.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnLogin = btnLogin;
        this.layoutContent = layoutContent;
        this.etPhoneNo = etPhoneNo;
        this.passwordField = passwordField;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.registerText = registerText;
        this.hintText = hintText;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with a null binding component after calling DataBindingUtil.getDefaultComponent().
        DataBindingUtil.getDefaultComponent();
        // attachToRoot and root follow the usual LayoutInflater meaning.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static LoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the inflated binding for layout R.layout.z; the cast fails if the layout maps to
        // another binding.
        return ((LoginBinding)inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, bindingComponent));
    }
}
