/*
 * Named TypeToken subclass that fixes its type argument to List of ItemDimensionAll.
 */
package app.repository

import app.typetoken.TypeToken
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll

class ItemDimensionListToken : TypeToken<List<ItemDimensionAll>>()
