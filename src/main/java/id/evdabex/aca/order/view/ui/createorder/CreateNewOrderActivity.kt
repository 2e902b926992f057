package id.evdabex.aca.order.view.ui.createorder

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.util.MainActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R

/**
 * The create-order screen: hosts the create-order navigation graph, whose first screen (the order
 * handler) takes this activity's extras ("CREATEORDER", "orderList", "promoCode", ...) as its
 * arguments and opens the screen of the order kind.
 */
@AndroidEntryPoint
class CreateNewOrderActivity : BaseCreateNewOrderActivity() {

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.createOrderNavHost) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_new_order)
        // Set on every creation: after a re-creation the controller restores its back stack onto it.
        navController.setGraph(R.xml.create_order_nav_graph, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    /**
     * The order was created and needs no payment page: the caller waiting for a result (my orders,
     * a promo banner) gets "goesToMyOrders"; opened from home, my orders opens in its place.
     */
    fun completeOrder() {
        setResult(RESULT_OK, Intent().putExtra("actionResult", "goesToMyOrders"))
        if (intent.getBooleanExtra("CREATEORDER_FROM_HOME_KEY", false)) {
            MainActivityNavigator.INSTANCE.openMyOrders(this)
        }
        finish()
    }

    /** An order paid in full by points or OVO: my orders opens in place of the flow. */
    fun goToOrders() {
        MainActivityNavigator.INSTANCE.openMyOrders(this)
        finish()
    }
}
