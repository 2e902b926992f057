/*
 * Wraps one action id; Serializable so a quest holding it serializes.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class QuestRedirectRemote(val actionId: String) : Serializable
