/*
 * Abstract binding holding a checkbox, a title, two ConstraintLayouts, a LinearLayout container
 * and seven more text views as public final fields. A concrete subclass finds these views and
 * passes them to the protected constructor. The static inflate methods inflate
 * item_insurance_reccomendation into an optional parent and return the binding typed as this
 * class.
 */
package app.databinding3;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;


public abstract class CheckboxSectionBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final FontTextView titleText;
    public final LinearLayout container;
    public final FontTextView firstText;
    public final FontTextView secondText;
    public final FontTextView thirdText;
    public final FontTextView fourthText;
    public final FontTextView fifthText;
    public final FontTextView sixthText;
    public final FontTextView seventhText;




    /**
     * Stores each argument unchanged, in parameter order; localFieldCount goes to ViewDataBinding
     * to size its observed-field slots.
     */
    protected CheckboxSectionBinding(
            Object bindingComponent,
            final View root,
            final int localFieldCount,

            final AppCompatCheckBox checkBox,
            final ConstraintLayout topLayout,
            final ConstraintLayout bottomLayout,
            final FontTextView titleText,
            final LinearLayout container,
            final FontTextView firstText,
            final FontTextView secondText,
            final FontTextView thirdText,
            final FontTextView fourthText,
            final FontTextView fifthText,
            final FontTextView sixthText,
            final FontTextView seventhText


    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;

    }


    /**
     * root is the parent the layout's layout_ attributes are resolved against. With attachToRoot
     * false, the returned view is not added to it, which is the form RecyclerView adapters need;
     * true adds it at once.
     */
    public static CheckboxSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }


    public static CheckboxSectionBinding inflateWithComponent(
            LayoutInflater inflater, 
            ViewGroup root, 
            boolean attachToRoot, 
            Object bindingComponent
    ) {
        // Forwards the parent and the attach flag unchanged, so a null root with attachToRoot true
        // inflates without attaching anything.
        return inflateInternal(inflater, R.layout.item_insurance_reccomendation, root, attachToRoot, bindingComponent);
    }

}
