package id.evdabex.aca.order.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding3.TabPagerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "my orders" tab of the main screen: the orders sent by the user and the orders coming to the
 * user, one page each. MainActivity passes "pickupMethod", "targetStatus", "tab" and "status"; the
 * pages read "targetStatus" back from this fragment's arguments.
 */
@AndroidEntryPoint
class MyOrderFragment : Hilt_MyOrderFragment() {

    private var _binding: TabPagerBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
