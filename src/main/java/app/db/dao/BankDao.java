package app.db.dao;

import id.evdabex.aca.db.service.model.Bank;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface BankDao {
  void clear();

  void replaceAll(List<Bank> bankList);

  int count2();

  void insert(List<Bank> bank);

  List<Bank> search(String keyword);

  /**
   * Shared body of replaceAll: clears the table, then inserts the given list.
   */
  abstract class BankDaoHelper {
    /**
     * Fails fast on a null list before anything is cleared, so a null argument never wipes the
     * table.
     */
    public static void replaceAll(BankDao dao, List<Bank> bankList) {
      Intrinsics.checkNotNullParameter(bankList, "bankList");

      // Clearing comes first so that rows missing from the new list do not survive.
      dao.clear();
      dao.insert(bankList);
    }
  }
}
