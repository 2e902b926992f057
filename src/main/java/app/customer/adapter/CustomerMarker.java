/*
 * Declares no methods, so implementing it requires no code.
 */
package app.customer.adapter;

public interface CustomerMarker {
}
