/*
 * Exposes the parent fragment as a HomeEventListener only while attached: onAttach captures it if
 * it implements the interface, and onDetach clears it, so parentListener is null otherwise.
 */
package app.news

import android.content.Context
import androidx.fragment.app.Fragment
import id.evdabex.aca.view.ui.HomeEventListener

abstract class ParentAwareFragment():Fragment(){
    private var _parentListener: HomeEventListener? = null

    val parentListener: HomeEventListener? get() = _parentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        if(parentFragment is HomeEventListener){
            _parentListener = parentFragment
        }
    }
    override fun onDetach() {
        super.onDetach()
        _parentListener = null
    }
}
