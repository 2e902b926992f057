/*
 * Lists TransactionHistory entries as detail cards with an optional date headline, status,
 * formatted total, item count and a wallet label for the payment method. Lists arrive through
 * submitList as copies and are diffed by an AsyncListDiffer keyed on transaction number. The item
 * count and binding read the differ's current list. Each card's top section reports taps to a
 * required OnTransactionClickListener, which is passed into every bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.WalletLabels;

import id.evdabex.aca.interactor_order.uimodel.TransactionHistory;

import java.util.List;

import app.databinding3.GuidelineBaseBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Adapter untuk daftar detail transaksi
public final class TransactionDetailAdapter
    extends RecyclerView.Adapter {

  /**
   * Holds the displayed list and sends diff results to this adapter.
   */
  private final AsyncListDiffer differ;
  private final OnTransactionClickListener listener;
  private final TransactionDetailAdapter.TransactionDetailDiffCallback diffCallback;

  public final void submitList(List newList) {
    Intrinsics.checkNotNullParameter(newList, "newList");
    // A copy is submitted because AsyncListDiffer ignores the same list instance it already holds,
    // so a caller can change and resubmit its own list.
    this.differ.submitList(CollectionsKt.toMutableList((Iterable) newList));
  }

  public void bindHolder(final TransactionDetailAdapter.TransactionDetailViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    TransactionHistory history = (TransactionHistory) this.differ.getCurrentList().get(position);
    Intrinsics.checkNotNull(history);
    holder.bind(history, this.listener);
  }

  @Override
  public TransactionDetailAdapter.TransactionDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return TransactionDetailAdapter.TransactionDetailViewHolder.factory.create(parent);
  }

  @Override
  public int getItemCount() {
    return this.differ.getCurrentList().size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindHolder((TransactionDetailAdapter.TransactionDetailViewHolder) holder, position);
  }

  // Callback untuk perbandingan antar item di DiffUtil
  public static final class TransactionDetailDiffCallback extends DiffUtil.ItemCallback<TransactionHistory> {
    @Override
    public boolean areItemsTheSame(TransactionHistory oldItem, TransactionHistory newItem) {
      // Rows match on transaction number, and a match with unequal content becomes a change, so
      // the holder is rebound in place.
      return this.sameTransactionNo(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(TransactionHistory oldItem, TransactionHistory newItem) {
      return this.equalContent(oldItem, newItem);
    }

    public final boolean equalContent(TransactionHistory oldItem, TransactionHistory newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    public final boolean sameTransactionNo(TransactionHistory oldItem, TransactionHistory newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getTransactionNo(), newItem.getTransactionNo());
    }
  }

  // ViewHolder untuk setiap item transaksi
  public static final class TransactionDetailViewHolder extends RecyclerView.ViewHolder {

    private final GuidelineBaseBinding binding;
    public static final TransactionDetailAdapter.TransactionDetailViewHolder.TransactionDetailViewHolderFactory factory = new TransactionDetailAdapter.TransactionDetailViewHolder.TransactionDetailViewHolderFactory(null);

    private static final void onItemClick(OnTransactionClickListener listener,
        TransactionHistory detail, View view) {
      // Both captured values are checked non-null, and the callback receives the item that was
      // bound when the handler was set.
      Intrinsics.checkNotNullParameter(listener, "$listener");
      Intrinsics.checkNotNullParameter(detail, "$detail");
      listener.onTransactionClick(detail);
    }

    public final void bind(final TransactionHistory detail, final OnTransactionClickListener listener) {
      Intrinsics.checkNotNullParameter(detail, "detail");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // The date headline appears only for items whose showTitle is true; otherwise it is set to
      // GONE and takes no space.
      if (detail.getShowTitle()) {
        this.binding.headlineText.setText(detail.getDate());
        this.binding.headlineText.setVisibility(View.VISIBLE);
      } else {
        this.binding.headlineText.setVisibility(View.GONE);
      }

      this.binding.buttonText.setText(detail.getStatus());
      this.binding.footnoteText.setText(detail.getFormattedTotalAmount());
      StringBuilder itemCountText = new StringBuilder();
      itemCountText.append("(");
      itemCountText.append(detail.getListOrder().size());
      itemCountText.append(' ');
      // A count of 1 gives "(1 item)" and 3 gives "(3 items)"; a count of 0 also takes the
      // singular form, "(0 item)".
      itemCountText.append(detail.getListOrder().size() > 1 ? "items" : "item");
      itemCountText.append(')');
      this.binding.bodyText.setText(itemCountText.toString());
      // The caption is whatever WalletLabels.mapWalletName returns for the raw pay method.
      this.binding.captionText.setText(WalletLabels.mapWalletName(detail.getPayMethod()));
      // Only the top section takes taps. The lambda captures this bind's item and replaces the
      // handler from any earlier item on a recycled holder.
      this.binding.topSection.setOnClickListener(view -> onItemClick(listener, detail, view));
    }

    private TransactionDetailViewHolder(GuidelineBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public TransactionDetailViewHolder(GuidelineBaseBinding binding, DefaultConstructorMarker defaultConstructorMarker) {
      this(binding);
    }

    // Factory untuk membuat instance ViewHolder
    public static final class TransactionDetailViewHolderFactory {

      public final TransactionDetailAdapter.TransactionDetailViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        GuidelineBaseBinding binding = GuidelineBaseBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TransactionDetailAdapter.TransactionDetailViewHolder(binding, null);
      }

      private TransactionDetailViewHolderFactory() {
      }

      public TransactionDetailViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }
    }
  }

  public TransactionDetailAdapter(OnTransactionClickListener listener) {
    super();
    // The listener must be non-null, since every bind passes it on and the click handler calls it
    // after its own non-null check.
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    this.diffCallback = new TransactionDetailAdapter.TransactionDetailDiffCallback();
    this.differ = new AsyncListDiffer(this, this.diffCallback);
  }

}
