/*
 * A ViewModel with no fields, methods or state of its own.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.ViewModel

class PromoDetailViewModel : ViewModel() {

}
