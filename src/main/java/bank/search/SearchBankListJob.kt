/*
 * Fetches banks matching the query wrapped in % wildcards and converts each to a cashout bank.
 */
package bank.search

import wallet.mapper.WalletMapperKt.toCashoutBank
import id.evdabex.aca.db.service.model.Bank
import app.repository2.BankManager

fun searchBankList(query: String?) =
    BankManager.getInstance().getBanks("%$query%").map { toCashoutBank(it as Bank) }
