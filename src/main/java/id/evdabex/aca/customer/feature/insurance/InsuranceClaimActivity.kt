package id.evdabex.aca.customer.feature.insurance

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.FragmentHostBinding2
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R

/**
 * The insurance claim screen: hosts the claim navigation graph (the claim list, then the create-claim
 * steps: details, bank, attachments). Its extras ("routingId", ...) are the list's arguments.
 */
@AndroidEntryPoint
class InsuranceClaimActivity : Hilt_InsuranceActivity() {

    private val binding by lazy { FragmentHostBinding2.inflate(layoutInflater) }

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After a re-creation the fragment manager restores the host with its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.insurance_claim_nav_graph, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.hostFragmentContainer, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
