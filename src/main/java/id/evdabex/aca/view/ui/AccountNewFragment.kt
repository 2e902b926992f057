package id.evdabex.aca.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HomeScreenBinding
import app.orders.ui.MyAccountMenuAdapter
import app.result.Resource
import app.result.getData as dataOrNull
import id.evdabex.aca.customer.view.ui.AccountLinkedActivity
import id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity
import id.evdabex.aca.customer.view.ui.BusinessProfileActivity
import id.evdabex.aca.customer.view.ui.ChangeLanguageActivity
import id.evdabex.aca.customer.view.ui.ChangePasswordNewActivity
import id.evdabex.aca.customer.view.ui.FaqActivity
import id.evdabex.aca.common.utils.ui.NavContainerActivity
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.interactor_common.uimodel.MyAccountMenu
import id.evdabex.aca.viewmodel.AccountNewViewModel

/**
 * The account tab of the main screen: the signed-in customer's name and phone and the account
 * menu, or the login entry when nobody is signed in.
 */
class AccountNewFragment : Hilt_AccountNewFragment() {

    private var binding: HomeScreenBinding? = null

    private val viewModel: AccountNewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeScreenBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.itemsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsRecycler.adapter = MyAccountMenuAdapter { menu -> actionWithDebounce { openMenu(menu as MyAccountMenu) } }
        binding.loginButton.clickWithDebounce { openLogin() }

        viewModel.getUserProfile().observe(viewLifecycleOwner) { profile ->
            // A signed-out customer sees the login entry in place of the name and phone.
            binding.titleText.text = profile?.name.orEmpty()
            binding.subtitleText.text = profile?.phoneNo.orEmpty()
            binding.loginButton.visibility = if (profile == null) View.VISIBLE else View.GONE
            showProCard()
        }
        viewModel.getEvdabexProStatus().observe(viewLifecycleOwner) { showProCard() }
        viewModel.getLogoutResult().observe(viewLifecycleOwner) { result ->
            // Logged out: the tab shows the login entry again.
            if (result is Resource.Success) viewModel.loadUserInfo()
        }
        viewModel.getMenuList().observe(viewLifecycleOwner) { menus ->
            binding.shimmerLayout.visibility = if (menus is Resource.Loading) View.VISIBLE else View.GONE
            // The business profile is a business account's only (the view model loads the menu once it knows).
            if (menus is Resource.Success) (binding.itemsRecycler.adapter as MyAccountMenuAdapter)
                .submitList(menus.data.orEmpty().filter { it.route != "BUSINESS_PROFILE" || viewModel.isBusiness() })
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile may change while another screen is on top (login, edit profile, log out).
        viewModel.loadUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The pro card shows by the signed-in customer's pro status, by the home's rule (HomeViewModel.showAaproButton):
     * once the status is loaded and it is not that of an eligible, non-business customer.
     */
    private fun showProCard() {
        val binding = binding ?: return
        val result = viewModel.getEvdabexProStatus().value
        val status = result?.dataOrNull()
        val shown = viewModel.getUserProfile().value != null && result != null && !(status != null && !status.isBusiness && status.isEligible)
        binding.proCard.root.visibility = if (shown) View.VISIBLE else View.GONE
    }

    private fun openLogin() {
        startActivity(Intent(requireContext(), LoginRegisterActivity::class.java))
    }

    /**
     * A menu that needs a session opens the login entry for a signed-out customer; otherwise its
     * route opens the app's screen of that name (log out asks the view model); another route is
     * opened as a link of the app.
     */
    private fun openMenu(menu: MyAccountMenu) {
        if (menu.shouldLogin && viewModel.getUserProfile().value == null) {
            openLogin()
            return
        }
        val screen = when (menu.route) {
            "EDIT_PROFILE" -> AccountEditRevampActivity::class.java
            "BUSINESS_PROFILE" -> BusinessProfileActivity::class.java
            "ADDRESS_BOOK" -> AddressBookTabRevampActivity::class.java
            "CHANGE_PASSWORD" -> ChangePasswordNewActivity::class.java
            "ACCOUNT_LINKING" -> AccountLinkedActivity::class.java
            "LANGUAGE" -> ChangeLanguageActivity::class.java
            "FAQ" -> FaqActivity::class.java
            "PRIVACY_POLICY" -> NavContainerActivity::class.java
            "LOGOUT" -> { viewModel.requestLogout(); return }
            else -> null
        }
        if (screen != null) {
            startActivity(Intent(requireContext(), screen))
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(menu.route)).setPackage(requireContext().packageName)
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }
}
