/*
 * Marks Parcelable types that can serve as a CreateOrderBsdParam; it adds no members.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable

interface CreateOrderBsdParam : Parcelable
