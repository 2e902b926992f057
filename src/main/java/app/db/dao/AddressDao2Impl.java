package app.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room DAO behind AddressDao2, which declares no queries.
 */
public final class AddressDao2Impl implements AddressDao2 {
  private final RoomDatabase __db;

  public AddressDao2Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
