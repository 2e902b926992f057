/*
 * Sends a nullable TemplateSolrelix form together with a nullable ItemDescription; the
 * star-projected Resource leaves its data type open.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix;
import kotlin.coroutines.Continuation;

public interface ShareOrderForm
{
    suspend fun execute(form: TemplateSolrelix?, item: ItemDescription?): app.result.Resource<*>
}
