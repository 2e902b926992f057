/*
 * TypeToken subclass that fixes its type argument to List of PackageDimensionRemote.
 */
package app.repository

import app.typetoken.TypeToken
import id.evdabex.aca.network.model.main.PackageDimensionRemote

class PackageDimensionListToken : TypeToken<List<PackageDimensionRemote>>()
