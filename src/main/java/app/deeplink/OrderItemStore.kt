package app.deeplink

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * The app's shared navigation graph for the container activities (solrelix, my items): [create]
 * inflates it for a container's NavController; the container then picks its start destination.
 * The pair names the graph's item-option sheet destination.
 */
class OrderItemStore(private val graphResId: Int, private val itemOptionSheet: IntPair) {

    fun create(context: Context, navController: NavController): NavGraph =
        navController.navInflater.inflate(graphResId)

    /** The graph's item-option sheet: the destination the item list opens for an item's actions. */
    fun itemOptionSheet(): IntPair = itemOptionSheet
}
