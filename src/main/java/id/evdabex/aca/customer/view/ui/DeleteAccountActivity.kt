/*
 * Shows the fragment container layout. The binding is inflated lazily, on its first use in
 * onCreate.
 */
package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import app.ui.binding.FragmentContainerBinding

class DeleteAccountActivity : HiltDeleteAccountBaseActivity() {
    private val binding by lazy { FragmentContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

}
