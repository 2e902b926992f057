/*
 * Holds a template use case and creates an empty MutableLiveData for templates at construction.
 * Nothing is loaded or published here, and the constructor rejects a null use case.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import app.customer.adapter.GetWaTemplateUseCase;

public final class WaTemplateViewModel extends androidx.lifecycle.ViewModel {

    private final GetWaTemplateUseCase getWaTemplateUseCase;

    private final androidx.lifecycle.MutableLiveData templateLiveData;

    public WaTemplateViewModel(@NonNull GetWaTemplateUseCase getWaTemplateUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getWaTemplateUseCase, "getWaTemplateUseCase");
        this.getWaTemplateUseCase = getWaTemplateUseCase;

        this.templateLiveData = new androidx.lifecycle.MutableLiveData();
    }
}
