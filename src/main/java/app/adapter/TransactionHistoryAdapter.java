/*
 * Lists TransactionHistory entries as cards showing the invoice number, formatted total, a
 * localized date, a transaction-type label and the payment method, and passes a tapped item to a
 * Kotlin function listener. Lists arrive as copies through submitList and are diffed by an
 * AsyncListDiffer keyed on transaction number. The display locale sits in a field that stays empty
 * until setLocale is called. bindHolder throws if it is still unset, so setLocale must run before
 * the first row is bound. Each holder reformats the item's date into that locale when it is bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FormatUtils;

import id.evdabex.aca.interactor_order.uimodel.TransactionHistory;

import id.evdabex.aca.R;

import java.util.List;
import java.util.Locale;

import app.databinding3.InfoItemBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Adapter UI model untuk TransactionHistory. */
public final class TransactionHistoryAdapter extends RecyclerView.Adapter {

   private final AsyncListDiffer differ;
   private final TransactionHistoryAdapter.TransactionHistoryDiffCallback diffCallback;
   /**
    * Called with the tapped item; its return value is not used.
    */
   private final Function1 listener;
   /**
    * Unset until setLocale is called, and read on every bind.
    */
   private Locale locale;

   public TransactionHistoryAdapter(Function1<? super TransactionHistory, kotlin.Unit> listener) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.diffCallback = new TransactionHistoryAdapter.TransactionHistoryDiffCallback();
      this.differ = new AsyncListDiffer(this, this.diffCallback);
   }

   public final void submitList(List list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // A copy is submitted because AsyncListDiffer ignores a submission that is the same list
      // instance it already holds.
      this.differ.submitList(CollectionsKt.toMutableList((Iterable) list));
   }

   public void bindHolder(final TransactionHistoryAdapter.TransactionHistoryViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      TransactionHistory historyItem = (TransactionHistory)this.differ.getCurrentList().get(position);
      Intrinsics.checkNotNull(historyItem);
      Locale currentLocale = this.locale;
      // An unset locale throws UninitializedPropertyAccessException naming "locale"; the null
      // assignment after it is never reached.
      if (currentLocale == null) {
         Intrinsics.throwUninitializedPropertyAccessException("locale");
         currentLocale = null;
      }

      holder.bind(historyItem, currentLocale, this.listener);
   }

   @Override
   public TransactionHistoryAdapter.TransactionHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return TransactionHistoryAdapter.TransactionHistoryViewHolder.factory.create(parent);
   }


   /**
    * Can be called again later. Rows bound afterwards use the new locale, while rows already on
    * screen keep their text until they are rebound.
    */
   public final void setLocale(Locale locale) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      this.locale = locale;
   }

   @Override
   public int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((TransactionHistoryAdapter.TransactionHistoryViewHolder)holder, position);
   }

   // Callback untuk perbandingan antar item di DiffUtil
   /** Diff callback untuk TransactionHistory. */
   public static final class TransactionHistoryDiffCallback extends DiffUtil.ItemCallback<TransactionHistory> {
      @Override
      public boolean areItemsTheSame(TransactionHistory oldItem, TransactionHistory newItem) {
         // Rows match on transaction number, so a changed item with the same number is rebound in
         // place rather than removed and reinserted.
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
   /** ViewHolder UI model untuk TransactionHistory. */
   public static final class TransactionHistoryViewHolder extends RecyclerView.ViewHolder {

      private final InfoItemBinding binding;
      public static final TransactionHistoryAdapter.TransactionHistoryViewHolder.TransactionHistoryViewHolderFactory factory = new TransactionHistoryAdapter.TransactionHistoryViewHolder.TransactionHistoryViewHolderFactory(null);

      /** Factory untuk membuat TransactionHistoryViewHolder. */
      public static final class TransactionHistoryViewHolderFactory {

         public final TransactionHistoryAdapter.TransactionHistoryViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            InfoItemBinding binding = InfoItemBinding.inflate(layoutInflater, parent, false);
            // attachToParent is false because RecyclerView attaches the item view itself.
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new TransactionHistoryAdapter.TransactionHistoryViewHolder(binding, null);
         }

         private TransactionHistoryViewHolderFactory() {
         }

         public TransactionHistoryViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
         }
      }

      private static final void onItemClick(Function1 listener, TransactionHistory transactionHistory, View view) {
         Intrinsics.checkNotNullParameter(listener, "$listener");
         Intrinsics.checkNotNullParameter(transactionHistory, "$transactionHistory");
         // Invokes the listener with the item captured when the handler was set in bind.
         listener.invoke(transactionHistory);
      }

      public final void bind(final TransactionHistory transactionHistory, final Locale locale, final Function1 listener) {
         Intrinsics.checkNotNullParameter(transactionHistory, "transactionHistory");
         Intrinsics.checkNotNullParameter(locale, "locale");
         Intrinsics.checkNotNullParameter(listener, "listener");
         this.binding.valueText.setText(transactionHistory.getInvoiceNo());
         this.binding.headerText.setText(transactionHistory.getFormattedTotalAmount());
         TextView dateText = this.binding.subtitleText;
         FormatUtils formatUtils = FormatUtils.instance;
         // The stored date is parsed as dd/MM/yyyy with English rules, then written as two-digit
         // day, full month name and year in the chosen locale; month 03, for example, prints as
         // March in an English locale.
         dateText.setText(formatUtils.formatDate(formatUtils.parseDate(transactionHistory.getDate(), "dd/MM/yyyy", Locale.ENGLISH), "dd MMMM yyyy", locale));
         // Type 0 uses the default type label, and every other value uses the other label.
         this.binding.footerText.setText(transactionHistory.getTransactionType() == 0 ? this.binding.getRoot().getContext().getString(R.string.transactionTypeDefaultLabel) : this.binding.getRoot().getContext().getString(R.string.transactionTypeOtherLabel));
         // The pay method is shown as stored, with no wallet label mapping.
         this.binding.captionText.setText(transactionHistory.getPayMethod());
         // The lambda captures this bind's item and replaces any handler left from an earlier item
         // on a recycled holder.
         this.binding.getRoot().setOnClickListener(view -> onItemClick(listener, transactionHistory, view));
      }

      private TransactionHistoryViewHolder(InfoItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public TransactionHistoryViewHolder(InfoItemBinding binding, DefaultConstructorMarker defaultConstructorMarker) {
         this(binding);
      }
   }
}
