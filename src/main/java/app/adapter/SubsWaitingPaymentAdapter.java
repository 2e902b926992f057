/*
 * Shows pending subscription payments through an AsyncListDiffer with SubsDiffCallback, using the
 * same LabelGroupBinding layout as the shipment list. The locale and click callback are fixed in
 * the constructor, so no setup call is needed before binding. submitList copies the list into the
 * differ, and onBindItem reads the differ's current list. SubsViewHolder.bind then fills the
 * labels and wires a row tap to the callback with that subscription.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.LabelGroupBinding;

import id.evdabex.aca.interactor_order.uimodel.SubsWaitingPayment;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import id.evdabex.aca.R;
import app.util.FormatUtils;

public final class SubsWaitingPaymentAdapter extends RecyclerView.Adapter<SubsWaitingPaymentAdapter.SubsViewHolder> {

    private final Locale locale;
    private final Function1 listener;

    private final SubsDiffCallback diffCallback = new SubsDiffCallback();

    /**
     * The differ owns the list and notifies this adapter after each diff; item count and binding
     * both read its current list.
     */
    private final AsyncListDiffer<SubsWaitingPayment> differ = new AsyncListDiffer(this, diffCallback);

    public final void submitList(List<SubsWaitingPayment> list){
        Intrinsics.checkNotNullParameter(list, "list");
        differ.submitList(CollectionsKt.toList((Iterable) list));
    }

    public SubsWaitingPaymentAdapter(Locale locale, Function1<? super SubsWaitingPayment, kotlin.Unit> listener){
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.locale = locale;
        this.listener = listener;
    }

    @Override
    public SubsViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Intrinsics.checkNotNullParameter(parent, "parent");
        return SubsViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount(){
        return differ.getCurrentList().size();
    }

    public void onBindItem(SubsViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");
        SubsWaitingPayment subs = differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(subs);
        holder.bind(subs, locale, listener);
    }

    @Override
    public void onBindViewHolder(SubsViewHolder holder, int position){
        onBindItem(holder, position);
    }



    public final static class SubsViewHolder extends RecyclerView.ViewHolder{

        private SubsViewHolder(LabelGroupBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        private final LabelGroupBinding binding;

        public final void bind(SubsWaitingPayment subscription, Locale locale, Function1 listener){
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            Intrinsics.checkNotNullParameter(locale, "locale");
            Intrinsics.checkNotNullParameter(listener, "listener");

            binding.labelFive.setText(subscription.getSubsPackageName());
            binding.labelFour.setText(subscription.getPmDesc());
            // labelOne shows only when isBusiness() returns exactly 1; any other value removes it
            // from the layout.
            binding.labelOne.setVisibility(subscription.isBusiness() == 1 ? View.VISIBLE : View.GONE);
            TextView textView = binding.labelThree;
            FormatUtils formatUtils = FormatUtils.instance;
            // The formatted date is set exactly as returned, with no empty-string fallback for
            // null as the shipment row has.
            String val = formatUtils.formatMillis(subscription.getDateTime(), "dd MMMM yyyy", locale);
            textView.setText(val);

            // The amount becomes text by concatenation, is grouped by formatThousands with its
            // optional arguments at their defaults, and is inserted into the priceFormat resource
            // string.
            binding.labelTwo.setText(
                    binding.getRoot().getContext().getString(
                            R.string.priceFormat,
                            FormatUtils.formatThousands$default(
                                    formatUtils, subscription.getFinalAmount()+"", null, 2, null
                            )
                    )
            );

            // The subscription is captured at bind time, and rebinding replaces the listener, so a
            // tap always reports the row's latest item.
            binding.getRoot().setOnClickListener(v -> {
                onClick(listener, subscription, v);
            });

        }

        public final static SubsViewHolderFactory FACTORY = new SubsViewHolderFactory();

        private static final void onClick(Function1 function1, SubsWaitingPayment subs, View v){
            Intrinsics.checkNotNullParameter(function1, "$listener");
            Intrinsics.checkNotNullParameter(subs, "$subscription");
            function1.invoke(subs);
        }


        public final static class SubsViewHolderFactory{

            private SubsViewHolderFactory(){}

            /**
             * Inflated without attaching to parent, because RecyclerView adds rows itself.
             */
            public final SubsViewHolder create(ViewGroup parent){
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                LabelGroupBinding binding = LabelGroupBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SubsViewHolder(binding);
            }
        }

    }



}
