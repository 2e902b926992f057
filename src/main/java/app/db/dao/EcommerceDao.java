package app.db.dao;

import id.evdabex.aca.db.service.model.Ecommerce;

import java.util.List;

/**
 * The e-commerce connections offered to the user.
 */
public interface EcommerceDao {
  List<Ecommerce.ECommerceConnects> getAll();

  Ecommerce.ECommerceConnects getConnectsByCode(String code);

  void insertAll(List<Ecommerce.ECommerceConnects> ecommerceList);
}
