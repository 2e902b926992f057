package app.util

/** Static reads and writes of the app's key-value settings, kept in the encrypted store of EncPrefsKt. */
object AnalyticsTracker {
    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = EncPrefsKt.getPrefs().getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) = EncPrefsKt.putString(key, value)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = EncPrefsKt.getPrefs().getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = EncPrefsKt.getPrefs().edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = EncPrefsKt.getPrefs().getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = EncPrefsKt.getPrefs().edit().putInt(key, value).apply()

    /** Doubles are kept as the long of their bits. */
    @JvmStatic
    fun getDouble(key: String, defaultValue: Double): Double =
        java.lang.Double.longBitsToDouble(EncPrefsKt.getPrefs().getLong(key, java.lang.Double.doubleToRawLongBits(defaultValue)))
}
