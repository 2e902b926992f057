/*
 * Abstract binding that holds five views of a summary row: a ConstraintLayout, an icon, title and
 * value text views, and a divider. The protected constructor stores each view once in a public
 * final field. The static inflate overloads inflate R.layout.item_pickup_time_order_detailv2 and
 * cast the result to this type; the three-argument form passes a null binding component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public abstract class ItemSummaryBinding extends ViewDataBinding {

        public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
        public final androidx.appcompat.widget.AppCompatImageView summaryIcon;
        public final id.evdabex.aca.common.utils.ui.FontTextView summaryTitle;
        public final id.evdabex.aca.common.utils.ui.FontTextView summaryValue;
        public final android.view.View summaryDivider;

        /**
         * The parameters are positional, and summaryTitle and summaryValue share a type, so
         * passing them swapped still compiles but binds the wrong views.
         */
        protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
            , androidx.appcompat.widget.AppCompatImageView summaryIcon
            , id.evdabex.aca.common.utils.ui.FontTextView summaryTitle
            , id.evdabex.aca.common.utils.ui.FontTextView summaryValue
            , android.view.View summaryDivider
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.summaryLayout = summaryLayout;
            this.summaryIcon = summaryIcon;
            this.summaryTitle = summaryTitle;
            this.summaryValue = summaryValue;
            this.summaryDivider = summaryDivider;
        }

        public static ItemSummaryBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
            // The component fetched here is discarded, so null reaches the four-argument overload.
            androidx.databinding.DataBindingUtil.getDefaultComponent();
            return inflate(inflater, root, attachToRoot, null);
        }

        /**
         * The cast relies on R.layout.item_summary producing an ItemSummaryBinding subclass.
         */
        public static ItemSummaryBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // With attachToRoot true the inflated view is added to root. With false, root only
            // supplies layout params and the view is returned unattached.
            return (ItemSummaryBinding)inflateInternal(inflater, R.layout.item_pickup_time_order_detailv2
                    , root, attachToRoot, bindingComponent);
        }
    }
