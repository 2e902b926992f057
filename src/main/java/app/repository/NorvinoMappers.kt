package app.repository

import id.evdabex.aca.interactor_common.uimodel.Lattices
import id.evdabex.aca.interactor_common.uimodel.Norvino
import id.evdabex.aca.interactor_common.uimodel.NorvinoCity
import id.evdabex.aca.network.model.common.norvino.NorvinoCityRemote
import id.evdabex.aca.network.model.common.norvino.NorvinoRemote

// The smartbox list's remote rows as the screens show them; a missing distance becomes "".
fun NorvinoRemote.toNorvino(): Norvino = Norvino(
    norvinoNo, norvinoName, lat, long, distance ?: "", detailAddress, provinceCode, cityCode,
    districtCode, postalCode, phoneNo, operationalTime,
    Lattices(lattices?.small, lattices?.medium, lattices?.large), openStatus
)

fun NorvinoCityRemote.toNorvinoCity(): NorvinoCity = NorvinoCity(cityCode, cityName)
