package id.evdabex.aca.common.utils.ui

import android.os.Bundle
import app.deeplink.OrderItemStore
import id.evdabex.aca.customer.feature.privacypolicy.PrivacyPolicyFragment

/**
 * The container activity that screens open with an "id" extra naming the page to show and that
 * page's extras; the privacy policy page (the only page opened this way) is shown in its content.
 */
class NavContainerActivity : InjectableActivity() {
    @JvmField
    var navigator: OrderItemStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PrivacyPolicyFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
