/*
 * Holds on/off flags read from a JSON configuration, one Boolean per introduction feature.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills each field from the upper-case key in its SerializedName annotation, not from the
 * Kotlin property name, so renaming a property leaves the JSON mapping unchanged.
 */
data class IntroductionConfigRemote(
    @field:SerializedName("SOLRELIX_TEMPLATE") val solrelixTemplate: Boolean,
    @field:SerializedName("SOLRELIX_ORDER") val solrelixOrder: Boolean,
    @field:SerializedName("MIC") val mic: Boolean,
    @field:SerializedName("ICE") val ice: Boolean,
    @field:SerializedName("AAPRO_INTRO") val aaproIntro: Boolean,
) : Serializable
