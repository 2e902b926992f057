/*
 * Returns the captured fragment itself on every call, for code that takes a producer function.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    internal val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
