/*
 * Stores one terms-and-conditions entry in the tnc Room table and implements Serializable, so
 * instances can go through Java serialization.
 */
package id.evdabex.aca.db.service.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The caller supplies the string id instead of having it generated, so the id must be unique for
 * each row.
 */
@Entity(tableName = "tnc")
data class TncDb(
    @PrimaryKey @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "category")
    val category: String,
    @ColumnInfo(name = "sub_category")
    val subCategory: String,
    @ColumnInfo(name = "language")
    val language: String,
    @ColumnInfo(name = "tnc")
    val tnc: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "info")
    val info: String,
    @ColumnInfo(name = "image")
    val image: String
): Serializable {
    /**
     * Fills all eight fields with empty strings so an instance can be built without arguments.
     */
    constructor() : this("", "", "", "", "", "", "", "")
}
