/*
 * Marks types of extra order information and requires them to be Parcelable.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable

interface OrderExtInfo : Parcelable
