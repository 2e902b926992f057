package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription

/** Starts the payment of a subscription plan with a payment method (and the phone it charges). */
interface PaySubscriptionUseCase {
    suspend fun execute(subscriptionCode: String, paymentMethodCode: String, phoneNo: String): Resource<PostPaySubscription>

    suspend operator fun invoke(subscriptionCode: String, paymentMethodCode: String, phoneNo: String) =
        execute(subscriptionCode, paymentMethodCode, phoneNo)
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class PaySubscriptionUseCaseImpl(private val walletDataSource: WalletDataSource) : PaySubscriptionUseCase {
    override suspend fun execute(subscriptionCode: String, paymentMethodCode: String, phoneNo: String) =
        walletDataSource.paySubscription(subscriptionCode, paymentMethodCode, phoneNo)
}
