/*
 * Holds final references to the eleven views of a form layout for a subclass to supply: the
 * container ConstraintLayout, three CustomTextField inputs, a button row, three labels and three
 * hints. The protected constructor runs the base ViewDataBinding setup and then stores each
 * argument in its matching field, so no field changes after construction. Nothing here reads or
 * writes what the views show.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

        public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
        public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField firstField;
        public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField secondField;
        public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField thirdField;
        public final android.widget.LinearLayout buttonRow;
        public final id.evdabex.aca.common.utils.ui.FontTextView labelOne;
        public final id.evdabex.aca.common.utils.ui.FontTextView labelTwo;
        public final id.evdabex.aca.common.utils.ui.FontTextView labelThree;
        public final id.evdabex.aca.common.utils.ui.FontTextView hintOne;
        public final id.evdabex.aca.common.utils.ui.FontTextView hintTwo;
        public final id.evdabex.aca.common.utils.ui.FontTextView hintThree;

        /**
         * The parameters are positional. firstField, secondField and thirdField share one type,
         * and so do the six FontTextView parameters, so a subclass that passes two of them in
         * swapped order still compiles but wires the wrong views. No argument is checked for null.
         */
        protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout formLayout
            , id.evdabex.aca.common.utils.ui.textfield.CustomTextField firstField
            , id.evdabex.aca.common.utils.ui.textfield.CustomTextField secondField
            , id.evdabex.aca.common.utils.ui.textfield.CustomTextField thirdField
            , android.widget.LinearLayout buttonRow
            , id.evdabex.aca.common.utils.ui.FontTextView labelOne
            , id.evdabex.aca.common.utils.ui.FontTextView labelTwo
            , id.evdabex.aca.common.utils.ui.FontTextView labelThree
            , id.evdabex.aca.common.utils.ui.FontTextView hintOne
            , id.evdabex.aca.common.utils.ui.FontTextView hintTwo
            , id.evdabex.aca.common.utils.ui.FontTextView hintThree
        ) {
            // Java requires the base setup first. The count tells ViewDataBinding how many
            // observable fields it has to track for this binding.
            super(_bindingComponent, _root, _localFieldCount);
            this.formLayout = formLayout;
            this.firstField = firstField;
            this.secondField = secondField;
            this.thirdField = thirdField;
            this.buttonRow = buttonRow;
            this.labelOne = labelOne;
            this.labelTwo = labelTwo;
            this.labelThree = labelThree;
            this.hintOne = hintOne;
            this.hintTwo = hintTwo;
            this.hintThree = hintThree;
        }
    }
