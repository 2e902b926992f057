/*
 * Shows a full-height bottom sheet where the user types an address query, browses matching
 * addresses and picks one, then returns the resulting screen action to the caller as a fragment
 * result. Typed text is delayed through ActionDelay before SenderAddressViewModel.searchPlaces
 * runs. The searchResults observer fills the adapter and switches between the list and empty
 * layouts. A picked address goes to selectAddress, and the coverageResult observer then either
 * returns the action and dismisses or shows a snackbar. Binding, snackbar and delay helper exist
 * only between onCreateView and onDestroyView, so onViewCreated wires views, listeners and
 * observers only after the binding is set.
 */
package id.evdabex.aca.customer.view.ui

import adapter.AddressMapAdapter
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.CardListBinding2
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.ActionDelay
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import kotlin.math.roundToInt
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import app.util.ViewUtils
import app.viewmodel.ScreenAction
import app.viewmodel.SenderAddressViewModel

class AddressSearchDialog : InjectableBottomSheetFragmentBase() {
    private var _binding: CardListBinding2? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, so every
     * use must stay inside the view lifecycle.
     */
    private val binding get() = checkNotNull(_binding)

    private var snackBar: CustomSnackBar? = null

    private var actionDelay: ActionDelay? = null

    private val viewModel:SenderAddressViewModel by viewModels()

