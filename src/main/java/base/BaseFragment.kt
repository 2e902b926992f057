package base

import androidx.lifecycle.ViewModelProvider
import app.news.ParentAwareFragment
import id.evdabex.aca.view.ui.HomeEventListener

/**
 * Base of the home sections (recent orders, vouchers): they talk to the home screen that hosts
 * them through its HomeEventListener, and ask a parent that can close them to do so.
 */
abstract class BaseFragment : ParentAwareFragment() {

    /** A parent fragment that can close the section showing this fragment. */
    fun interface CloseListener {
        fun onClose(isClosed: Boolean)
    }

    /** The sections' view models come from the app's Hilt factory, which the home fragment hosting them holds. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireParentFragment().defaultViewModelProviderFactory

    fun homeEventListener(): HomeEventListener? = parentListener

    fun closeListener(): CloseListener? = parentFragment as? CloseListener
}
