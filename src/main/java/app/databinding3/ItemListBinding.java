/*
 * Abstract binding for a list-item layout of twelve views: two icons, a root container, six text
 * views, a nested RecyclerView, a divider and a details layout. Subclasses supply the views
 * through the protected constructor, which stores each one in a public final field. The two static
 * inflate overloads inflate the layout through inflateInternal and cast the returned binding to
 * this type. The shorter overload forwards to the longer one with a null binding component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ItemListBinding extends ViewDataBinding {

        public final androidx.appcompat.widget.AppCompatImageView iconStart;
        public final androidx.appcompat.widget.AppCompatImageView iconEnd;
        public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
        public final id.evdabex.aca.common.utils.ui.FontTextView primaryText;
        /**
         * The nested list is only stored here; this class gives it no adapter and no layout
         * manager.
         */
        public final androidx.recyclerview.widget.RecyclerView itemList;
        public final id.evdabex.aca.common.utils.ui.FontTextView secondaryText;
        public final id.evdabex.aca.common.utils.ui.FontTextView tertiaryText;
        public final id.evdabex.aca.common.utils.ui.FontTextView labelText;
        public final id.evdabex.aca.common.utils.ui.FontTextView valueText;
        public final id.evdabex.aca.common.utils.ui.FontTextView footerText;
        public final android.view.View divider;
        public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;

        /**
         * This parameter order differs from the slot order of ItemGridBinding, which reorders its
         * slots to fit. Adding a view means changing both in step.
         */
        protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconStart
            , androidx.appcompat.widget.AppCompatImageView iconEnd
            , androidx.constraintlayout.widget.ConstraintLayout itemContainer
            , id.evdabex.aca.common.utils.ui.FontTextView primaryText
            , androidx.recyclerview.widget.RecyclerView itemList
            , id.evdabex.aca.common.utils.ui.FontTextView secondaryText
            , id.evdabex.aca.common.utils.ui.FontTextView tertiaryText
            , id.evdabex.aca.common.utils.ui.FontTextView labelText
            , id.evdabex.aca.common.utils.ui.FontTextView valueText
            , id.evdabex.aca.common.utils.ui.FontTextView footerText
            , android.view.View divider
            , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        ) {
            // Base setup has to run before the fields are assigned. The count says how many
            // observable fields the base class tracks.
            super(_bindingComponent, _root, _localFieldCount);
            this.iconStart = iconStart;
            this.iconEnd = iconEnd;
            this.itemContainer = itemContainer;
            this.primaryText = primaryText;
            this.itemList = itemList;
            this.secondaryText = secondaryText;
            this.tertiaryText = tertiaryText;
            this.labelText = labelText;
            this.valueText = valueText;
            this.footerText = footerText;
            this.divider = divider;
            this.detailsLayout = detailsLayout;
        }

        public static ItemListBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
            // The value from getDefaultComponent is not used, so null is what reaches the other
            // overload as the component.
            androidx.databinding.DataBindingUtil.getDefaultComponent();
            return inflate(inflater, root, attachToRoot, null);
        }

        /**
         * The cast relies on R.layout.item_list producing an ItemListBinding subclass.
         */
        public static ItemListBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // inflateInternal inflates R.layout.ecommerce_list_item. It uses root for layout
            // params and adds the view to root only when attachToRoot is true.
            return (ItemListBinding)inflateInternal(inflater, R.layout.ecommerce_list_item
                    , root, attachToRoot, bindingComponent);
        }
    }
