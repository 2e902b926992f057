package app.db.dao;

import id.evdabex.aca.db.service.model.TncDb;

import java.util.List;

/**
 * Stored terms and conditions, one row per category, sub-category and language.
 */
public interface TncDao {
  TncDb get(String category, String subCategory, String language);

  void insertAll(List<TncDb> tncList);
}
