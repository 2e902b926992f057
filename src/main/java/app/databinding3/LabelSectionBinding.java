/*
 * Abstract binding holding a ConstraintLayout and two text views, filled by a concrete subclass
 * through the protected constructor; the static inflate methods inflate pickup_day_list_item into
 * an optional parent and return the binding typed as this class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;


public abstract class LabelSectionBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout from the layout, separate from the View passed to ViewDataBinding; the
     * constructor calls that View rootView so the two names don't clash.
     */
    public final ConstraintLayout root;
    public final FontTextView titleText;
    public final FontTextView subtitleText;




    protected LabelSectionBinding(
            Object bindingComponent,
            final View rootView,
            final int localFieldCount,

            final ConstraintLayout root,
            final FontTextView titleText,
            final FontTextView subtitleText


    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }


    /**
     * Passes a null binding component on to inflateWithComponent.
     */
    public static LabelSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }


    public static LabelSectionBinding inflateWithComponent(
            LayoutInflater inflater, 
            ViewGroup root, 
            boolean attachToRoot, 
            Object bindingComponent
    ) {
        return inflateInternal(inflater, R.layout.pickup_day_list_item, root, attachToRoot, bindingComponent);
    }

}
