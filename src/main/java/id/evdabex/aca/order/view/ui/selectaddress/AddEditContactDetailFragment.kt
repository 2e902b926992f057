/*
 * Lets the user fill in or edit the name, phone, alias and save options of an order's sender or
 * recipient, next to a still map preview of the chosen address. The param held by the view model
 * decides the sender or recipient texts and where map taps and the change-address button navigate.
 * Observers are attached only after the map is ready, so the detail observer can fill the form,
 * move the camera and refresh the done button in one pass. Text watchers and checkboxes write into
 * the view model, run field validation and call updateDoneButton. The done button calls
 * saveAddress, and the saveResult observer hands the detail back as a fragment result and pops the
 * back stack; both result observers reset their LiveData to null once handled.
 */
package id.evdabex.aca.order.view.ui.selectaddress

import app.adapter.ChipAdapter
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.Location
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import app.databinding3.FormScrollBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.order_validation.AddressValidationModel
import id.evdabex.aca.navigation_param.AddEditContactDetailParam
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.EditSelectAddressType
import id.evdabex.aca.navigation_param.SelectAddressCompletion
import id.evdabex.aca.navigation_param.SelectAddressParam
import id.evdabex.aca.navigation_param.SelectMapParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage
import com.moengage.inapp.MoEInAppHelper
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import timber.log.Timber
import app.util.AppConstants
import util.clickWithDebounce
import app.util.TextExtensions.parseLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import selectaddress.AddEditContactViewModel
import app.ui.widget.FailureDialogFragment
import app.ui.widget.CollectionPredicatesKt.anyMatches
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.log2

/**
 * Acts as its own map callback, so onMapReady runs once the child SupportMapFragment created in
 * setupMapAndChips has loaded its map.
 */
class AddEditContactDetailFragment : Hilt_AddEditContactDetailFragment(), OnMapReadyCallback {

    private val viewModel: AddEditContactViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; it is dropped on destroy so the
     * fragment does not hold the old view tree.
     */
    private var binding: FormScrollBinding? = null
    /**
     * Stays null until onMapReady, so the camera calls made before that point do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var snackBar: CustomSnackBar? = null
    private lateinit var chipLabelAddressAdapter: ChipAdapter
    /**
     * The window's soft input mode as it was before this screen changed it, restored in
     * onDestroyView.
     */
    private var savedSoftInputMode: Int? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Holds the sender or recipient variant of the "me" label so that every listener can put that
     * label back after the toggle has changed it.
     */
    private var meButtonText: String = ""


    /**
     * Throws if used outside the view lifecycle, so listeners and observers that use it must be
     * tied to viewLifecycleOwner or to the view itself.
     */
    private val requireBinding get() = binding!!

    // ── Launchers ────────────────────────────────────────────────────────────────

