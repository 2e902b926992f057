/*
 * Holds a ConstraintLayout and one FontTextView as public final fields, set once through the
 * protected constructor by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    /**
     * Filled from the rootLayout argument. ConstraintTextSimpleBindingImpl passes its slot 0 here,
     * which is the layout root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FontTextView titleText;

    protected ConstraintTextBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , FontTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.titleText = titleText;
    }

}
