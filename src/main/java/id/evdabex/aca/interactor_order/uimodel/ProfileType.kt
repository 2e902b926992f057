/*
 * Maps a nullable integer profile code to a profile type.
 */
package id.evdabex.aca.interactor_order.uimodel

enum class ProfileType(val profileCode: Int?) {
    NONE(null), PERSONAL(0), PRO(1);

    companion object {
        /**
         * NONE has no code and is never matched, so a null or unknown code such as 5 returns
         * defaultType.
         */
        fun fromInt(profileCode: Int?, defaultType: ProfileType): ProfileType =
            values().find { it.profileCode != null && it.profileCode == profileCode } ?: defaultType
    }
}
