/*
 * Records the view model's order bundle, amount and list as Crashlytics custom keys in text form.
 */
package id.evdabex.aca.order.view.ui.createorder

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import kotlin.jvm.internal.Lambda

internal class OrderStateCrashKeys(
    internal val fragment: OrderDetailsFragment,
) : Lambda<Unit>(1), (KeyValueBuilder) -> Unit {

    override fun invoke(builder: KeyValueBuilder) {
        // Values are read when invoke runs, so the keys hold that moment's state.
        builder.key("orderBundle", this.fragment.viewModel.orderBundle.value.toString())
        builder.key("orderAmmount", this.fragment.viewModel.orderAmount.value.toString())
        builder.key("orderList", this.fragment.viewModel.orderList.value.toString())
    }
}
