package id.evdabex.aca.order.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding3.TabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R

/**
 * The "my orders" tab of the main screen: the orders sent by the user and the orders coming to the
 * user, one page each. MainActivity passes "pickupMethod", "targetStatus", "tab" and "status"; the
 * pages read "targetStatus" back from this fragment's arguments. "tab" ("fromMe" or "toMe") picks
 * the page shown first; "status" and "pickupMethod" go on to the pages' view models.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = if (position == 0) {
                FromMeOrderFragment.newInstance(
                    args?.getString("ecommerce_code").orEmpty(), args?.getString("actionFrom").orEmpty(),
                    args?.getString("status").orEmpty(), args?.getString("pickupMethod").orEmpty(),
                )
            } else {
                ToMeOrderFragment.newInstance(args?.getString("ecommerce_code"), args?.getString("actionFrom"), args?.getString("status"))
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.myOrdersFromMe else R.string.myOrdersToMe)
        }.attach()
        if (savedInstanceState == null && args?.getString("tab") == "toMe") {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
