/*
 * Declares a check of integer length, width and height and a double weight against a
 * ConfigDimension.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ConfigDimension;

public interface DimensionChecker {
   CalculateDimension checkDimension(int length, int width, int height, double weight, ConfigDimension configDimension);
}
