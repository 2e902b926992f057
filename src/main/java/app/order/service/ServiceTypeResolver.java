/*
 * Declares a mapping from order type, product type, an international flag and a service type to
 * one string.
 */
package app.order.service;

public interface ServiceTypeResolver {
   String resolveServiceType(String orderType,
                             String productType,
                             boolean isInternationalVariant,
                             String serviceType);
}
