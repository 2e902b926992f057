/*
 * Describes one drop-off agent from an API response, with its contact details, location, distance,
 * status and a nested operating-hour object.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys map through SerializedName, unannotated properties match keys by name, and
 * operating_hour becomes an AgentOperatingHourRemote.
 */
data class AgentDropoffRemote(
        @SerializedName("agent_id")
        var agentId: String,
        @SerializedName("shop_name")
        var shopName: String,
        @SerializedName("contact_person")
        var contactPerson: String,
        var phone: String,
        var address: String,
        @SerializedName("district_code")
        var districtCode: String,
        var postcode: String,
        var latitude: Double,
        var longitude: Double,
        var distance: Double,
        @SerializedName("operating_hour")
        var operatingHour: AgentOperatingHourRemote,
        var status: String
)
