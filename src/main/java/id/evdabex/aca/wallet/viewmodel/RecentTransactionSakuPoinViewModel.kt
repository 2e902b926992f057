/*
 * A ViewModel holding one observable string, sakuPoinText, that observers read and set.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecentTransactionSakuPoinViewModel : ViewModel() {
    val sakuPoinText = MutableLiveData<String>()
}
