/*
 * Hosts a navigation graph in a single activity: onCreate sets the binding's root as the content
 * view, then initNavHost builds a graph from the injected factory, starts it at the item list
 * destination and passes the launching intent's "param" extra on as the start arguments.
 */
package id.evdabex.aca.order.view.ui.myitem

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.FragmentHostBinding
import javax.inject.Inject
import app.deeplink.OrderItemStore
import id.evdabex.aca.R

@AndroidEntryPoint(AppCompatActivity::class)
class ContainerItemListActivity : Hilt_ContainerItemListActivity() {

    /**
     * Inflated with no parent because its root becomes the whole content view of the activity.
     */
    private val binding: FragmentHostBinding by lazy {
        FragmentHostBinding.inflate(layoutInflater, null, false)
    }

    @Inject
    lateinit var navGraphFactory: OrderItemStore

    private fun initNavHost() {
        val bundle = Bundle()
        // The extra is copied under the same "param" key; if the intent has none, a null value is
        // stored.
        bundle.putParcelable("param", intent.getParcelableExtra("param"))

        // This needs setContentView to have run first, since otherwise the fragment is not found
        // and the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment)
                    as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navGraphFactory.create(this, navController)
        // The start destination is set before setGraph, so the graph opens at the item list with
        // the bundle as its arguments.
        navGraph.setStartDestination(R.id.itemListFragment)
        navController.setGraph(navGraph, bundle)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initNavHost()
    }

}
