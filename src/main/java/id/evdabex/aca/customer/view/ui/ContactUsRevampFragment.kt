/*
 * Shows the contact-us screen as a list of questions plus cards for FAQ, live chat, phone and
 * WhatsApp, and opens a different activity or intent depending on what is tapped. The view binding
 * lives only between onCreateView and onDestroyView. onViewCreated installs the adapter before it
 * starts observing the view model, because the observers cast and feed that adapter. The view
 * model supplies three streams: the phone number, the question list and a one-shot WhatsApp
 * template.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.result.Resource
import app.result.getErrorMessage
import app.ui.binding.FragmentHomeBinding
import app.util.ViewUtils
import id.evdabex.aca.R
import id.evdabex.aca.customer.viewmodel.ContactUsRevampViewModel
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import adapter.ContactUsAdapter
import id.evdabex.aca.customer.feature.insurance.InsuranceClaimActivity
import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion

/**
 * “Hubungi Kami” (contact us) fragment.
 */
@AndroidEntryPoint
class ContactUsRevampFragment : Hilt_ContactUsRevampFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
     */
    private var binding: FragmentHomeBinding? = null
    private var snackBar: CustomSnackBar? = null

    private val viewModel: ContactUsRevampViewModel by viewModels()

    /**
     * Throws if read while no view exists, so use it only between onCreateView and onDestroyView.
     */
    private val _binding get() = binding!!

    /**
     * The cast relies on setupRecycler having already installed a ContactUsAdapter.
     */
    private fun getAdapter(): ContactUsAdapter =
        binding!!.recyclerView.adapter as ContactUsAdapter

    // ── Adapter click listener ──
    private val questionListener = object : ContactUsAdapter.ContactUsClickListener {
        // Routing is an exact string match on routingId. Any other value opens the detail screen,
        // carrying the question and the "awb" argument, which is null when the fragment was
        // created without it.
        override fun onQuestionSelected(contactUsQuestion: ContactUsQuestion) {
            actionWithDebounce {
                // If the fragment is detached, context is null and the tap is silently dropped.
                context?.let { ctx ->
                    if (contactUsQuestion.routingId == "CREATE_INSURANCE_CLAIM_PAGE") {
                        val intent = Intent(ctx, InsuranceClaimActivity::class.java).apply {
                            putExtra("routingId", contactUsQuestion.routingId)
                        }
                        startActivity(intent)
                    } else {
                        val intent = Intent(ctx, ContactUsDetailRevampActivity::class.java).apply {
                            putExtra("awb", arguments?.getString("awb"))
                            putExtra("contactUsData", contactUsQuestion)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // ── Lifecycle ──
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        setLightStatusBar()
        // Must run after inflation because it pads the binding's root.
        applyStatusBarInset()
        return _binding.getRoot()
    }

    override fun onDestroyView() {
        binding = null
        snackBar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observeViewModel so that getAdapter finds the adapter when the first list
        // arrives.
        setupRecycler()
        observeViewModel()
        bindFaqAndWhatsAppButtons()
    }

    // Dark status bar icons
    private fun setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.let {
                it.window.decorView.systemUiVisibility =
                    it.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    // Pad the top layout by the status bar height when the content is laid out behind it
    private fun applyStatusBarInset() {
        activity?.let { act ->
            if (act.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0) {
                val topLayout = _binding.root
                topLayout.setPaddingRelative(
                    topLayout.paddingStart,
                    topLayout.paddingTop + ViewUtils.getStatusBarHeight(act),
                    topLayout.paddingEnd,
                    topLayout.paddingBottom
                )
            }
        }
    }

    private fun setupRecycler() {
        _binding.recyclerView.adapter = ContactUsAdapter(questionListener)
    }

    private fun bindFaqAndWhatsAppButtons() {
        // FAQ
        _binding.cardFooter.clickWithDebounce {
            context?.let { ctx ->
                moeEventHelper.trackFaqOpen()
                moeEventHelper.trackContactUs("faq")
                startActivity(Intent(ctx, FaqActivity::class.java))
            }
        }

        // Live chat
        _binding.cardHeader.clickWithDebounce {
            context?.let { ctx ->
                moeEventHelper.trackContactUs("livechat")
                val url = "https://selfserveapp.kapturecrm.com/web-view/webview_chat.html?data-supportkey=SUPPORT_KEY_PLACEHOLDER&chat-for=TICKET&data-server=Indian&script_type=NR"
                // The extra key is a literal string, so the web view activity must read exactly
                // this key. SINGLE_TOP reuses that activity if it is already on top.
                val intent = Intent(ctx, WebViewRevampActivity::class.java)
                    .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    private fun observeViewModel() {
        // Call center card click listener
        viewModel.csPhone.observe(viewLifecycleOwner) { phoneNumber ->
            _binding.cardBody.setOnClickListener {
                context?.let {
                    moeEventHelper.trackContactUs("call")
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                }
            }
        }

        // Observe Contact Us questions
        viewModel.contactUsQuestions.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                // Any state other than Success or Error leaves the current list unchanged.
                if (it is Resource.Success) {
                    getAdapter().submitList(it.data)
                }
                if (it is Resource.Error) {
                    val msg = it.getErrorMessage()
                    val errorData = it.data
                    // After onDestroyView, snackBar is null, so the chain does nothing.
                    snackBar?.createBuilder(msg)?.setAnchorView(_binding.root)?.show()
                }
            }
        }

        viewModel.waTemplate.observe(viewLifecycleOwner) { waTemp ->
            waTemp?.let {
                // Clearing the value makes the template fire once. The resulting null emission is
                // skipped by let, and a re-created view will not reopen WhatsApp.
                viewModel.waTemplate.value = null
                // Only customer types 1, 2 and 3 map to a message; any other value inserts empty
                // text.
                val msg = when (it.customerType) {
                    1 -> getString(R.string.whatsApp_high_value)
                    2 -> getString(R.string.whatsApp_mid_value)
                    3 -> getString(R.string.whatsApp_low_value)
                    else -> ""
                }

                // The waBot prefix plus the formatted template must form a URI that some app can
                // handle for ACTION_VIEW. The argument order must match the placeholders in
                // R.string.whatsApp_template.
                val text = "${it.waBot}${getString(R.string.whatsApp_template, it.awb, msg, it.name, it.phoneNo, it.currentDate)}"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
            }
        }
    }

    companion object
}
