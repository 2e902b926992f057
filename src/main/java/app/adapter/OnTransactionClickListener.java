package app.adapter;

import id.evdabex.aca.interactor_order.uimodel.TransactionHistory;

// Callback interface untuk klik transaksi
public interface OnTransactionClickListener {

  /**
   * Receives the tapped row's item from TransactionDetailAdapter's top section.
   */
  void onTransactionClick(TransactionHistory historyItem);
}
