package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.evdabex.aca.interactor_customer.uimodel.BankListData;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the full bank list from saved state and publishes filtered subsets of it.
 */
public final class BankListViewModel extends androidx.lifecycle.X_2 {
    private final androidx.lifecycle.O_2 savedState;

    @Nullable
    private ArrayList savedBankList;
    private final androidx.lifecycle.E_2 filteredBankListLiveData;
    private final androidx.lifecycle.E_2 bankListLiveData;

    public BankListViewModel(@NonNull androidx.lifecycle.O_2 savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;

        this.filteredBankListLiveData = new androidx.lifecycle.E_2();
        this.bankListLiveData = new androidx.lifecycle.E_2();

        Object raw = savedState.f("bankList");
        // Anything other than an ArrayList under "bankList" is treated as absent.
        savedBankList = (raw instanceof ArrayList) ? (ArrayList) raw : null;
        bankListLiveData.n(savedBankList);
    }

    private List filterBanks(String query) {
        // Filters the current LiveData value, not the saved-state copy, so later updates are
        // respected.
        ArrayList<?> originalBankList = (ArrayList<?>) bankListLiveData.e();
        // No list loaded yet yields null, which applyFilter turns into an empty list.
        if (originalBankList == null) return null;

        ArrayList<BankListData> filtered = new ArrayList<>();
        for (Object item : originalBankList) {
            BankListData bank = (BankListData) item;
            // Matches when either the bank name or the bank code contains the query; case is not
            // ignored.
            if (D9.h_2.K(bank.getBankName(), query, false, 2, null) || D9.h_2.K(bank.getBankCode(), query, false, 2, null)) {
                filtered.add(bank);
            }
        }
        return filtered;
    }

    public final androidx.lifecycle.E_2 getBankList() {
        return bankListLiveData;
    }

    public final androidx.lifecycle.E_2 getFilteredBankList() {
        return filteredBankListLiveData;
    }

    public final void applyFilter(@NonNull String filter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");

        List filteredList = filterBanks(filter);
        // Always publishes a fresh list, so observers never receive null from filtering.
        if (filteredList == null || filteredList.isEmpty()) {
            filteredBankListLiveData.n(new ArrayList<>());
        } else {
            filteredBankListLiveData.n(new ArrayList<>(filteredList));
        }
    }
}
