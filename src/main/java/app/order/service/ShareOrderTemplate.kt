/*
 * Turns a nullable TemplateSolrelixParam into a Resource wrapping one TemplateSolrelix, in one
 * suspending call.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam;
import kotlin.coroutines.Continuation;

public interface ShareOrderTemplate {
   suspend fun shareOrderTemplate(solrelixParam: TemplateSolrelixParam?): app.result.Resource<id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix>
}
