/*
 * Records an awb string. Because id is declared in the body rather than the constructor, equals,
 * hashCode, toString and copy ignore it.
 */
package id.evdabex.aca.db.service.model

data class AwbTrackingHistory(
    var awb: String
) {
    var id: Int = 0
}
