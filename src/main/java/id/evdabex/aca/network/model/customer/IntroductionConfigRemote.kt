package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * Each annotation holds an upper-case key distinct from its property name, so renaming a property
 * leaves that key unchanged.
 */
data class IntroductionConfigRemote(
    @field:c_2("SOLRELIX_TEMPLATE") val solrelixTemplate: Boolean,
    @field:c_2("SOLRELIX_ORDER") val solrelixOrder: Boolean,
    @field:c_2("MIC") val mic: Boolean,
    @field:c_2("ICE") val ice: Boolean,
    @field:c_2("AAPRO_INTRO") val aaproIntro: Boolean,
) : Serializable
