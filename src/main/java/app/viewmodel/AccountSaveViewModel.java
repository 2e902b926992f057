/*
 * Keeps the saved-state handle and the use case it is given, and reads a request key from the
 * handle once at construction. It also creates a new E_2 instance to hold results.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import app.customer.adapter.CustomerMarker;

public final class AccountSaveViewModel extends androidx.lifecycle.X_2 {

    private final CustomerMarker saveAccountUseCase;

    private final androidx.lifecycle.E_2 resultLiveData;
    private final String requestKey;
    private final androidx.lifecycle.O_2 savedState;

    public AccountSaveViewModel(@NonNull androidx.lifecycle.O_2 savedStateHandle,
                                @NonNull CustomerMarker saveAccountUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveAccountUseCase, "saveAccountUseCase");

        this.savedState = savedStateHandle;
        this.saveAccountUseCase = saveAccountUseCase;

        String key = (String) savedState.f("requestKey");
        // A missing key is replaced by the empty string, so requestKey is never null after
        // construction.
        this.requestKey = key != null ? key : "";

        this.resultLiveData = new androidx.lifecycle.E_2();
    }
}
