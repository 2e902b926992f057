/*
 * Builds sender and recipient address entries for an order and wraps each in one of four
 * Parcelable subclasses of a sealed class. The subclass type tells callers whether an entry is a
 * sender or a recipient, and whether it is plain or NorviNo. Each companion factory fills an
 * OrderSenderRecipientInfo and picks the subclass; the subclasses only carry that info. Sender
 * factories always set position -1, while recipient factories pass the caller's position through.
 * NorviNo factories take the title from norviNoInfo.sbName and use an empty note and an empty
 * postal code list, whereas plain factories set both NorviNo fields to null.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SenderRecipientDetail(open val orderSenderRecipientInfo: OrderSenderRecipientInfo) :
    Parcelable {
    companion object {
        /**
         * The title parameter sits between geoloc and name, so callers that skip it need named
         * arguments for the parameters after it.
         */
        fun createSender(
            address: String,
            geoloc: String,
            title: String? = null,
            name: String,
            phone: String,
            provinceCode: String,
            cityCode: String,
            districtCode: String,
            postalCode: String,
            note: String,
            postalCodeList: List<String>,
            idAddressBook: String? = null,
            isMainAddress: String? = null,
            alias: String? = null,
            addressType: String? = null
        ): SenderRecipientDetail {
            // Without a title, use the first address part, or the second one when the first is short
            val finalTitle = title ?: run {
                val split = address.split(",")
                // Only the second part is trimmed. For "Jl. A, Bandung" the first part "Jl. A" has
                // length 5, not over 5, so the title is "Bandung". For "Jalan Merdeka 5, Jakarta"
                // it is "Jalan Merdeka 5". For an address with no comma, the whole address is the
                // title, and an empty address gives an empty title.
                if ((split[0].length > 5) || split.getOrNull(1) == null) split[0] else split[1].trim()
            }
            // The sender position is always -1 here, whatever the caller knows.
            val orderSenderRecipientInfo = OrderSenderRecipientInfo(
                position = -1,
                title = finalTitle,
                address = address,
                geoloc = geoloc,
                name = name,
                phone = phone,
                provinceCode = provinceCode,
                cityCode = cityCode,
                districtCode = districtCode,
                postalCode = postalCode,
                note = note,
                norviNoCode = null,
                norviNoInfo = null,
                postalCodeList = postalCodeList,
                idAddressBook = idAddressBook,
                isMainAddress = isMainAddress,
                alias = alias,
                addressType = addressType,
            )

            return Sender(orderSenderRecipientInfo)
        }

        /**
         * The caller supplies no title, note or postal code list; idAddressBook, isMainAddress,
         * alias and addressType fall back to the OrderSenderRecipientInfo defaults.
         */
        fun createSenderNorviNo(
            norviNoCode: String,
            norviNoInfo: NorviNoInfo,
            address: String,
            geoloc: String,
            name: String,
            phone: String,
            provinceCode: String,
            cityCode: String,
            districtCode: String,
            postalCode: String
        ): SenderRecipientDetail {
            val orderSenderRecipientInfoNorviNo = OrderSenderRecipientInfo(
                position = -1,
                title = norviNoInfo.sbName,
                address = address,
                geoloc = geoloc,
                name = name,
                phone = phone,
                provinceCode = provinceCode,
                cityCode = cityCode,
                districtCode = districtCode,
                postalCode = postalCode,
                note = "",
                norviNoCode = norviNoCode,
                norviNoInfo = norviNoInfo,
                postalCodeList = emptyList()
            )
            return SenderNorviNo(orderSenderRecipientInfoNorviNo)
        }

        /**
         * Here the title parameter comes before geoloc, not after it as in createSender, so
         * positional calls cannot be shared between the two factories.
         */
        fun createRecipient(
            position: Int,
            address: String,
            title: String? = null,
            geoloc: String,
            name: String,
            phone: String,
            provinceCode: String,
            cityCode: String,
            districtCode: String,
            postalCode: String,
            note: String,
            postalCodeList: List<String>,
            idAddressBook: String? = null,
            isMainAddress: String? = null,
            alias: String? = null,
            addressType: String? = null,
        ): SenderRecipientDetail {
            // Without a title, use the first address part, or the second one when the first is short
            val finalTitle = title ?: run {
                val split = address.split(",")
                // This is the same rule as in createSender: "Jl. A, Bandung" gives "Bandung", and
                // an address without a comma is used whole.
                if ((split[0].length > 5) || split.getOrNull(1) == null) split[0] else split[1].trim()
            }
            // The caller's position is stored unchanged; nothing here checks its range.
            val orderSenderRecipientInfo = OrderSenderRecipientInfo(
                position = position,
                title = finalTitle,
                address = address,
                geoloc = geoloc,
                name = name,
                phone = phone,
                provinceCode = provinceCode,
                cityCode = cityCode,
                districtCode = districtCode,
                postalCode = postalCode,
                note = note,
                norviNoCode = null,
                norviNoInfo = null,
                postalCodeList = postalCodeList,
                idAddressBook = idAddressBook,
                isMainAddress = isMainAddress,
                alias = alias,
                addressType = addressType,
            )
            return Recipient(orderSenderRecipientInfo)
        }

        fun createRecipientNorviNo(
            position: Int,
            norviNoCode: String,
            norviNoInfo: NorviNoInfo,
            address: String,
            geoloc: String,
            name: String,
            phone: String,
            provinceCode: String,
            cityCode: String,
            districtCode: String,
            postalCode: String
        ): SenderRecipientDetail {
            // The same shape as createSenderNorviNo, except that the position comes from the
            // caller instead of being -1.
            val orderSenderRecipientInfoNorviNo = OrderSenderRecipientInfo(
                position = position,
                title = norviNoInfo.sbName,
                address = address,
                geoloc = geoloc,
                name = name,
                phone = phone,
                provinceCode = provinceCode,
                cityCode = cityCode,
                districtCode = districtCode,
                postalCode = postalCode,
                note = "",
                norviNoCode = norviNoCode,
                norviNoInfo = norviNoInfo,
                postalCodeList = emptyList()
            )
            return RecipientNorviNo(orderSenderRecipientInfoNorviNo)
        }
    }

    /**
     * Data class equality compares the wrapped info and also checks the class, so a Sender and a
     * Recipient holding equal info are not equal.
     */
    @Parcelize
    data class Sender(override val orderSenderRecipientInfo: OrderSenderRecipientInfo) :
        SenderRecipientDetail(orderSenderRecipientInfo)

    @Parcelize
    data class SenderNorviNo(override val orderSenderRecipientInfo: OrderSenderRecipientInfo) :
        SenderRecipientDetail(orderSenderRecipientInfo)

    @Parcelize
    data class Recipient(override val orderSenderRecipientInfo: OrderSenderRecipientInfo) :
        SenderRecipientDetail(orderSenderRecipientInfo)

    @Parcelize
    data class RecipientNorviNo(override val orderSenderRecipientInfo: OrderSenderRecipientInfo) :
        SenderRecipientDetail(orderSenderRecipientInfo)
}
