package auth;

import android.content.Context;

import app.analytics.LocalStore;
import app.network.api.CustomerApi;
import app.repository2.UserManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

import id.evdabex.aca.db.service.model.User;

import javax.inject.Inject;

/**
 * The base of the customer repositories: the customer API, the application context, the local
 * store and the logged-in user. Its fields are injected (members injection) after construction.
 */
public abstract class BaseRepository {
    @Inject
    public CustomerApi api;

    @Inject
    @ApplicationContext
    public Context context;

    @Inject
    public LocalStore localStore;

    public final CustomerApi api() {
        return api;
    }

    public final Context getContext() {
        return context;
    }

    /** The stored user, or null when nobody is logged in. */
    public final User getLoggedInUser() {
        return UserManager.getInstance().getUser();
    }
}
