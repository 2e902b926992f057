/*
 * Shows a fixed success screen whose only exit is the action button. That button starts
 * LoginRegisterActivity in a new, cleared task and passes an "unauthorized" extra. The back button
 * is ignored, and the toolbar shows no up arrow.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.ui.binding.ToolbarContentBinding
import app.util.BaseActivity
import id.evdabex.aca.R

class ForgotPasswordSuccessRevampActivity : BaseActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil; reading it earlier throws.
     */
    lateinit var binding: ToolbarContentBinding

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun onHomeClicked(view: View) {
        val intent = Intent(this@ForgotPasswordSuccessRevampActivity, LoginRegisterActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Combined with CLEAR_TASK, this removes this screen and everything below it, so the
            // login screen becomes the task's only activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("unauthorized", "401")
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_success_revamp)
        binding.toolbar.background = AppCompatResources.getDrawable(this, R.drawable.white_gradient_with_shadow)
        binding.actionButton.setOnClickListener { onHomeClicked(it) }
        setupToolbar()
    }

    /**
     * The override is empty and skips super, so back presses never close this screen.
     */
    override fun onBackPressed() {
        // nothing to do
    }
}
