/*
 * Returns the same wrapped fragment on every call, as a plain producer.
 */
package id.evdabex.aca.view.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
