/*
 * Shows pending shipment payments in a list whose contents belong to an AsyncListDiffer driven by
 * ShipmentDiffCallback. Callers pass new lists to submitList, and the differ computes the changes
 * and notifies this adapter. onBindItem reads the differ's current list and hands each shipment,
 * the locale and the click callback to ShipmentViewHolder.bind. setLocale must be called before
 * the first row is bound. A tap on a row invokes the Function1 callback with the shipment that row
 * was bound to.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.LabelGroupBinding;

import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import id.evdabex.aca.R;
import app.util.FormatUtils;

public final class ShipmentWaitingPaymentAdapter extends RecyclerView.Adapter<ShipmentWaitingPaymentAdapter.ShipmentViewHolder> {


    private final ShipmentDiffCallback diffCallback = new ShipmentDiffCallback();

    /**
     * The differ dispatches updates to this adapter, and its current list is the only source for
     * item count and binding; the adapter keeps no list of its own.
     */
    private final AsyncListDiffer<ShipmentWaitingPayment> differ = new AsyncListDiffer(this, diffCallback);

    /**
     * The list is copied with CollectionsKt.toList before submitting, so later changes to the caller's
     * list do not alter what the differ compares against.
     */
    public final void submitList(List<ShipmentWaitingPayment> list){
        Intrinsics.checkNotNullParameter(list, "list");
        differ.submitList(CollectionsKt.toList((Iterable) list));
    }

    private final Function1 listener;

    public ShipmentWaitingPaymentAdapter(Function1<? super ShipmentWaitingPayment, kotlin.Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public ShipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ShipmentViewHolder.FACTORY.create(parent);
    }

    public void onBindItem(ShipmentViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShipmentWaitingPayment shipment = differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(shipment);
        // locale stays null until setLocale runs, and binding before that throws an
        // uninitialized-property exception.
        Locale locale2 = locale;
        if (locale2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locale");
            locale2 = null;
        }
        holder.bind(shipment, locale2, listener);
    }

    @Override
    public void onBindViewHolder(ShipmentViewHolder holder, int position){
        onBindItem(holder, position);
    }

    private Locale locale;

    public final void setLocale(Locale locale){
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }


    @Override
    public int getItemCount(){
        return differ.getCurrentList().size();
    }




    public final static class ShipmentViewHolder extends RecyclerView.ViewHolder {

        private ShipmentViewHolder(LabelGroupBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }


        private final LabelGroupBinding binding;


        /**
         * Inflates LabelGroupBinding without attaching it to parent, because RecyclerView adds the
         * row itself.
         */
        public final static class ShipmentViewHolderFactory{

            private ShipmentViewHolderFactory(){}

            public final ShipmentViewHolder create(ViewGroup parent){

                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                LabelGroupBinding binding = LabelGroupBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ShipmentViewHolder(binding);

            }

        }

        public final void bind(ShipmentWaitingPayment shipment, Locale locale, Function1 listener){

            Intrinsics.checkNotNullParameter(shipment, "shipment");
            Intrinsics.checkNotNullParameter(locale, "locale");
            Intrinsics.checkNotNullParameter(listener, "listener");

            // The title is the fixed shipment string resource; the subscription list shows a
            // package name in this same label.
            binding.labelFive.setText(binding.getRoot().getContext().getString(R.string.shipmentTitle));
            binding.labelFour.setText(shipment.getPmDesc());
            // labelOne is shown only for the PRO profile; for any other profile it is removed from
            // the layout.
            binding.labelOne.setVisibility(shipment.getProfile() == ProfileType.PRO ? View.VISIBLE : View.GONE);


            TextView textView = binding.labelThree;
            FormatUtils formatUtils = FormatUtils.instance;

            // The date pattern gives a two-digit day, the full month name in the given locale and
            // the year. A null result from formatMillis is shown as an empty string.
            String val = formatUtils.formatMillis(shipment.getDateTime(), "dd MMMM yyyy", locale);
            textView.setText(val == null ? "" : val);

            // The amount becomes text by concatenation, is grouped by formatThousands with its
            // optional arguments left at their defaults, and is inserted into the priceFormat
            // string.
            binding.labelTwo.setText(binding.getRoot().getContext().getString(R.string.priceFormat, FormatUtils.formatThousands$default(formatUtils, shipment.getFinalAmount() + "", null, 2, null)));
            // The click lambda captures this shipment object at bind time, and a rebind replaces
            // it, so a tap reports whatever shipment the row last showed.
            binding.getRoot().setOnClickListener(v -> {
                onClick(listener, shipment, v);
            });
        }

        public final static ShipmentViewHolderFactory FACTORY = new ShipmentViewHolderFactory();

        private static final void onClick(Function1 function1, ShipmentWaitingPayment shipmentWaitingPayment, View view) {
            Intrinsics.checkNotNullParameter(function1, "$listener");
            Intrinsics.checkNotNullParameter(shipmentWaitingPayment, "$shipment");

            function1.invoke(shipmentWaitingPayment);
        }
    }


}
