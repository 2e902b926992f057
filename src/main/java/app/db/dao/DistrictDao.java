/*
 * Declares district lookups that return one DistrictDb by id, code or city code, plus list
 * searches by name or by keyword with an int bound.
 */
package app.db.dao;

import id.evdabex.aca.db.service.model.DistrictDb;

import java.util.List;

public interface DistrictDao {
  DistrictDb findById(String districtId);

  DistrictDb findByCode(String districtCode);

  DistrictDb findByCityCode(String cityCode);

  List<DistrictDb> findByName(String districtName);

  int count();

  List<DistrictDb> findPage(String keyword, int max);

  List<DistrictDb> findPageByCode(String keyword, int max);

  List<DistrictDb> findPageByName(String keyword, int max);
}
