/*
 * Describes a saved address as a Room row in recent_address; every constructor argument has a
 * default, so an instance can be built with no arguments and filled later.
 */
package id.evdabex.aca.db.service.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * addressType is a plain Int that defaults to 0, and createdDate is the only nullable column.
 */
@Entity(tableName = "recent_address")
data class RecentAddress(
    @ColumnInfo(name = "address")
    var address: String = "",
    @ColumnInfo(name = "city")
    var city: String = "",
    @ColumnInfo(name = "district")
    var district: String = "",
    @ColumnInfo(name = "notes")
    var notes: String = "",
    @ColumnInfo(name = "postal_code")
    var postalCode: String = "",
    @ColumnInfo(name = "province")
    var province: String = "",
    @ColumnInfo(name = "coordinate")
    var coordinate: String = "",
    @ColumnInfo(name = "city_code")
    var cityCode: String = "",
    @ColumnInfo(name = "province_code")
    var provinceCode: String = "",
    @ColumnInfo(name = "district_code")
    var districtCode: String = "",
    @ColumnInfo(name = "address_type")
    var addressType: Int = 0,
    @ColumnInfo(name = "created_date")
    var createdDate: String? = null,
) {
    /**
     * This key sits outside the constructor, so two addresses with equal fields compare equal even
     * with different keys; a value of 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
