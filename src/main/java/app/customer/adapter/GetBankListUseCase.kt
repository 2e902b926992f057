/*
 * Invoked like a function without arguments, yielding a Resource holding a list of BankListData.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.BankListData

public interface GetBankListUseCase {
    suspend operator fun invoke(): Resource<List<BankListData>>
}
