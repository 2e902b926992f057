/*
 * Shows ContactUsRevampFragment inside this activity and hands the incoming "awb" string extra to
 * it as an argument.
 */
package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import id.evdabex.aca.R

class ContactUsActivity : HiltContactUsBaseActivity() {

    /**
     * Replaces the content container with the given fragment.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)

        // Pass the AWB extra on to the fragment
        val awb = intent.getStringExtra("awb")
        val bundle = Bundle().apply {
            // A missing extra is stored as null under the "awb" key.
            putString("awb", awb)
        }
        val fragment = ContactUsRevampFragment().apply {
            arguments = bundle
        }
        showFragment(fragment)
    }
}
