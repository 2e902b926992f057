package app.viewmodel2;

import app.customer.adapter.CustomerMarker;

import androidx.lifecycle.E_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import v9.l;

public final class AccountSaveViewModel extends ViewModel {
    private final CustomerMarker saveAccountUseCase;
    private final SavedStateHandle savedStateHandle;
    private final String requestKey;
    private final E_2 resultEvent;

    public AccountSaveViewModel(CustomerMarker saveAccountUseCase, SavedStateHandle savedStateHandle) {
        l.h(saveAccountUseCase, "saveAccountUseCase");
        l.h(savedStateHandle, "savedStateHandle");
        this.saveAccountUseCase = saveAccountUseCase;
        this.savedStateHandle = savedStateHandle;
        // The key is read once, so a later change in the saved state is not seen by this instance.
        String str = (String) savedStateHandle.f("requestKey");
        // A missing key becomes an empty string, so requestKey is never null.
        str = str == null ? "" : str;
        this.requestKey = str;
        // A new E_2 is made per instance and is not restored from the saved state.
        this.resultEvent = new E_2();
    }
}
