/*
 * Immutable quest record with each text in paired Id and En fields, progress counters (current
 * against max) and an integer status. It is Serializable, and so is its nested redirect.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class QuestLoyaltyRemote(
    val questId: String,
    val questTitleId: String,
    val questTitleEn: String,
    val questDescId: String,
    val questDescEn: String,
    val questCtaId: String,
    val questCtaEn: String,
    val icon: String,
    val redirect: QuestRedirectRemote,
    val questProgressTitleId: String,
    val questProgressTitleEn: String,
    val questProgressMax: Int,
    val questProgressCurrent: Int,
    val status: Int
) : Serializable
