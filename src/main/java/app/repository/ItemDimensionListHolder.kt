/*
 * Single shared anonymous TypeToken instance for a List of ItemDimensionAll.
 */
package app.repository

import app.typetoken.TypeToken
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll

val ItemDimensionListTypeHolder = object : TypeToken<List<ItemDimensionAll>>() {}
