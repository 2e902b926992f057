/*
 * Hosts a navigation fragment whose graph comes from the injected OrderItemStore, with a start
 * destination and arguments chosen from two Prefs flags. onCreate builds the graph at once, or
 * first asks the view model to load the introduction config and builds it when
 * introductionConfigResult emits.
 */
package id.evdabex.aca.order.view.ui.solrelix

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.OrderItemStore
import id.evdabex.aca.R
import app.solrelix.IntroductionViewModel
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SolrelixContainerActivity : Hilt_SolrelixContainerActivity() {

    @Inject
    lateinit var navGraphFactory: OrderItemStore

    private lateinit var navController: NavController
    private val viewModel: IntroductionViewModel by viewModels()

    private fun setupNavGraph() {
        val argsBundle = Bundle()
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navGraphFactory.create(this, navController)
        // Home is the default. The template flag takes precedence: if both flags are true, only
        // the template branch runs and introSolrelixOrder is not set.
        navGraph.setStartDestination(R.id.homeDestination)
        when {
            Prefs.getBoolean("introduction_solrelix_template", false) -> {
                navGraph.setStartDestination(R.id.templateDestination)
                argsBundle.putBoolean("isFirstOrder", true)
            }
            Prefs.getBoolean("introduction_solrelix_order", false) -> argsBundle.putBoolean("introSolrelixOrder", true)
        }
        // The bundle goes to the start destination as its arguments.
        navController.setGraph(navGraph, argsBundle)
    }

    fun observeViewModel() {
        // Every emission rebuilds and resets the whole graph.
        viewModel.introductionConfigResult.observe(this) {
            setupNavGraph()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solrelix_container)
        observeViewModel()

        // The config is loaded only when the template flag is false and isLoadIntroduction returns
        // true; otherwise the graph is built immediately.
        if (Prefs.getBoolean("introduction_solrelix_template", false) || !viewModel.isLoadIntroduction()) {
            setupNavGraph()
        } else {
            viewModel.loadIntroductionConfig()
        }
    }
}
