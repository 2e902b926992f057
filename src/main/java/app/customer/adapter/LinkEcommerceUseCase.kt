/*
 * Suspend invoke from one nullable string to a Resource of LinkingEcommerce.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce

public interface LinkEcommerceUseCase {
    suspend operator fun invoke(value: String?): Resource<LinkingEcommerce>
}
