/*
 * Holds a saved template's label, customer, full shipper contact and address, and item category as
 * one immutable value that Java serialization can write and read.
 */
package id.evdabex.aca.interactor_order.uimodel

import java.io.Serializable

/**
 * customerId falls back to 0 when omitted; id and shipperSubdistrict are the only nullable fields.
 */
data class TemplateSolrelixParam(
        val id : String?,
        val label : String,
        val customerId : Int = 0,
        val shipperName: String,
        val shipperPhone: String,
        val shipperProvince: String,
        val shipperCity: String,
        val shipperDistrict: String,
        val shipperSubdistrict : String?,
        val shipperPostalCode: String,
        val shipperAddress: String,
        val shipperGeoloc: String,
        val itemCategoryName: String,
        val itemCategoryCode: String
) : Serializable
