/*
 * Lists wallets as cards showing a description, optional info text, a Glide-loaded icon and a
 * selected or unselected background. submitWallets hands the list to an AsyncListDiffer, and
 * bindWallet reads the differ's current list by position. A card tap reports the wallet code and a
 * left-icon tap reports the whole wallet to the listener, which may be null. In the diff, row
 * identity is the payment-method description and a content change is full equality.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;
import id.evdabex.aca.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.evdabex.aca.interactor_wallet.uimodel.Wallet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

    private final WalletListener listener;
    private final WalletDiffCallback diffCallback = new WalletDiffCallback();
    private final AsyncListDiffer<Wallet> differ = new AsyncListDiffer<>(this, diffCallback);

    public WalletAdapter(WalletListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        bindWallet(holder, position);
    }

    public void bindWallet(WalletViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Context context = holder.getBinding().getRoot().getContext();

        final Wallet wallet = differ.getCurrentList().get(position);
        holder.getBinding().subtitleText.setText(wallet.getPmDesc());
        final CharSequence text = wallet.getInfo();
        // Null or empty info hides titleText. The other branch must set VISIBLE again because a
        // recycled holder may have been hidden by an earlier bind.
        if (text == null || text.length() == 0) {
            holder.getBinding().titleText.setVisibility(View.GONE);
        } else {
            holder.getBinding().titleText.setVisibility(View.VISIBLE);
            holder.getBinding().titleText.setText(wallet.getInfo());
        }

        float scale1 = holder.getBinding().getRoot().getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding. At density 2.0, 50 by 32 gives (int)100.5 = 100 by
        // (int)64.5 = 64; at 1.5 it gives 75 by 48.
        int widthPx = (int) (50 * scale1 + 0.5);
        int heightPx = (int) (32 * scale1 + 0.5);

        // override makes Glide load the image at this pixel size instead of the view's measured
        // size.
        RequestOptions options = new RequestOptions()
                .override(widthPx, heightPx);
        Glide.with(context)
                .load(wallet.getPmPathImg())
                .apply(options)
                .into(holder.getBinding().rightIcon);


        // Both handlers are replaced on every bind and capture this position's wallet, so recycled
        // holders report the row they now show.
        holder.getBinding().cardView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onWalletCodeClicked(wallet.getWalletCode());
            }
        });

        holder.getBinding().leftIcon.setOnClickListener((view) -> {
            if (listener != null) {
                Intrinsics.checkNotNull(wallet);
                listener.onWalletSelected(wallet);
            }
        });

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // selection look.
        if (wallet.isSelected()) {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.selected_background);
        } else {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.unselected_background);
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final CardItemBinding2 binding = CardItemBinding2.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new WalletViewHolder(binding);
    }

    public final void submitWallets(List<Wallet> wallet) {
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        // The list is not copied. AsyncListDiffer ignores a submit of the list instance it already
        // holds, so callers must pass a new list for changes to appear.
        differ.submitList(wallet);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; it only exposes
     * the binding.
     */
    public final class WalletViewHolder extends RecyclerView.ViewHolder {
        private final CardItemBinding2 binding;

        public WalletViewHolder(CardItemBinding2 binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final CardItemBinding2 getBinding() {
            return binding;
        }
    }

    public static final class WalletDiffCallback extends DiffUtil.ItemCallback<Wallet> {

        @Override
        public boolean areItemsTheSame(@NonNull Wallet oldItem, @NonNull Wallet newItem) {
            // Items count as the same when their pmDesc values are equal (two nulls included), so
            // wallets that share a description share one identity during the diff.
            return isSameWalletContent(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Wallet oldItem, @NonNull Wallet newItem) {
            return isSameWallet(oldItem, newItem);
        }

        public boolean isSameWallet(Wallet oldItem, Wallet newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameWalletContent(Wallet oldItem, Wallet newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getPmDesc(), newItem.getPmDesc());
        }
    }

    public interface WalletListener {
        void onWalletSelected(Wallet wallet);

        void onWalletCodeClicked(String code);
    }
}