    private val contactPickLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickContact()
        ) { contactUri ->
            var hasPhone: Cursor? = null
            // Any failure, including a missing column from getColumnIndexOrThrow, is caught and
            // logged, so a broken contact leaves the form unchanged instead of crashing.
            try {
                // A cancelled pick gives a null uri, so cursor is null and nothing is filled.
                val cursor: Cursor? = contactUri?.let {
                    requireActivity().contentResolver.query(it, null, null, null, null)
                }

                if (cursor != null && cursor.moveToFirst()) {
                    val name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))

                    // Removes every character other than word characters, digits, period, comma,
                    // space and parentheses, then trims; for example "Ann-Marie!" becomes
                    // "AnnMarie". A null display name reaches the !! and ends in the catch block.
                    val filteredName = name?.replace(Regex("[^\\w\\d., ()]"), "")?.trim()
                    requireBinding.tfName.setText(filteredName!!)

                    // Looks up the phone rows whose CONTACT_ID equals the picked contact's _ID.
                    hasPhone = requireActivity().contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )

                    // Each phone row overwrites tfPhone, so when a contact has several numbers the
                    // last row returned is the one that stays.
                    hasPhone?.let { phoneCursor ->
                        while (phoneCursor.moveToNext()) {
                            val phoneNumber = phoneCursor.getString(
                                phoneCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            )

                            // First strips whatever getNonDigitRegex matches, then turns a leading
                            // "+62" or "62" into "0"; for example "6281234567" becomes
                            // "081234567".
                            val phone = AppConstants.getNonDigitRegex().replace(phoneNumber, "")
                            val phoneNew = phone.replace(Regex("^(\\+62|62)"), "0")
                            requireBinding.tfPhone.setText(phoneNew)
                        }
                        phoneCursor.close()
                    }
                }

                cursor?.close()
            } catch (e: Exception) {
                Timber.tag("getFromContact").e(e)
                // Only the phone cursor is closed on this path.
                hasPhone?.close()
            }
        }

    /**
     * Receives the answer to the READ_CONTACTS request from requestContactsPermission: when it is
     * granted the picker opens right away, and when it is refused the settings bottom sheet is
     * shown.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> if (isGranted) launchContactPicker() else if (!isGranted) showPermissionDenied() }

    // ── Lifecycle ────────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any view exists, so an address that comes back from the
        // map screen reaches the view model even while this fragment's view is being recreated.
        SelectMapFragment.listenForAddress(this@AddEditContactDetailFragment) {
            viewModel.updateSenderRecipientDetail(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormScrollBinding.inflate(inflater, container, false)

        // Saved before onViewCreated switches the mode to adjust-resize, so onDestroyView can put
        // back whatever the activity had.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode

        snackBar = CustomSnackBar.createForFragment(this)

        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        snackBar = null
        // Restoring the mode here keeps the resize setting from staying on the activity after this
        // screen is gone.
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        // Resets the MoEngage in-app context each time the screen comes back to the foreground.
        MoEInAppHelper.getInstance().resetInAppContext()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: setupMapAndChips creates chipLabelAddressAdapter, which the alias
        // watcher in setupListeners uses.
        setupToolbar()
        setupMapAndChips()
        setupListeners()

        viewLifecycleOwner.lifecycleScope.launch {
            // The switch to adjust-resize is delayed by half a second and runs in the view
            // lifecycle scope, so it is cancelled if the view is destroyed first.
            delay(500)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    // ── Toolbar ──────────────────────────────────────────────────────────────────

    private fun setupToolbar() {
        val layoutParams = requireBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The coordinator may not have given the app bar a behavior yet, so one is created before
        // the drag callback is attached to it.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(
            object : AppBarLayout.Behavior.DragCallback() {
                // With dragging refused, touching the app bar itself cannot collapse or expand it.
                override fun canDrag(appBarLayout: AppBarLayout) = false
            }
        )

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // EditSender shows the same title string as AddSender.
            title = getString(
                when (viewModel.param) {
                    is AddEditContactDetailParam.AddSender -> R.string.add_sender_detail_title
                    is AddEditContactDetailParam.EditRecipient -> R.string.edit_recipient_detail_title
                    is AddEditContactDetailParam.EditSender -> R.string.add_sender_detail_title
                }
            )
        }

        requireBinding.toolbar.setNavigationOnClickListener {
            val param = viewModel.param
            // A sender opened with fixAddress closes the whole activity instead of going back in
            // the navigation graph.
            if (param is AddEditContactDetailParam.EditSender && param.fixAddress)
                requireActivity().finish()
            else
                findNavController().navigateUp()
        }
    }

    // ── Map and chips ───────────────────────────────────────────────────────────

    private fun setupMapAndChips() {
        // The map loads asynchronously; onMapReady continues the setup once the map is available.
        mapFragment = SupportMapFragment().also { it.getMapAsync(this) }
        childFragmentManager.beginTransaction()
            .replace(requireBinding.mapContainer.id, mapFragment)
            .commit()

        // The chips offer these four labels as alias suggestions.
        val suggestions = arrayListOf(
            getString(R.string.home),
            getString(R.string.office),
            getString(R.string.warehouse),
            getString(R.string.campus)
        )

        // Sender params, whether add or edit, share one set of texts. The recipient branch also
        // swaps the contact icon.
        when (viewModel.param) {
            is AddEditContactDetailParam.AddSender, is AddEditContactDetailParam.EditSender -> {
                requireBinding.tvHeader.text = getString(R.string.add_new_sender)
                requireBinding.btnDone.text = getString(R.string.add_sender)
                requireBinding.tfName.setHint(R.string.sender_name_label)
                requireBinding.tvMainAddress.text = getString(R.string.set_as_default_sender)
                meButtonText = getString(R.string.set_me_as_sender)
                requireBinding.btnMe.text = meButtonText
            }

            is AddEditContactDetailParam.EditRecipient -> {
                requireBinding.tvHeader.text = getString(R.string.edit_recipient_detail)
                requireBinding.tfName.setHint(R.string.recipient_name_label)
                requireBinding.btnDone.text = getString(R.string.update_recipient)
                requireBinding.tvMainAddress.text = getString(R.string.set_as_primary_address)
                meButtonText = getString(R.string.set_me_as_receiver)
                requireBinding.btnMe.text = meButtonText
                requireBinding.ivContactIcon.setImageResource(R.drawable.ic_add_recipient)
            }
        }

        // The alias is only prefilled for an address that is already in the address book
        var alias = ""
        // canSave is true only when editing an entry that already has an idAddressBook; in that
        // case the stored alias becomes the chip adapter's initial selection. An AddSender param
        // always gives false and an empty alias.
        val canSave = when (val param = viewModel.param) {
            is AddEditContactDetailParam.AddSender -> false
            is AddEditContactDetailParam.EditRecipient -> {
                val info = param.senderRecipientDetail.orderSenderRecipientInfo
                if (info.idAddressBook.isNullOrEmpty()) {
                    false
                } else {
                    alias = info.alias ?: ""
                    true
                }
            }

            is AddEditContactDetailParam.EditSender -> {
                val info = param.senderRecipientDetail.orderSenderRecipientInfo
                if (info.idAddressBook.isNullOrEmpty()) {
                    false
                } else {
                    alias = info.alias ?: ""
                    true
                }
            }
        }
        // An entry that is already saved gets the delete_and_remove_address label next to its save
        // checkbox; new entries get the plain delete label.
        if (canSave) {
            requireBinding.tvSaveAddress.text = getString(R.string.delete_and_remove_address)
        } else {
            requireBinding.tvSaveAddress.text = getString(R.string.delete)
        }

        chipLabelAddressAdapter = ChipAdapter(suggestions,
            alias,
            object : ChipAdapter.OnChipClickListener {
                override fun onChipClick(label: String?) {
                    label?.let {
                        // Picking "Home" writes "Home " and puts the cursor after the trailing
                        // space at index 5; a null label clears the field.
                        requireBinding.tfAlias.setText("$it ")
                        requireBinding.tfAlias.setSelection(it.length + 1)
                    } ?: run { requireBinding.tfAlias.setText("") }
                }
            })

        requireBinding.rvAddressLabel.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        requireBinding.rvAddressLabel.adapter = chipLabelAddressAdapter
    }

    // ── Map ──────────────────────────────────────────────────────────────────────

    override fun onMapReady(gMap: GoogleMap) {

        googleMap = gMap

        // Every gesture and control is turned off, so the map works only as a static preview that
        // moves only by code.
        gMap.uiSettings.apply {
            setCompassEnabled(false)
            setIndoorLevelPickerEnabled(false)
            setMapToolbarEnabled(false)
            setMyLocationButtonEnabled(false)
            setRotateGesturesEnabled(false)
            setScrollGesturesEnabled(false)
            setTiltGesturesEnabled(false)
            setZoomControlsEnabled(false)
        }

        // Centers on the default location first when the detail has no coordinate; the observer
        // attached next moves the camera again if a coordinate is present.
        requestLocationCenter()

        // Attaching observers here, not in onViewCreated, ensures googleMap is set before the
        // detail observer calls updateMapCoordinate.
        observeViewModel()

        // Because gestures are off, a tap is forwarded to clMap so that it opens the same map
        // screen as tapping the container.
        gMap.setOnMapClickListener { onMapCenterTapped() }
    }

    private fun onMapCenterTapped() {
        requireBinding.clMap.performClick()
    }

    // ── Listeners ────────────────────────────────────────────────────────────────

    private fun setupListeners() {
        // Needs senderRecipientDetail2 to hold a value when tapped, because of the !!. Sender
        // params also need a non-null productType.
        clickWithDebounce(requireBinding.clMap) {
            val param = viewModel.param
            val bundle =
                if (param is AddEditContactDetailParam.EditRecipient) {
                    val detail = viewModel.senderRecipientDetail2.value!!
                    bundleOf(
                        "param" to SelectMapParam.EditAddressRecipient(
                            detail,
                            param.productType,
                            param.senderDistrictCode,
                            param.position,
                            viewModel.param.selectAddressCompletion
                        )
                    )
                } else {
                    val productType = param.productType!!
                    val completion = viewModel.param.selectAddressCompletion
                    val detail = viewModel.senderRecipientDetail2.value!!
                    bundleOf(
                        "param" to SelectMapParam.EditAddressSender(detail, productType, completion)
                    )
                }

            findNavController().navigate(
                R.id.action_editContactDetail_to_mapSender,
                bundle
            )
        }

        // Tapping the label toggles the checkbox, so its change listener runs as if the box itself
        // had been tapped.
        requireBinding.tvSaveAddress.setOnClickListener { requireBinding.cbSaveAddress.performClick() }

        // AddSender has no change-address action. The two edit params open the address picker and
        // pass along the current detail and the completion, so the picker can come back to the
        // same flow.
        requireBinding.btnChangeAddress.setOnClickListener {
            when (val param = viewModel.param) {
                is AddEditContactDetailParam.AddSender -> {
                    // Do Nothing
                }

                is AddEditContactDetailParam.EditRecipient -> {
                    findNavController().navigate(
                        R.id.action_editContactDetail_to_selectAddress,
                        bundleOf(
                            "param" to
                                SelectAddressParam.SelectRecipient(
                                    param.position,
                                    EditSelectAddressType.SelectAddress,
                                    param.senderDistrictCode,
                                    param.productType,
                                    viewModel.param.selectAddressCompletion,
                                    viewModel.senderRecipientDetail2.value!!
                                )
                        )
                    )
                }

                is AddEditContactDetailParam.EditSender -> {
                    findNavController().navigate(
                        R.id.action_editContactDetail_to_selectAddress,
                        bundleOf(
                            "param" to
                                SelectAddressParam.SelectSender(
                                    EditSelectAddressType.SelectAddress,
                                    param.productType,
                                    viewModel.param.selectAddressCompletion,
                                    viewModel.senderRecipientDetail2.value!!
                                )
                        )
                    )
                }
            }
        }
        requireBinding.layoutMainAddress.setOnClickListener { requireBinding.cbMainAddress.performClick() }

        // isEnabled true means the user's own name and phone are not applied yet. A tap fills them
        // in and switches the button to the remove label; a second tap clears both fields and puts
        // the "me" label back.
        clickWithDebounce(requireBinding.btnMe) {
            if (viewModel.isEnabled) {
                val data = viewModel.userNameValue
                data?.let {
                    requireBinding.tfName.setText(it.name)
                    requireBinding.tfPhone.setText(it.phoneNo)
                }

                // Set after setText, because the text watchers that fire during setText may have
                // already set isEnabled to true.
                viewModel.isEnabled = false
                requireBinding.btnMe.text = getString(R.string.remove_receiver)
            } else {
                requireBinding.tfName.setText("")
                requireBinding.tfPhone.setText("")

                viewModel.isEnabled = true
                requireBinding.btnMe.text = meButtonText
            }
            hideKeyboardAndClearFocus()
            updateDoneButton()
        }

        requireBinding.tfName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Removes what getInvalidCharsRegex matches and trims. The result is what the
                // validation below and the "me" comparison use.
                viewModel.contactName = s?.let { AppConstants.getInvalidCharsRegex().replace(it, "").trim() } ?: ""

                // Only the name is passed, in the first argument, with the other fields left
                // empty; the field is flagged when any returned item is an
                // AddressValidationModel.Name.
                if (anyMatches(viewModel.orderValidationUseCase.loadServiceOptions(viewModel.contactName, "", "", "", "", "", ""),
                        AddressValidationModel.Name::class)
                )
                    // A single-space error marks the field in the error state without showing any
                    // message text.
                    requireBinding.tfName.setError(" ")
                else
                    requireBinding.tfName.setError(null)

                // Editing the name away from the user's own name makes the "me" button available
                // again.
                if (viewModel.userNameValue?.name != viewModel.contactName) {
                    viewModel.isEnabled = true
                    requireBinding.btnMe.text = meButtonText
                }
                updateDoneButton()
            }
        })

        // The end icon opens the contact picker, asking for permission first when needed.
        requireBinding.tfName.setEndIconOnClickListener {
            checkPermissionAndPick()
        }

        requireBinding.tfPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = s?.toString() ?: ""

                // The phone goes in the fifth argument; the field is flagged only when an
                // AddressValidationModel.Phone item comes back.
                if (anyMatches(viewModel.orderValidationUseCase.loadServiceOptions("", "", "", "", viewModel.phone, "", ""),
                        AddressValidationModel.Phone::class)
                )
                    requireBinding.tfPhone.setError(" ")
                else
                    requireBinding.tfPhone.setError(null)

                if (viewModel.userNameValue?.phoneNo != viewModel.phone) {
                    viewModel.isEnabled = true
                    requireBinding.btnMe.text = meButtonText
                }
                updateDoneButton()
            }
        })

        // The save checkbox state is stored in viewModel.phoneValid; that LiveData's observer
        // shows or hides the alias and main-address controls.
        requireBinding.cbSaveAddress.setOnCheckedChangeListener { _, isCheck ->
            viewModel.phoneValid.value = isCheck
            updateDoneButton()
        }

        requireBinding.cbMainAddress.setOnCheckedChangeListener { _, isCheck ->
            viewModel.isMainAddress = isCheck
            updateDoneButton()
        }

        requireBinding.tfAlias.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The view model keeps the trimmed alias, while the chip adapter below is given
                // the raw text, including the trailing space that a chip click adds.
                viewModel.alias = s?.let { it.trim().toString() } ?: ""

                chipLabelAddressAdapter.clearSelectionIfChanged(s.toString())

                updateDoneButton()
            }
        })

        // The suggestion chips are visible only while the alias field has focus.
        requireBinding.tfAlias.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireBinding.rvAddressLabel.visibility = View.VISIBLE
            } else {
                requireBinding.rvAddressLabel.visibility = View.GONE
            }
        }

        // Hides the keyboard before saving; the outcome arrives through the saveResult observer.
        clickWithDebounce(requireBinding.btnDone) {
            val view = activity?.currentFocus
            if (view != null) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            viewModel.saveAddress()
        }
    }

    // ── ViewModel observers ──────────────────────────────────────────────────────

    private fun observeViewModel() {
        // Runs for the first detail and for each later update, such as one coming back from the
        // map screen, and rebuilds the whole form from it.
        viewModel.senderRecipientDetail2.observe(viewLifecycleOwner) { detailInput ->
            val detail = detailInput.orderSenderRecipientInfo

            viewModel.setDistrictCode(detail.districtCode)
            requireBinding.tvAddressTitle.text = detail.title
            requireBinding.tvAddress.text = detail.address
            // The note line starts out showing the address and is replaced by the note when there
            // is one.
            requireBinding.tvAddressNote.text = detail.address

            if (detail.note.isNotEmpty()) {
                requireBinding.tvAddressNote.text = detail.note
                requireBinding.layoutNote.visibility = View.VISIBLE
            } else {
                requireBinding.layoutNote.visibility = View.GONE
            }

            when (val param = viewModel.param) {
                is AddEditContactDetailParam.EditRecipient -> {
                    // A recipient being entered as a new address keeps the name and phone already
                    // typed, so they are not overwritten by the detail.
                    if (!param.isCreateNewAddress) {
                        requireBinding.tfName.setText(detail.name)
                        requireBinding.tfPhone.setText(detail.phone)
                    }
                }

                else -> {
                    requireBinding.tfName.setText(detail.name)
                    requireBinding.tfPhone.setText(detail.phone)
                }
            }

            // When the detail already holds the user's own name and phone, the "me" toggle starts
            // in its applied state.
            if (viewModel.userNameValue?.name == detail.name &&
                viewModel.userNameValue?.phoneNo == detail.phone
            ) {
                viewModel.isEnabled = false

                requireBinding.btnMe.text = getString(R.string.remove_receiver)
            }

            updateMapCoordinate(detail.geoloc)
            // Only an entry that exists in the address book (non-empty idAddressBook) turns on the
            // save controls. Checking cbSaveAddress also sets phoneValid through its listener; the
            // main-address box is checked only when isMainAddress is the string "1".
            detailInput.orderSenderRecipientInfo.idAddressBook?.takeIf { it.isNotEmpty() }?.let {
                val data = detailInput.orderSenderRecipientInfo
                requireBinding.cbSaveAddress.isChecked = true
                requireBinding.tfAlias.setText(data.alias ?: "")
                requireBinding.cbMainAddress.isChecked = data.isMainAddress == "1"
                requireBinding.tfAlias.visibility = View.VISIBLE
                requireBinding.cbMainAddress.visibility = View.VISIBLE
                requireBinding.layoutMainAddress.visibility = View.VISIBLE
            }

            // The form counts as loaded once a detail has arrived, so the spinner gives way to the
            // done button.
            requireBinding.progressBar.visibility = View.INVISIBLE
            requireBinding.btnDone.visibility = View.VISIBLE

            updateDoneButton()
        }

        // Unchecking clears the alias and the main-address box, so hidden inputs do not go into
        // the save.
        viewModel.phoneValid.observe(viewLifecycleOwner) { isCheck ->
            if (isCheck) {
                requireBinding.tfAlias.visibility = View.VISIBLE
                requireBinding.cbMainAddress.visibility = View.VISIBLE
                requireBinding.layoutMainAddress.visibility = View.VISIBLE
            } else {
                requireBinding.tfAlias.visibility = View.GONE
                requireBinding.tfAlias.setText("")
                requireBinding.cbMainAddress.isChecked = false
                requireBinding.cbMainAddress.visibility = View.GONE
                requireBinding.layoutMainAddress.visibility = View.GONE
            }
        }

        // Handles the address-check outcome as a one-shot event: Loading locks the screen, Success
        // shows the returned detail, and Error shows a message.
        viewModel.addressCheckResult.observe(viewLifecycleOwner) { resource ->
            resource?.let { data ->
                if (data is Resource.Loading)
                    setLoading(true)

                if (data is Resource.Success) {
                    val (detail, _) = data.data

                    setLoading(false)

                    if (detail != null) {
                        // Setting the detail here runs the detail observer above, which refills
                        // the form and moves the map.
                        viewModel.senderRecipientDetail2.value = detail
                    } else {
                        snackBar?.createBuilder(
                            getString(R.string.something_went_wrong_load_data),
                            ActionStatus.ACTION_ERROR
                        )?.show()
                    }
                }

                if (data is Resource.Error) {
                    var message = data.getErrorMessage()

                    // The error may carry a (detail, code) pair; when it carries none, code is
                    // null and the message from getErrorMessage is used unchanged.
                    val (_, code) = data.data ?: Pair(null, null)

                    setLoading(false)

                    when (code) {
                        -21 -> {
                            message = "Incomplete parameter"
                        }

                        -23 -> {
                            // Code -23 on the "ICE" product type shows the message in an info
                            // dialog instead, and the message is cleared to an empty string before
                            // it reaches the snack bar builder.
                            if (viewModel.param.productType == "ICE") {
                                showInfoDialog(
                                    title = getString(R.string.what_is_ice_address),
                                    button = getString(R.string.ok_button),
                                    desc = message
                                )
                                message = ""
                            }
                        }
                    }

                    snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)?.show()
                }

                // LiveData replays its last value to new observers, so clearing it keeps a handled
                // result from firing again when the view is recreated.
                viewModel.addressCheckResult.value = null
            }
        }

        viewModel.saveResult.observe(viewLifecycleOwner) { resource ->
            resource?.let { data ->

                if (data is Resource.Loading)
                    setLoading(true)

                if (data is Resource.Success) {
                    val (detail, _) = data.data

                    setLoading(false)

                    val completion = viewModel.param.selectAddressCompletion
                    // Only the Default completion returns a result from here; other completions do
                    // nothing in this observer.
                    when (completion) {
                        is SelectAddressCompletion.Default -> {
                            // Sends the saved detail, together with whether the save box was
                            // checked, under the result keys that the receiving screen listens
                            // for.
                            setFragmentResult(
                                "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment.RESULT_KEY",
                                bundleOf(
                                    "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment.senderRecipientDetail" to detail,
                                    "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment.isSaved" to viewModel.phoneValid.value
                                )
                            )

                            // Pops back to completeDestinationId and keeps that destination on the
                            // stack, so it receives the fragment result.
                            findNavController().popBackStack(completion.completeDestinationId, false)
                        }

                        else -> {}
                    }
                }

                if (data is Resource.Error) {
                    var message = data.getErrorMessage()

                    val (_, code) = data.data ?: Pair(null, null)

                    setLoading(false)

                    // Here only code -21 changes the message; every other code shows the error
                    // text unchanged.
                    when (code) {
                        -21 -> {
                            message = "Incomplete parameter"
                        }
                    }

                    snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)?.show()
                }

                // Cleared for the same reason as addressCheckResult, so a save is not replayed
                // when the view is recreated.
                viewModel.saveResult.value = null
            }
        }
    }

    // ── Location ─────────────────────────────────────────────────────────────────

    private fun requestLocationCenter() {
        val geoloc = viewModel.senderRecipientDetail2.value?.orderSenderRecipientInfo?.geoloc
        // Only a detail with no coordinate falls back to the default location.
        if (geoloc.isNullOrEmpty()) {
            updateMapCoordinate()
        }
    }

    private fun updateMapCoordinate(coordinate: String = "") {
        // With no coordinate and no default, the camera stays where it is.
        if (coordinate.isEmpty() && viewModel.defaultGeoloc.isEmpty()) return
        if (coordinate.isEmpty()) {
            // The default location jumps straight to zoom 15 with no animation.
            val locs = parseLatLng(viewModel.defaultGeoloc) as Pair<Double, Double>
            val lat = locs.first
            val lng = locs.second
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
        } else {
            // A real coordinate animates over 2000 ms to a zoom that depends on latitude.
            val locs = parseLatLng(coordinate) as Pair<Double, Double>
            val lat = locs.first
            val lng = locs.second
            Location("").also {
                it.latitude = lat
                it.longitude = lng
                val zoom = computeMapZoom(it)
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom),
                    2000,
                    null
                )
            }
        }
    }

    /**
     * Computes log2(cos(latitude in radians) × 5.4E7 / 1200), so the zoom drops as the location
     * moves away from the equator. At latitude 0 this is log2(45000) ≈ 15.46, and at 60° it is
     * log2(22500) ≈ 14.46. A null location is treated as latitude 0.
     */
    private fun computeMapZoom(location: Location?): Float {
        return log2(
            cos((location?.latitude ?: 0.0) * PI / 180) * 5.4E7 / 1200.0
        ).toFloat()
    }

    // ── Permissions ──────────────────────────────────────────────────────────────

    private fun requestContactsPermission() {
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun checkPermissionAndPick() {
        // When permission is already granted the picker opens. When the system says a rationale
        // should be shown, the explanation sheet comes first. Otherwise the permission is
        // requested directly, and permissionLauncher handles the answer.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            )
                == PackageManager.PERMISSION_GRANTED -> {
                launchContactPicker()
            }

            shouldShowRequestPermissionRationale(
                Manifest.permission.READ_CONTACTS
            ) -> {
                showPermissionRationale()
            }

            else -> {
                requestContactsPermission()
            }
        }
    }

    private fun launchContactPicker() {
        // PickContact takes no input, so null is passed.
        contactPickLauncher.launch(null)
    }

    // ── Dialogs ──────────────────────────────────────────────────────────────────

    private fun showInfoDialog(
        title: String,
        button: String,
        desc: String
    ) {
        FailureDialogFragment
            .newInstance(title, desc, button)
            .show(childFragmentManager, "Info")
    }

    private fun showPermissionDenied() {
        val message = getString(R.string.permission_denied)
        SettingsBottomSheet.newInstance(message).also {
            it.show(childFragmentManager, "Denied BSD")
        }
    }

    private fun showPermissionRationale() {
        val message =
            getString(R.string.application_needs_access_to_your_contact_to_pick_an_address)
        // Accepting the explanation asks for the permission; declining goes straight to the denied
        // sheet.
        ConfirmBottomSheet.newInstance(message) { isAccepted ->
            if (isAccepted) {
                requestContactsPermission()
            } else {
                showPermissionDenied()
            }
        }
            .also {
                it.show(childFragmentManager, "Rationale BSD")
            }
    }

    // ── Utilities ────────────────────────────────────────────────────────────────

    private fun setLoading(isShow: Boolean) {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches while a request runs. Every
        // Success and Error path calls setLoading(false), which clears the flag and lets touches
        // through again.
        if (isShow) {
            requireBinding.progressBar.visibility = View.VISIBLE
            requireBinding.btnDone.visibility = View.INVISIBLE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireBinding.progressBar.visibility = View.INVISIBLE
            requireBinding.btnDone.visibility = View.VISIBLE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun updateDoneButton() {
        // The rule lives in viewModel.hasUnsavedChanges(). Every input listener calls this so the button
        // state follows each change.
        requireBinding.btnDone.isEnabled = viewModel.hasUnsavedChanges()
    }

    /**
     * Clearing focus from tfAlias also hides the chip row, through the alias focus listener.
     */
    private fun hideKeyboardAndClearFocus() {
        val view = activity?.currentFocus
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        requireBinding.tfName.clearFocus()
        requireBinding.tfPhone.clearFocus()
        requireBinding.tfAlias.clearFocus()
    }

    companion object
}
