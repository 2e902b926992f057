/*
 * Holds one package's dimension values, read by Gson from the single-letter JSON keys given in
 * each SerializedName.
 */
package id.evdabex.aca.network.model.main

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each dimension is a nullable Int, so a key missing from the JSON leaves that property null.
 */
data class PackageDimensionRemote(
        val id : String,
        @SerializedName("P") // panjang
        val p: Int?,
        @SerializedName("L") // lebar
        val l: Int?,
        @SerializedName("T") // tinggi
        val t: Int?,
        @SerializedName("B")
        val b: Int?
) : Serializable
