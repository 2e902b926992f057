/*
 * Holds one in-progress shipment order as a Parcelable value so it can be passed between Android
 * components, with shipper and receiver details, pricing, insurance and pickup data. A new order
 * starts from createEmptyOrder, which fills in blank strings, zero prices and nulls. Further
 * orders in a multi-order batch come from copySender, which keeps the shipper side and clears the
 * receiver, item, price and insurance side. Both factories and every copy() go through the primary
 * constructor, so the init block's note trimming applies on each of these paths.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class OrderTemporary @JvmOverloads constructor(
    val id: String,
    val code: String,
    val customerId: Int?,
    val waybill: String?,
    val shipperName: String,
    val shipperPhone: String,
    val shipperProvince: String,
    val shipperCity: String,
    val shipperDistrict: String,
    val shipperSubdistrict: String?,
    val shipperPostalCode: String,
    val shipperAddress: String,
    var shipperAddressNote: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverProvince: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverSubdistrict: String?,
    val receiverPostalCode: String,
    val receiverAddress: String,
    var receiverAddressNote: String,
    val itemDescription: ItemDescription?,
    val serviceType: String,
    val service: Service?,
    val shipperGeoloc: String?,
    val receiverGeoloc: String?,
    val basePrice: Double,
    val weight: Double,
    val totalPrice: Double,
    val note: String?,
    var requestPickupTime: String?,
    val pickupTimeRange: String?,
    val isPickUpTime2Hour: Boolean = false,
    val status: String,
    val isChecked: Boolean,
    val clientCode: String?,
    val createdTimestamp: String,
    val modifiedTimestamp: String,
    val pickupMethod: String?,
    val solrelixInfo: SolrelixInfo? = null,
    val shipperNorviNo: String?,
    val receiverNorviNo: String?,
    val itemCategoryCode: String?,
    val extInfo: OrderExtInfo?,
    val shipperInfo: NorviNoInfo?,
    val receiverInfo: NorviNoInfo?,
    val insuranceList: List<OrderInsurance>,
    val insuranceCode: String? = null,
    val insuranceName: String? = null,
    val insuranceFee: Double? = null,
    val draftCode: String,
    val position: Int,
    val isMultiOrder: Boolean,
    val profile: ProfileType = ProfileType.NONE,
    val etd: String,
    val shipperIdAddressBook: String? = null,
    val shipperIsMainAddress: String? = null,
    val shipperAlias: String? = null,
    val shipperAddressType: String? = null,
    val shipperTitleAddress: String? = null,
    val receiverIdAddressBook: String? = null,
    val receiverIsMainAddress: String? = null,
    val receiverAlias: String? = null,
    val receiverAddressType: String? = null,
    val receiverTitleAddress: String? = null,
    val isAnyOtherServiceAvailable: Int? = null,
    val hasCompleteRecipient: Boolean = false,
    /** Set by the v2 recipient screen (RecipientDetailFragment) on the order it hands back: true when it left with a confirmed, valid order. */
    val isConfirmedExit: Boolean = false
): Parcelable {

    // Both notes are declared var so this block can reassign them. A 150-character note keeps only
    // its first 104 characters, while a shorter or empty note is left unchanged. Because
    // data-class copy() calls this constructor, copied orders are trimmed the same way.
    init {
        // Address notes are limited to 104 characters
        receiverAddressNote = receiverAddressNote.take(104)
        shipperAddressNote = shipperAddressNote.take(104)
    }

    // Treats a missing insurance fee as zero. For example, a totalPrice of 50000.0 with
    // insuranceFee null returns 50000.0, and with insuranceFee 2500.0 it returns 52500.0.
    fun totalPriceWithInsurance(): Double {
        return totalPrice + (insuranceFee ?: 0.0)
    }

    // Builds the next order of a multi-order batch from this one. All shipper fields, the shipper
    // address-book fields, customerId, shipperGeoloc, pickupMethod, draftCode, profile, etd and
    // the remaining unlisted properties carry over. The receiver, item, service, price, timestamps
    // and insurance are reset. The given position replaces the current one, and isMultiOrder is
    // forced to true.
    fun copySender(position: Int): OrderTemporary {

        // A fresh random UUID with the same "temporary-" prefix that createEmptyOrder uses means
        // each copied order has its own id. The code and waybill are blanked.
        return this.copy(
            id = "temporary-" + UUID.randomUUID().toString(),
            code = "",
            waybill = "",
            receiverName  = "",
            receiverPhone = "",
            receiverProvince = "",
            receiverCity = "",
            receiverDistrict = "",
            receiverSubdistrict = ""  ,
            receiverPostalCode = "",
            receiverAddress = "",
            receiverAddressNote = "",
            itemDescription = null,
            serviceType = "",
            service = null,
            receiverGeoloc = "",
            basePrice = 0.0,
            weight = 0.0,
            totalPrice = 0.0,
            note = "",
            requestPickupTime = null,
            pickupTimeRange = null,
            status = "",
            isChecked = true,
            clientCode = "",
            createdTimestamp = "",
            modifiedTimestamp = "",

            receiverNorviNo = null,
            itemCategoryCode = null,
            extInfo = null,
            receiverInfo = null,
            insuranceList = listOf(),
            insuranceCode = null,
            insuranceName = null,
            insuranceFee = null,
            position = position,
            isMultiOrder = true,
            receiverIdAddressBook = null,
            receiverIsMainAddress = null,
            receiverAlias = null,
            receiverAddressType = null,
            receiverTitleAddress = null,
            hasCompleteRecipient = false,
            isConfirmedExit = false,
        )

    }

    // Holds the factory for the first, blank order.
    companion object {

        /**
         * Unlike copySender, this sets isMultiOrder to false. Any parameter not passed below takes
         * its declared default, so solrelixInfo and all address-book fields are null, and
         * isPickUpTime2Hour and hasCompleteRecipient are false.
         */
        fun createEmptyOrder(customerId: Int?, position: Int, pickupMethod: String): OrderTemporary {
            // Nullable subdistricts and geolocations are set to empty strings rather than null,
            // and the notes start empty, so the init trimming has nothing to cut.
            return OrderTemporary(
                id = "temporary-" + UUID.randomUUID().toString(),
                code = "",
                customerId = customerId,
                waybill = "",
                shipperName = "",
                shipperPhone = "",
                shipperProvince = "",
                shipperCity = "",
                shipperDistrict = "",
                shipperSubdistrict = "",
                shipperPostalCode = "",
                shipperAddress = "",
                shipperAddressNote = "",
                receiverName = "",
                receiverPhone = "",
                receiverProvince = "",
                receiverCity = "",
                receiverDistrict = "",
                receiverSubdistrict = "",
                receiverPostalCode = "",
                receiverAddress = "",
                receiverAddressNote = "",
                itemDescription = null,
                serviceType = "",
                service = null,
                shipperGeoloc = "",
                receiverGeoloc = "",
                basePrice = 0.0,
                weight = 0.0,
                totalPrice = 0.0,
                note = "",
                requestPickupTime = null,
                pickupTimeRange = null,
                status = "",
                isChecked = true,
                clientCode = "",
                createdTimestamp = "",
                modifiedTimestamp = "",
                pickupMethod = pickupMethod,

                receiverNorviNo = null,
                itemCategoryCode = null,
                extInfo = null,
                shipperInfo = null,
                receiverInfo = null,
                insuranceList = emptyList(),
                insuranceCode = null,
                insuranceName = null,
                insuranceFee = null,
                shipperNorviNo = null,
                draftCode = "",
                position = position,
                isMultiOrder = false,
                profile = ProfileType.NONE,
                etd = ""
            )
        }
    }
}
