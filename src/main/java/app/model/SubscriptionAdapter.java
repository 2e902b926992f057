/*
 * Lists subscriptions as cards in a RecyclerView and calls a Kotlin function with the subscription
 * whose card was tapped. submitList copies the incoming list and hands the copy to an
 * AsyncListDiffer. The differ compares items with SubscriptionDiffCallback and sends notifications
 * to this adapter. onCreateViewHolder gets cards from VHolder's shared factory, and bindItem
 * passes the item at the position, along with the listener, to VHolder.bind. bind fills an icon, a
 * title, an HTML benefit text in a WebView, a price and, when there is one, a struck-through
 * earlier price.
 */
package app.model;

import app.binding.CardWebItemBinding;
import id.evdabex.aca.R;
import app.util.FormatUtils;
import app.util.WebViewExtensions;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.evdabex.aca.interactor_wallet.uimodel.Subscription;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAdapter extends RecyclerView.Adapter {
    /**
     * Non-null, as the constructor checks; every bound card passes it to its click handler.
     */
    private final Function1 listener;
    private final SubscriptionDiffCallback diffCallback;
    private final AsyncListDiffer < Subscription > differ;

    public SubscriptionAdapter(Function1<? super Subscription, kotlin.Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.listener = function1;
        this.diffCallback = new SubscriptionDiffCallback();
        this.differ = new AsyncListDiffer(this, this.diffCallback);
    }

    public final void submitList(List < Subscription > list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // toList hands the differ a new list. A caller that changes its own list and submits that
        // same instance again still gets a diff, since AsyncListDiffer ignores a list identical to
        // its current one.
        this.differ.submitList(kotlin.collections.CollectionsKt.toList((Iterable) list));
    }

    /**
     * Cards match by id. areContentsTheSame uses equals to decide whether a matched card needs
     * rebinding.
     */
    public static final class SubscriptionDiffCallback extends DiffUtil.ItemCallback<Subscription> {
        SubscriptionDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(Subscription oldItem, Subscription newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Subscription oldItem, Subscription newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return VHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((VHolder) viewHolder, i);
    }

    public void bindItem(VHolder vHolder, final int i) {
        Intrinsics.checkNotNullParameter(vHolder, "holder");
        Subscription subscription = this.differ.getCurrentList().get(i);

        // A null entry in the list throws a NullPointerException here instead of binding an empty
        // card.
        Intrinsics.checkNotNull(subscription);
        vHolder.bind(subscription, this.listener);
    }

    public static final class VHolder extends RecyclerView.ViewHolder {
        /**
         * One stateless factory, shared by every adapter instance.
         */
        public static final SubscriptionViewHolderFactory factory = new SubscriptionViewHolderFactory(null);
        private final CardWebItemBinding binding;

        private VHolder(CardWebItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VHolder(CardWebItemBinding binding, DefaultConstructorMarker defaultConstructorMarker) {
            this(binding);
        }

        public static final class SubscriptionViewHolderFactory {
            private SubscriptionViewHolderFactory() {
            }

            public SubscriptionViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final VHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                Object holderFactory = VHolder.factory;
                // attachToParent is false because RecyclerView attaches the card itself.
                CardWebItemBinding binding = CardWebItemBinding.inflate(layoutInflaterFrom, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new VHolder(binding, null);
            }
        }

        public final void bind(Subscription subscription, final Function1 function1) {
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            Intrinsics.checkNotNullParameter(function1, "listener");

            // The icon loads asynchronously with fit-center scaling. Calling into on a rebound
            // holder's view replaces that view's earlier Glide request.
            Glide.with(this.binding.getRoot().getContext()).load(subscription.getIcon()).apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform()).into(this.binding.imageView);
            this.binding.subtitleText.setText(subscription.getTitle());

            // Wraps the benefit markup in a full HTML page whose style sets the font face from
            // fonts/evdabex_sans_light.ttf, 12px grey text, a 16px line height and zero margins
            // and padding. The benefit is inserted as raw markup, so tags in it, such as a ul
            // list, render as HTML.
            String htmlText = "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; " +
                    "src: url('fonts/evdabex_sans_light.ttf');}html {width:100%; height: 100%; " +
                    "margin: 0px; padding: 0px;}body {font-family: 'aca-sans'; " +
                    "font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; " +
                    "width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; " +
                    "letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { " +
                    "padding: 0px;}</style></head><body>" + subscription.getBenefit() + "</body></html>";

            WebView itemSubscriptionDescription = this.binding.webView;
            Intrinsics.checkNotNullExpressionValue(itemSubscriptionDescription, "itemSubscriptionDescription");

            WebViewExtensions.loadHtml(itemSubscriptionDescription, htmlText);

            TextView priceView = this.binding.titleText;
            // The price is cast to int, which drops the fraction (15000.9 becomes "15000"). The
            // digits go to FormatUtils.formatThousands, and that result fills the
            // subscription_price string.
            String priceText = this.binding.getRoot().getContext().getString(R.string.subscription_price, FormatUtils.formatThousands$default(FormatUtils.instance, String.valueOf((int)subscription.getPrice()), null, 2, null));

            priceView.setText(priceText);
            // Only taps on the divider view call the listener. The lambda holds the subscription
            // from this bind, and the next bind replaces it.
            this.binding.divider.setOnClickListener(view -> {

                dispatchClick(function1, subscription, view);
            }
        );
            // The earlier price shows only when it is above zero. Both branches set visibility
            // because a recycled holder may still show a caption left over from another item.
            if (subscription.getStrokePrice() > 0.0) {
                this.binding.captionText.setVisibility(View.VISIBLE);

                String stringDiscount = this.binding.getRoot().getContext().getString(R.string.subscription_stroke_price, FormatUtils.formatThousands$default(FormatUtils.instance, String.valueOf((int)subscription.getStrokePrice()), null, 2, null));
                Intrinsics.checkNotNullExpressionValue(stringDiscount, "getString(...)");

                SpannableString spannableString = new SpannableString(stringDiscount);
                // The strikethrough runs over the whole formatted string, from index 0 to its
                // length.
                spannableString.setSpan(new StrikethroughSpan(), 0, stringDiscount.length(), 0);
                this.binding.captionText.setText((CharSequence)spannableString);
            } else {
                this.binding.captionText.setVisibility(View.GONE);
            }

        }

        /**
         * Calls the listener with the subscription captured at bind time.
         */
        private static final void dispatchClick(Function1 function1, Subscription subscription, View view) {
            Intrinsics.checkNotNullParameter(function1, "$listener");
            Intrinsics.checkNotNullParameter(subscription, "$subscription");
            function1.invoke(subscription);
        }
    }
}
