/*
 * Abstract binding for a form layout that publishes fifteen views as final public fields and
 * creates instances through static inflate methods. Subclasses such as CoordinatorFormBinding look
 * the views up and pass them into the protected constructor, which only stores them. The inflate
 * overloads go through ViewDataBinding.inflateInternal, which builds the binding registered for
 * the layout resource. The cast assumes that binding is a FormBinding3.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class FormBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontEditText inputForm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeader;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar titleToolbar;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvButton;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvKeyHeader;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvNote;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvTitle;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvValueHeader;

    /**
     * Parameters are in alphabetical field order, and subclasses must pass their cast slots in
     * exactly this order since each argument is stored unchanged in the field of the same name.
     */
    protected FormBinding3(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.button.MaterialButton btnAction, androidx.constraintlayout.widget.ConstraintLayout containerHeader, androidx.constraintlayout.widget.ConstraintLayout containerLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, id.evdabex.aca.common.utils.ui.FontEditText inputForm, androidx.appcompat.widget.AppCompatImageView ivHeader, androidx.core.widget.NestedScrollView nestedScroll, com.google.android.material.textfield.TextInputLayout textInputLayout, androidx.appcompat.widget.Toolbar titleToolbar, id.evdabex.aca.common.utils.ui.FontTextView tvButton, id.evdabex.aca.common.utils.ui.FontTextView tvKeyHeader, id.evdabex.aca.common.utils.ui.FontTextView tvNote, id.evdabex.aca.common.utils.ui.FontTextView tvTitle, id.evdabex.aca.common.utils.ui.FontTextView tvValueHeader) {
        // The local field count goes straight to ViewDataBinding, which sizes its
        // observable-listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnAction = btnAction;
        this.containerHeader = containerHeader;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.inputForm = inputForm;
        this.ivHeader = ivHeader;
        this.nestedScroll = nestedScroll;
        this.textInputLayout = textInputLayout;
        this.titleToolbar = titleToolbar;
        this.tvButton = tvButton;
        this.tvKeyHeader = tvKeyHeader;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
        this.tvValueHeader = tvValueHeader;
    }

    /**
     * Delegates to the four-argument overload with a null binding component. When attachToRoot is
     * false, root only supplies layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static FormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the layout resource named below, adding it to root when attachToRoot is true, and
     * returns the binding for the new view tree. A layout mapped to another binding type makes the
     * cast throw ClassCastException.
     */
    @NonNull
    public static FormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FormBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_ovo_payment, root, attachToRoot, component);
    }

}
