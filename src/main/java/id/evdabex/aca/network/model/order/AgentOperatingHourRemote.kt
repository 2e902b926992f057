/*
 * Carries an agent's open and close times as plain strings, nested in AgentDropoffRemote.
 */
package id.evdabex.aca.network.model.order

data class AgentOperatingHourRemote(
        var open: String,
        var close: String
)
