/*
 * Holds one shared EvdabexDb in a volatile static field, null until setDatabase stores one for
 * getDatabase.
 */
package app.db;

import id.evdabex.aca.db.service.room.EvdabexDb;

public abstract class DatabaseHolder {
    private static volatile EvdabexDb database;


    public static final EvdabexDb getDatabase() {
        return database;
    }

    public static final void setDatabase(EvdabexDb db) {
        database = db;
    }
}
