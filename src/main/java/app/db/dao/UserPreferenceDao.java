package app.db.dao;

import id.evdabex.aca.db.service.model.UserPreference;

/**
 * Key-value preferences of the user, one row per key.
 */
public interface UserPreferenceDao {
  UserPreference getByKey(String preferenceKey);

  void insert(UserPreference userPreference);

  void delete(UserPreference userPreference);
}
