/*
 * Immutable StateHolderProvider that exposes the single Callback passed to its constructor.
 */
package app.di.component;

import functions.Callback;

import state.StateHolderProvider;

public final class StateHolderModule implements StateHolderProvider {
    public final Callback callback;

    public StateHolderModule(Callback callback) {
        this.callback = callback;
    }
}
