/*
 * Restores a list of banks from saved state and publishes it as the full list. On demand it
 * filters that list by a case-sensitive substring match on bank name or code, and publishes the
 * matches as a separate list. applyFilter reads whatever bankListLiveData currently holds, so
 * replacing that value changes what later filters see.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.evdabex.aca.interactor_customer.uimodel.BankListData;

import java.util.ArrayList;
import java.util.List;

public final class BankListViewModel extends androidx.lifecycle.ViewModel {
    private final androidx.lifecycle.SavedStateHandle savedState;

    @Nullable
    private ArrayList savedBankList;
    private final androidx.lifecycle.MutableLiveData filteredBankListLiveData;
    private final androidx.lifecycle.MutableLiveData bankListLiveData;

    public BankListViewModel(@NonNull androidx.lifecycle.SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;

        this.filteredBankListLiveData = new androidx.lifecycle.MutableLiveData();
        this.bankListLiveData = new androidx.lifecycle.MutableLiveData();

        Object raw = savedState.get("bankList");
        // Any value that is not an ArrayList, including an absent key, yields null, so the full
        // list starts as null rather than failing with a cast error.
        savedBankList = (raw instanceof ArrayList) ? (ArrayList) raw : null;
        bankListLiveData.setValue(savedBankList);
    }

    private List filterBanks(String query) {
        ArrayList<?> originalBankList = (ArrayList<?>) bankListLiveData.getValue();
        if (originalBankList == null) return null;

        ArrayList<BankListData> filtered = new ArrayList<>();
        for (Object item : originalBankList) {
            BankListData bank = (BankListData) item;
            // Matching is case-sensitive: query "BC" matches name "ABC Bank" but "bc" does not,
            // and an empty query matches every bank.
            if (kotlin.text.StringsKt.contains(bank.getBankName(), query, false) || kotlin.text.StringsKt.contains(bank.getBankCode(), query, false)) {
                filtered.add(bank);
            }
        }
        return filtered;
    }

    public final androidx.lifecycle.MutableLiveData getBankList() {
        return bankListLiveData;
    }

    public final androidx.lifecycle.MutableLiveData getFilteredBankList() {
        return filteredBankListLiveData;
    }

    public final void applyFilter(@NonNull String filter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");

        List filteredList = filterBanks(filter);
        // A missing full list and a search with no matches both publish a new empty list, so
        // observers of the filtered list never receive null from here.
        if (filteredList == null || filteredList.isEmpty()) {
            filteredBankListLiveData.setValue(new ArrayList<>());
        } else {
            filteredBankListLiveData.setValue(new ArrayList<>(filteredList));
        }
    }
}
