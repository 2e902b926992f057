/*
 * Declares inserting one device record and deleting all stored ones.
 */
package app.db.dao;

import id.evdabex.aca.db.service.model.DeviceInfo;

public interface DeviceInfoDao {
  void insert(DeviceInfo deviceInfo);

  void clear();
}
