package app.db.dao;

import id.evdabex.aca.db.service.model.User;

import kotlinx.coroutines.flow.Flow;

/**
 * The logged-in user; the table holds at most the one user saved at login.
 */
public interface UserDao {
  User getUser();

  Flow<User> observeUser();

  void insert(User user);

  void delete(User user);

  void deleteAll();
}
