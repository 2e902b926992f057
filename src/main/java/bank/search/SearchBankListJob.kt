package bank.search

import mapper.toCashoutBank
import app.repository2.BankManager

/**
 * Wraps the query in % on both sides; a null query becomes the text "null".
 */
fun searchBankList(query: String?) =
    BankManager.getInstance().getBanks("%$query%").map { it.toCashoutBank() }
