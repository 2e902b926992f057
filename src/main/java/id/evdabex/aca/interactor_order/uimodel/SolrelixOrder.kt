package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A Solrelix order: both sides' addresses (each split into address and note), item and service. */
@Parcelize
data class SolrelixOrder(
    val id: String,
    val solrelixCode: String,
    val label: String,
    val customerId: Int,
    val shipperName: String,
    val shipperPhone: String,
    val shipperProvince: String,
    val shipperCity: String,
    val shipperDistrict: String,
    val shipperSubdistrict: String?,
    val shipperPostalCode: String,
    val shipperAddress: String,
    val shipperAddressNote: String,
    val shipperGeoloc: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverProvince: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverSubdistrict: String?,
    val receiverPostalCode: String,
    val receiverAddress: String,
    val receiverAddressNote: String,
    val receiverGeoloc: String,
    val itemDescription: ItemDescription?,
    val itemCategoryCode: String,
    val itemCategory: String,
    val weight: Double,
    val serviceType: String,
    val etd: String,
    val basePrice: Long,
    val createdTimestamp: String,
    val note: String? = null,
) : Parcelable
