/*
 * Shows a confirmation screen with a toolbar and a single button. The hardware back key is
 * swallowed, so the screen can only be left through that button.
 */
package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.ui.binding.ToolbarBinding3
import id.evdabex.aca.R
import app.util.BaseActivity

class ContactUsSuccessRevampActivity : BaseActivity() {
    lateinit var binding: ToolbarBinding3

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // No up arrow is shown, so the button is the only way out.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setupBackButton() {
        // onBackPressed is not affected by the onKeyDown override, so the button still finishes
        // the screen normally.
        binding.button.setOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the setup calls, because they read the lateinit binding.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_contact_us_success_revamp
        )
        setupBackButton()
        setupToolbar()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the system's back handling never runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