    /**
     * Casts whatever adapter the RecyclerView holds, so it is only usable after setupViews has
     * installed the AddressMapAdapter.
     */
    private val searchAdapter: AddressMapAdapter
        get() = binding.recyclerView.adapter as AddressMapAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val dlg = dialog
            // With skipCollapsed the sheet opens fully expanded and, when dragged down, hides
            // instead of resting at the peek height.
            dlg.behavior.skipCollapsed = true
            dlg.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CardListBinding2.inflate(inflater, container, false)
        context?.run {
            // Integer math: a 1200 px screen gives 1200 - 200 + 50 = 1050 px minimum height;
            // sizing is skipped when there is no context.
            val viewHeight = ViewUtils.getScreenHeight(this).roundToInt()
            binding.layoutMain.minHeight = viewHeight - (viewHeight / 6) + 50
        }
        snackBar = CustomSnackBar(this)
        actionDelay = ActionDelay(this)
        return binding.root
    }

    override fun onDestroyView() {
        // References are dropped before super so nothing tied to the destroyed view outlives it.
        _binding = null
        snackBar = null
        actionDelay = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindClickListeners()
        observeViewModel()
    }

    private fun bindClickListeners() {
        binding.iconBack.setOnClickListener {
            dismiss()
        }

        // Hides the keyboard before asking the view model for district suggestions.
        binding.layoutAction.setOnClickListener({
            (activity)?.let {
                ViewUtils.hideKeyboardFromView(it, binding.root)
            }
            viewModel.fetchDistrictSuggestion()
        })

        binding.iconClear.setOnClickListener({
            // Clearing the text triggers afterTextChanged, which hides the clear icon.
            binding.editText.setText("")
        })
    }

    private fun observeViewModel() {
        // Each non-null value is consumed by resetting the LiveData to null, so a recreated view's
        // observer does not replay it; the null that reset produces is skipped by results?.let.
        viewModel.searchResults.observe(viewLifecycleOwner) { results ->
            results?.let {
                if(it is Resource.Loading) {
                    val data = it.data
                    viewModel.searchResults.value = null
                }
                if(results is Resource.Success) {
                    val addresses = results.data
                    viewModel.searchResults.value= null
                    searchAdapter.setItems(addresses)
                    // An empty result swaps the list for the empty-state layout.
                    if (addresses.isEmpty()) {
                        binding.layoutList.visibility = View.GONE
                        binding.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layoutList.visibility = View.VISIBLE
                        binding.layoutEmpty.visibility = View.GONE
                    }
                }
                if (results is Resource.Error) {
                        val result = results as Resource.Error<*>
                        val message = getErrorMessage(result)
                        val data = results.data
                        viewModel.searchResults.value = null
                    // On error the list is hidden and the empty state shown alongside the error
                    // message.
                    binding.layoutList.visibility = View.GONE
                    binding.layoutEmpty.visibility = View.VISIBLE
                    snackBar?.let { snack->
                            snack.createBuilder(message)?.show()
                    }
                }
            }
        }

        // A successful value carries a Pair whose first element is the ScreenAction that decides
        // what the dialog does next.
        viewModel.coverageResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                if(it is Resource.Loading) {
                    val data = it.data
                    viewModel.coverageResult.value = null
                }
                if(it is Resource.Success ) {
                    val data = it.data
                    viewModel.coverageResult.value = null
                    val action = data.first
                    if(action is ScreenAction.ThirdAction || action is ScreenAction.SearchAddressAction) {
                        // The key comes from newInstance; the caller must listen on the same
                        // parent fragment manager under that key and read "actionResult" from the
                        // bundle.
                        val requestResultKey = arguments?.getString("requestKey", "")
                        requestResultKey?.let{
                        val resultBundle = bundleOf("actionResult" to action)
                        parentFragmentManager.setFragmentResult(it, resultBundle)
                        dismiss()
                        }
                    }else if(action is ScreenAction.SecondAction){
                        // For SecondAction the dialog stays open and only a message is shown.
                        snackBar?.let { snack->
                            snack.createBuilder(getString(R.string.coverageActionMessage))?.show()
                        }
                    } else if (action is ScreenAction.FirstAction) {

                    }
                }
                if(it is Resource.Error) {
                    val result = it as Resource.Error<*>
                    var message = getErrorMessage(result)
                    val data = result.data
                    viewModel.coverageResult.value = null
                    // Error data is read as a Pair whose second element is a code; null data
                    // becomes Pair(null, null), leaving errorCode null and the original message
                    // intact.
                    val errorCode = (data as Pair<*, *>? ?: Pair(null, null)).second
                    if (errorCode == -21) message = "Incomplete parameter"
                    snackBar?.let { snack->
                        snack.createBuilder(message, ActionStatus.ACTION_ERROR)?.show()
                    }
                }
            }
        }

    }

    private fun setupViews() {
        // Only the exact value "data_recipient" selects the recipient title and hint; any other
        // value uses the sender texts.
        if (viewModel.senderOrRecipient == "data_recipient") {
            binding.titleText.text = getString(R.string.recipientSearchTitle);
            binding.editText.setHint(getString(R.string.recipientSearchHint))
        } else {
            binding.titleText.text = getString(R.string.senderSearchTitle);
            binding.editText.setHint(getString(R.string.senderSearchHint))

        }

        binding.recyclerView.apply {
            context?.let { ctx ->

                addItemDecoration(
                    DividerItemDecoration(
                        ctx,
                        (layoutManager as LinearLayoutManager).orientation
                    )
                )
            }

            adapter = AddressMapAdapter(object : AddressMapAdapter.OnAddressMapSelectedListener {
                override fun onAddressMapSelected(searchAddress: AddressMap) {
                    // Focus and keyboard are dismissed before selectAddress, whose outcome arrives
                    // through the coverageResult observer.
                    binding.editText.clearFocus();
                    (activity)?.let {
                        ViewUtils.hideKeyboardFromView(it, binding.root)
                    }

                    viewModel.selectAddress(searchAddress)
                }
            })
        }

        binding.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    val newQuery = binding.editText.text.toString().trim()
                    // Compares the trimmed text with the query last actually searched;
                    // currentQuery changes only inside the delayed block, so returning to an
                    // already searched query schedules nothing.
                    if (currentQuery != newQuery) {
                        // The delayed block re-reads the field when it runs, so it searches the
                        // text present after the 5000 ms wait rather than the text at scheduling
                        // time.
                        actionDelay?.runDelayed("name", 5000L) {
                            currentQuery = newQuery
                            viewModel.searchPlaces(binding.editText.text.toString())
                        }
                    }
                    // INVISIBLE keeps the clear icon's space so the layout does not shift as the
                    // query empties.
                    binding.iconClear.visibility =
                        (if (newQuery.isNotEmpty()) View.VISIBLE else View.INVISIBLE)
                }

                // Held by this watcher object, so it starts empty again whenever the view is
                // recreated and a new watcher is attached.
                var currentQuery = ""
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
        )
    }

    companion object {

        /**
         * Packs the four strings into the fragment arguments so they survive recreation;
         * requestKey is read back when a coverage result is returned.
         */
        fun newInstance(
            requestKey:String,
            senderOrRecipient: String,
            currentLatLong: String,
            lastDistrictCodeInputted: String,
        ): AddressSearchDialog {
            return AddressSearchDialog().apply {
                arguments = bundleOf(
                    "requestKey" to requestKey,
                    "senderOrRecipient" to senderOrRecipient,
                    "currentLatLong" to currentLatLong,
                    "lastDistrictCodeInputted" to lastDistrictCodeInputted
                )
            }
        }
    }
}
