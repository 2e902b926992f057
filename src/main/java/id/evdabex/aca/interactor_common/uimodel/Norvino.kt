/*
 * Holds one location's details as text, with optional lattices and open status, serializable as a
 * single object.
 */
package id.evdabex.aca.interactor_common.uimodel

import java.io.Serializable

/**
 * Java serialization of this object fails unless any non-null lattices value is itself
 * Serializable.
 */
data class Norvino(
    val norvinoNo: String,
    val norvinoName: String,
    val lat: String,
    val long: String,
    val distance: String,
    val detailAddress: String,
    val provinceCode: String,
    val cityCode: String,
    val districtCode: String,
    val postalCode: String,
    val phoneNo: String,
    val operationalTime: String,
    val lattices: Lattices?,
    val openStatus: Int?
): Serializable
