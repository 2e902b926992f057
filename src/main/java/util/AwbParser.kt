package util

/**
 * Reads the waybill out of a scanned barcode or QR code: the scanned text, trimmed, less the
 * wrapper the caller names ("" for none).
 */
class AwbParser private constructor() {

    fun unwrapAwb(scanned: String, wrapper: String): String = scanned.trim().removePrefix(wrapper)

    companion object {
        @JvmField
        val instance = AwbParser()
    }
}
