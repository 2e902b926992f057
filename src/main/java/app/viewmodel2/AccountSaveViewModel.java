/*
 * A view model that keeps a save-account use case and the saved-state handle. It reads the request
 * key once, at construction, and creates its own live-data holder for result events.
 */
package app.viewmodel2;

import app.customer.adapter.CustomerMarker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSaveViewModel extends ViewModel {
    private final CustomerMarker saveAccountUseCase;
    private final SavedStateHandle savedStateHandle;
    private final String requestKey;
    private final MutableLiveData resultEvent;

    public AccountSaveViewModel(CustomerMarker saveAccountUseCase, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(saveAccountUseCase, "saveAccountUseCase");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.saveAccountUseCase = saveAccountUseCase;
        this.savedStateHandle = savedStateHandle;
        // A missing entry gives null and becomes "", so requestKey is never null. A stored value
        // that is not a String fails this cast.
        String key = (String) savedStateHandle.get("requestKey");
        key = key == null ? "" : key;
        this.requestKey = key;
        // A new MutableLiveData is made per instance and is not restored from the saved state.
        this.resultEvent = new MutableLiveData();
    }
}
