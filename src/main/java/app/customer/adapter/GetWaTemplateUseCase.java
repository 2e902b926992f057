/*
 * Declares no methods, so implementers gain no callable contract from it.
 */
package app.customer.adapter;

public interface GetWaTemplateUseCase {
}
