/*
 * Routes without a layout of its own. It waits for ReferralTalonViewModel's result and forwards to
 * InviteFriendsTalonActivity on true or InviteFriendsOldActivity on false, then finishes.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.viewmodel.ReferralTalonViewModel

@AndroidEntryPoint
class InviteFriendsActivity: Hilt_InviteFriendsActivity() {
    private val viewModel by viewModels<ReferralTalonViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing happens until the view model posts a value; both branches finish, so this
        // activity never stays on the back stack.
        viewModel.referralTalonResult.observe(this) {
            when(it) {
                true -> {
                    val intent = Intent(this, InviteFriendsTalonActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                false -> {
                    val intent = Intent(this, InviteFriendsOldActivity::class.java).apply {
                        // Only the old screen receives the incoming actionId extra; it is null
                        // when the launching intent has none.
                        putExtra("actionId", getIntent().getStringExtra("actionId"))
                    }
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
