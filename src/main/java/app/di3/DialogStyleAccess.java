/*
 * Returns a freshly built OrderItemStore from AppModule, throwing if the provider gives null.
 */
package app.di3;

import app.deeplink.OrderItemStore;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DialogStyleAccess {

    public static OrderItemStore get() {
        return (OrderItemStore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDialogStyle());
    }
}
