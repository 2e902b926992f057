package app.di3;

import app.deeplink.OrderItemStore;
import S6.e_2;
import dagger.internal.Factory;

public abstract class DialogStyleAccess implements Factory {

    public static OrderItemStore get() {
        // Each call asks AppModule for a new OrderItemStore, with no caching.
        return (OrderItemStore) e_2.d(AppModule.INSTANCE.provideDialogStyle());
    }
}
