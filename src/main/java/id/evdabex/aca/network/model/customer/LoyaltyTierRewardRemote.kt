/*
 * Describes a loyalty tier by its code and two titles, with an Int flag for whether all quests are
 * completed.
 */
package id.evdabex.aca.network.model.customer

data class LoyaltyTierRewardRemote(
    val tierCode: String,
    val tierTitleEn: String,
    val tierTitleId: String,
    val isAllQuestsCompleted: Int
)
