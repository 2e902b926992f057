/*
 * Abstract binding that inflates the fragment_select_map layout and holds typed references to its
 * views. Both inflate overloads end in ViewDataBinding.inflateInternal, which builds the binding
 * registered for that layout and casts it to this type. The subclass finds the twenty views and
 * passes them to the protected constructor. The constructor hands the component, root and local
 * field count to ViewDataBinding, then stores each view in a final field. No variables or included
 * bindings are declared, so the fields are plain view handles.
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

public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    /**
     * Set from the constructor parameter actionButton, not from a parameter of the same name.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSelect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Set from the constructor parameter nameField.
     */
    @NonNull
    public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField etSenderRecipientNote;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField emailField;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabButton;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView trailingIcon;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    /**
     * This class only keeps the ShimmerFrameLayout reference; it never starts or stops the
     * shimmer.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout loadingView;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView headlineText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView captionText;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView hintText;

    /**
     * Parameter order decides which view each field gets. Six ConstraintLayouts share a type, as
     * do two CustomTextFields and three FontTextViews, so a subclass that swaps two of them
     * compiles yet binds the wrong views.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backIcon,
            com.google.android.material.button.MaterialButton actionButton,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            androidx.constraintlayout.widget.ConstraintLayout formLayout,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            id.evdabex.aca.common.utils.ui.textfield.CustomTextField nameField,
            id.evdabex.aca.common.utils.ui.textfield.CustomTextField emailField,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabButton,
            android.widget.FrameLayout frameContainer,
            androidx.constraintlayout.widget.Guideline guideline,
            androidx.appcompat.widget.AppCompatImageView leadingIcon,
            androidx.appcompat.widget.AppCompatImageView trailingIcon,
            androidx.core.widget.NestedScrollView scrollContainer,
            com.facebook.shimmer.ShimmerFrameLayout loadingView,
            id.evdabex.aca.common.utils.ui.FontTextView headlineText,
            id.evdabex.aca.common.utils.ui.FontTextView captionText,
            id.evdabex.aca.common.utils.ui.FontTextView hintText
    ) {
        // localFieldCount comes from the subclass and sizes the superclass table of observed
        // fields. The fields below are assigned once and never change.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.btnSelect = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.formLayout = formLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.etSenderRecipientNote = nameField;
        this.emailField = emailField;
        this.fabButton = fabButton;
        this.frameContainer = frameContainer;
        this.guideline = guideline;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.scrollContainer = scrollContainer;
        this.loadingView = loadingView;
        this.headlineText = headlineText;
        this.captionText = captionText;
        this.hintText = hintText;
    }

    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null dataBindingComponent is passed to inflateInternal unchanged; the three-argument
     * overload supplies the default component instead.
     */
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast throws ClassCastException if the binding built for fragment_select_map is not a
        // ProfileFormBinding subclass.
        return (ProfileFormBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_select_map, root, attachToRoot, dataBindingComponent);
    }
}
