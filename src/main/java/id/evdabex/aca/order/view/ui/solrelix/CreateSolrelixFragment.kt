/*
 * Shows a form for creating or editing a solrelix template, made of a label, an item category and
 * a sender detail, and reports the outcome to the screen that opened it. The view model owns the
 * form state and the save, delete, category and profile results. This fragment renders them
 * through LiveData observers and pushes user input back through setLabel, setItemCategory and
 * saveSenderDetail. Choosing a sender first passes a location-permission check and then a GPS
 * check before navigating to the sender detail screen, whose answer comes back through a
 * registered listener. A finished save or delete is posted to the parent fragment manager under a
 * key that setResultListener reads.
 */
package id.evdabex.aca.order.view.ui.solrelix

import android.Manifest
import android.app.Activity
import android.content.Context.LOCATION_SERVICE
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.widget.ChoiceBottomSheet
import app.ui.widget.YesNoBottomSheet
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ButtonLayoutBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import id.evdabex.aca.order.view.ui.SelectItemCategoryActivity
import id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment
import app.result.Resource
import app.result.ResultUtils
import app.solrelix.TemplateSolrelixViewModel
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import app.ui.feedback.ActionTone
import app.util.AppConstants
import app.util.ClickUtils
import app.util.ViewUtils
import id.evdabex.aca.R
import java.util.ArrayList

/**
 * Edit mode is on whenever the view model reports hasTemplateSolrelix. It changes the back
 * handling, the toolbar title, the delete menu and the rule for enabling submit.
 */
@AndroidEntryPoint
class CreateSolrelixFragment : Hilt_CreateSolrelixFragment(), MenuProvider {

    /**
     * The string form of these values is what travels in the result bundle as the result type.
     */
    enum class Mode {
        CREATE, EDIT, DELETE
    }

    /**
     * The keys carry the full class name as a prefix, so they do not collide with other results
     * posted on the same fragment managers.
     */
    companion object FragmentResultHelper {
        /**
         * The three RESULT keys are used only between setFragmentResult in this fragment and
         * setResultListener. The two CONFIRM keys are request keys handed to the bottom sheets.
         */
        private const val SOLRELIX_RESULT_KEY = "id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment.RESULT_KEY"
        private const val SOLRELIX_RESULT_TYPE = "id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment.RESULT_TYPE"
        private const val SOLRELIX_RESULT_DATA = "id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment.RESULT_DATA"
        private const val CONFIRM_EDIT_KEY = "id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment.CONFIRM_EDIT"
        private const val CONFIRM_DELETE_KEY = "id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment.CONFIRM_DELETE"

        /**
         * The caller's parentFragmentManager must be the same manager this fragment posts to, so
         * both fragments need to share a host. If the bundle has no type, CREATE is reported. A
         * DELETE result carries no data, so the Parcelable arrives as null.
         */
        fun setResultListener(fragment: Fragment, result: (String, Parcelable?) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(SOLRELIX_RESULT_KEY, fragment) { _, bundle ->
                result(
                    bundle.getString(SOLRELIX_RESULT_TYPE, CreateSolrelixFragment.Mode.CREATE.toString()),
                    bundle.getParcelable(SOLRELIX_RESULT_DATA)
                )
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ButtonLayoutBinding? = null

    private val templateViewModel: TemplateSolrelixViewModel by viewModels()
    /**
     * Created per view in onCreateView and dropped in onDestroyView, so callers that use ?. simply
     * show nothing once the view is gone.
     */
    private var snackBar: CustomSnackBarNew? = null

    /**
     * Registered at construction time, because activity result launchers must be registered before
     * the fragment is started.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onLocationPermissionResult(it) }

    /**
     * Built per view in onViewCreated and dismissed in onDestroyView, so it never outlives the
     * window it was made for.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * The !! means any call outside the view's lifetime throws. That includes calls from listeners
     * registered in onCreate.
     */
    private fun getBinding() = binding!!

    private fun getViewModel() = templateViewModel

    fun getLoadingDialog(): AlertDialog? = loadingDialog

    /**
     * Returns the chosen item category from SelectItemCategoryActivity to onCategoryResult.
     */
    private var categoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCategoryResult(it) }

    /**
     * Listeners are registered here rather than in onViewCreated, so each is added once per
     * fragment instance and not again each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the system back action and the toolbar navigation icon reach this callback. The
        // icon reaches it through onNavigationClick. With a template and a changed form, it asks
        // for confirmation instead of leaving.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (getViewModel().hasTemplateSolrelix && getViewModel().isFormChanged())
                    showConfirmEdit()
                else
                    this@CreateSolrelixFragment.findNavController().popBackStack()
            }
        }
        // Passing the fragment as owner removes the callback automatically when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // When there is no template, the callback stays disabled, so back falls through to the
        // dispatcher's other handlers and leaves the screen without a prompt.
        if (!getViewModel().hasTemplateSolrelix)
            backPressedCallback.isEnabled = false

        // The data updated snackbar depends only on isEdit. Only Sender data is stored, and any
        // other data type is otherwise ignored.
        SenderRecipientDetailsFragment.registerListener(this) { data, isEdit ->
            if (isEdit) snackBar?.createBuilder(getString(R.string.data_updated), ActionTone.ACTION_SUCCESS)?.setAnchorView(getBinding().btnDone)?.showSnackBar()
            // FLAG_NOT_TOUCHABLE is cleared before the sender is saved, so the window takes input
            // again before the form re-renders.
            if (data is SenderRecipientDetail.Sender) {
                // make the screen touchable again and store the chosen sender
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                getViewModel().saveSenderDetail(data)
                // remind to save the changes when editing a template
                showSnackbar()
            }
        }

        // The bottom sheets are shown on childFragmentManager, so their results arrive here and
        // not on the parent manager.
        childFragmentManager.setFragmentResultListener(CONFIRM_EDIT_KEY, this) { _, bundle ->
            onConfirmEditResult(backPressedCallback, CONFIRM_EDIT_KEY, bundle)
        }

        // The request key is ignored, and the fixed delete key is passed on instead.
        childFragmentManager.setFragmentResultListener(CONFIRM_DELETE_KEY, this) { requestKey, bundle ->
            onConfirmDeleteResult(CONFIRM_DELETE_KEY, bundle)
        }
    }

    /**
     * Field text restored here is later kept by the formState observer, which only fills the
     * fields when both are empty.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonLayoutBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBarNew.createForFragment(this)

        // Missing keys fall back to empty strings, which leaves the fields blank.
        if (savedInstanceState != null) {
            getBinding().layoutForm.firstField.setText(savedInstanceState.getString("labelTemplate", ""))
            getBinding().layoutForm.secondField.setText(savedInstanceState.getString("itemCategory", ""))
        }

        return getBinding().root
    }

    /**
     * The loading dialog is dismissed before the reference is dropped, so a dialog that is showing
     * does not stay attached to the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackBar = null
        getLoadingDialog()?.dismiss()
        loadingDialog = null
        binding = null
    }

    /**
     * The order matters. setupViews seeds the fields from the current form state before
     * setupListeners attaches the label TextWatcher, and the observers come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingDialog = ViewUtils.createTransparentActivityDialog(requireActivity())

        // Tying the provider to viewLifecycleOwner with RESUMED adds the menu only while the view
        // is resumed and removes it when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        setupViews()
        setupListeners()
        observeViewModel()
    }

    /**
     * Every click handler uses debounced clicks, so a quick double tap does not launch the same
     * screen or submission twice.
     */
    private fun setupListeners() {
        val binding = getBinding()

        // navigation icon listener
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // set sender detail listener
        binding.layoutForm.thirdField.clickWithDebounce { checkLocationPermission() }
        // The formState observer shows exactly one of thirdField and formLayout, so only one of
        // these two entry points is visible at a time.
        binding.layoutForm.formLayout.clickWithDebounce { checkLocationPermission() }

        // set category listener
        binding.layoutForm.secondField.clickWithDebounce {
            // The category picker opens only once the categories have loaded and the list is not
            // empty. Otherwise the tap does nothing.
            val categoryList = ResultUtils.getData(getViewModel().senderResult.value)
            if (categoryList != null && categoryList.isNotEmpty()) {
                // The list is copied into a java.util.ArrayList so it matches putExtra's
                // Serializable overload.
                val categoryArrayList = ArrayList(categoryList)
                val intent = Intent(context, SelectItemCategoryActivity::class.java)
                intent.putExtra("CATEGORY_LIST", categoryArrayList)
                intent.putExtra("PRODUCT_TYPE", "NORMAL")
                categoryLauncher.launch(intent)
            }
        }

        // set label listener
        binding.layoutForm.firstField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including the setText calls made below and in the observers.
            override fun afterTextChanged(s: Editable?) {
                // reset if input is empty
                if (("$s").isEmpty())
                    getViewModel().setLabel(null)

                // set maxLength to 25
                if ((s?.length ?: 0) > 25) {
                    // Calling setText with the first 25 characters fires afterTextChanged again.
                    // On that second pass the length is 25, so the else branch stores the label.
                    // For example, typing a 26th character trims the text back to 25 characters,
                    // and the stored label becomes those 25.
                    s?.let {
                        // The last character of the 26 is the one dropped, even if the user typed
                        // in the middle of the text.
                        val trimmed = it.subSequence(0, 25).toString()
                        binding.layoutForm.firstField.setText(trimmed)
                    }

                    // move cursor to the end
                    binding.layoutForm.firstField.setSelection(25)
                } else if (("$s").isNotEmpty()) {
                    // Text of 1 to 25 characters is stored as the label. Empty text was already
                    // turned into null above.
                    getViewModel().setLabel("$s")
                }
            }
        })

        // open the solrelix guide
        binding.btnGuideSolrelix.clickWithDebounce {
            // In edit mode this button is hidden by hideFormFields.
            val action = CreateSolrelixFragmentDirections.actionToDefault()
            findNavController().navigate(action)
        }

        // submit solrelix
        binding.btnDone.clickWithDebounce {
            // The outcome arrives through the saveResult observer, not as a return value here.
            getViewModel().submitSolrelix()
        }
    }

    /**
     * Going through the dispatcher gives the toolbar icon the same confirm-on-change behavior as
     * the system back action.
     */
    private fun onNavigationClick(view: View) {
        actionWithDebounce {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so none of them runs after onDestroyView has cleared
     * the binding.
     */
    private fun observeViewModel() {
        val formViewModel = getViewModel()
        // render the form state
        formViewModel.formState.observe(viewLifecycleOwner) { formState ->
            if (formState.senderRecipientDetail == null) {
                // With no sender chosen, only the tappable empty field is shown. Once a sender
                // exists, the filled card replaces it.
                getBinding().layoutForm.formLayout.visibility = View.GONE
                getBinding().layoutForm.thirdField.visibility = View.VISIBLE
            } else {
                getBinding().layoutForm.formLayout.visibility = View.VISIBLE
                getBinding().layoutForm.thirdField.visibility = View.GONE
                getBinding().layoutForm.labelTwo.text = formState.senderRecipientDetail.orderSenderRecipientInfo.name
                getBinding().layoutForm.labelThree.text = formState.senderRecipientDetail.orderSenderRecipientInfo.address
                getBinding().layoutForm.hintOne.text = formState.senderRecipientDetail.orderSenderRecipientInfo.phone
                getBinding().layoutForm.hintTwo.text = resources.getString(R.string.note_e, formState.senderRecipientDetail.orderSenderRecipientInfo.note)
            }

            // set label and item category
            if (formViewModel.hasTemplateSolrelix && getBinding().layoutForm.firstField.text.toString().isEmpty()
                    && getBinding().layoutForm.secondField.text.toString().isEmpty()) {
                // This fills the fields from the template only while both are empty, so it never
                // overwrites what the user has typed or what was restored in onCreateView.
                getBinding().layoutForm.firstField.setText(formState.labelTemplate ?: "")
                getBinding().layoutForm.secondField.setText(formState.category ?: "")
            }

            // enable submit button
            getBinding().btnDone.isEnabled = formState.senderRecipientDetail != null && formState.category != null
                    && formState.labelTemplate != null
            // In edit mode the completeness check above is replaced. The button then follows
            // isFormChanged alone, so a complete but unchanged template cannot be submitted again.
            if (formViewModel.hasTemplateSolrelix)
                getBinding().btnDone.isEnabled = getViewModel().isFormChanged()
        }

        // Loading shows the overlay and expands the button. Error hides the overlay, shows the
        // message and collapses the button.
        getViewModel().saveResult.observe(viewLifecycleOwner) { resources ->
            if (resources is Resource.Loading) {
                val solrelixCreated = resources.data as TemplateSolrelix?
                getBinding().loadingOverlay.visibility = View.VISIBLE
                getBinding().btnDone.animateExpand()
            }

            // The error message is read with ResultUtils.getErrorMessage and shown on anchorView.
            if (resources is Resource.Error) {
                val message = ResultUtils.getErrorMessage(resources)
                val solrelixCreated = resources.data as TemplateSolrelix?
                getBinding().loadingOverlay.visibility = View.GONE
                snackBar!!.createBuilder(message, ActionTone.ACTION_ERROR)
                        .setAnchorView(getBinding().anchorView)
                        .showSnackBar()

                getBinding().btnDone.animateCollapse()
            }

            // The cast is non-null here, so a Success without data throws.
            if (resources is Resource.Success) {
                val solrelixCreated = resources.data as TemplateSolrelix

                // if first order, navigate forward and pop this screen
                if (getViewModel().isFirstOrder) {
                    val action = CreateSolrelixFragmentDirections.actionToSolrelixFragment23()
                    action.isFirstOrder = true
                    action.createOrder = true
                    // Popping up to templateDestination inclusively removes that destination and
                    // everything above it. This screen is then not on the back stack behind the
                    // next screen.
                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.templateDestination, true).build()
                    findNavController().navigate(action, navOptions)
                } else {
                    // success case
                    val type = if (getViewModel().hasTemplateSolrelix) Mode.EDIT.toString() else Mode.CREATE.toString()
                    // The type is EDIT when a template was being edited and CREATE otherwise, and
                    // the saved template is sent along as the data.
                    setFragmentResult(
                        SOLRELIX_RESULT_KEY,
                        bundleOf(SOLRELIX_RESULT_TYPE to type, SOLRELIX_RESULT_DATA to solrelixCreated)
                    )

                    // pass a newly created template on to the parent
                    if (!getViewModel().hasTemplateSolrelix) parentCallback().onSelected(solrelixCreated.itemCategoryCode, solrelixCreated.label)

                    // The result is set before popping, so the listener registered through
                    // setResultListener gets it when its owner becomes active again.
                    findNavController().popBackStack()
                }
            }
        }

        // listen to item categories
        getViewModel().senderResult.observe(viewLifecycleOwner) { resources ->
            if (resources is Resource.Loading) {
                // These are the item categories that the category picker reads. Loading shows the
                // loading dialog, and both Success and Error dismiss it. Error also shows the
                // message as a snackbar.
                val itemCategories = resources.data
                getLoadingDialog()?.show()
            }

            if (resources is Resource.Success) {
                val itemCategories = resources.data
                getLoadingDialog()?.dismiss()
            }

            if (resources is Resource.Error) {
                val message = ResultUtils.getErrorMessage(resources)

                val itemCategories = resources.data
                getLoadingDialog()?.dismiss()
                snackBar!!.createBuilder(message, ActionTone.ACTION_ERROR)
                        .setAnchorView(getBinding().anchorView)
                        .showSnackBar()
            }
        }

        // Loading shows the loading dialog, and both Success and Error dismiss it. Error shows the
        // message and keeps the screen open.
        getViewModel().deleteResult.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) {
                getLoadingDialog()?.show()
            }

            if (resource is Resource.Success) {
                getLoadingDialog()?.dismiss()
                // Only the type is sent, so setResultListener delivers a null Parcelable for a
                // delete.
                setFragmentResult(SOLRELIX_RESULT_KEY, bundleOf(SOLRELIX_RESULT_TYPE to Mode.DELETE.toString()))
                findNavController().popBackStack()
            }

            if (resource is Resource.Error) {
                getLoadingDialog()?.dismiss()
                snackBar!!.createBuilder(ResultUtils.getErrorMessage(resource), ActionTone.ACTION_ERROR)
                        .setAnchorView(getBinding().anchorView)
                        .showSnackBar()
            }
        }

        // listening profile changes
        getViewModel().profileResult.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // The label is filled from the view model's userName, not from the resource data.
                getBinding().layoutForm.labelOne.text = getViewModel().userName
            }
        }
    }

    /**
     * This checks only fine location. When it is granted, the GPS check follows. If a rationale
     * should be shown, a bottom sheet explains first. Otherwise the system prompt is shown
     * directly.
     */
    private fun checkLocationPermission() {
        val permissionStatus = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)

        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            openSenderDetail()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

            showRationaleDialog()

        } else {
            requestLocationPermission()
        }
    }

    /**
     * Only the GPS provider is checked, so a device with network location but GPS off still counts
     * as disabled.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Both permissions are requested, but only the fine location grant decides. A grant of coarse
     * location alone leads to the denied sheet.
     */
    private fun onLocationPermissionResult(result: Map<String, Boolean>) {
        if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            openSenderDetail()
        } else {
            showDeniedDialog()
        }
    }

    /**
     * The answer arrives in onLocationPermissionResult.
     */
    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    /**
     * Requires the location permission to be granted already. When GPS is off, nothing navigates
     * and the settings prompt appears instead.
     */
    private fun openSenderDetail() {
        if (isGpsEnabled()) {
            // The sender detail screen is prefilled with the sender already on the form. Each
            // missing value becomes an empty string, so a first visit opens an empty form.
            val senderDetail = getViewModel().formState.value?.senderRecipientDetail?.orderSenderRecipientInfo
            val address = senderDetail?.address ?: ""
            val geoloc = senderDetail?.geoloc ?: ""
            val name = senderDetail?.name ?: ""
            val phone = senderDetail?.phone ?: ""
            val provinceCode = senderDetail?.provinceCode ?: ""
            val cityCode = senderDetail?.cityCode ?: ""
            val districtCode = senderDetail?.districtCode ?: ""
            val postalCode = senderDetail?.postalCode ?: ""
            val note = senderDetail?.note ?: ""

            // The sender screen answers through the listener registered in onCreate with
            // SenderRecipientDetailsFragment.registerListener. The OrderBundle passed here has
            // empty and zero fields.
            val action =
                CreateSolrelixFragmentDirections.actionToSenderRecipientDetails(
                    "data_sender", -1, "", SenderRecipientDetail.createSender(
                        address = address, geoloc = geoloc, name = name, phone = phone,
                        provinceCode = provinceCode, cityCode = cityCode, districtCode = districtCode, postalCode = postalCode, note = note,
                        postalCodeList = ArrayList()
                    ), OrderBundle(
                        "", 0L, AppConstants.OrderType.NORMAL, "", "", "NORMAL", 0, false, "", 0.0, "", null, "", null,
                        "", false
                    ), emptyArray(), null,
                    emptyArray()
                )
            findNavController().navigate(action)
        } else {
            showGpsDisabledDialog()
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so the user must choose one of the two
     * buttons. Choosing the settings button does not retry the sender flow on return.
     */
    private fun showGpsDisabledDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setMessage(getString(R.string.maps_alert_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.maps_alert_confirm_button)) { _, _ ->
                    openLocationSettings()
                }
                .setNegativeButton(getString(R.string.maps_alert_cancel_button)) { dialog, id ->
                    onDialogCancel(dialog, id)
                }

        val alert: AlertDialog = dialogBuilder.create()
        alert.show()
    }

    /**
     * Opens the system location settings. No result is read back.
     */
    private fun openLocationSettings() {
        val intentSetting = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intentSetting)
    }

    private fun onDialogCancel(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    /**
     * In edit mode, submit starts disabled until the formState observer finds a change.
     */
    private fun setupViews() {
        setupToolbar()

        // hide the create-only views when editing a template
        if (getViewModel().hasTemplateSolrelix) {
            hideFormFields()
            getBinding().toolbar.title = getString(R.string.edit_solrelix)
            getBinding().btnDone.isEnabled = false
        }

        // set helper text
        getBinding().layoutForm.firstField.setHelper(R.string.information_give_new_solrelix_name)

        // set initial value
        val formState = getViewModel().formState.value

        // Seeds the fields from the form state already held in the view model, for example when
        // the view is rebuilt after returning from another screen.
        if (formState != null) {
            getBinding().layoutForm.firstField.setText(formState.labelTemplate ?: "")
            getBinding().layoutForm.secondField.setText(formState.category ?: "")
        }

        // observe scroll view, change appbar color if scrolled
        getBinding().nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                // Any downward scroll makes the app bar white. Scrolling up keeps the current
                // color until the top is reached.
                getBinding().appBarLayout.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            }

            // Back at the top, the app bar becomes transparent again.
            if (scrollY == 0)
                getBinding().appBarLayout.setBackgroundColor(Color.TRANSPARENT)
        })
    }

    /**
     * The hosting activity must be an AppCompatActivity, or the cast throws.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(getBinding().toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Hides the header and the guide, leaving only the form, the toolbar and the actions.
     */
    private fun hideFormFields() {
        val binding = getBinding()
        binding.headerTitle.visibility = View.GONE
        binding.headerDescription.visibility = View.GONE
        binding.headerImage.visibility = View.GONE
        binding.guideInfo.visibility = View.GONE
        binding.btnGuideSolrelix.visibility = View.GONE

        setScrollingBehavior(binding.nestedScrollView)
    }

    /**
     * The view's parent must be a CoordinatorLayout, or the cast throws. The scrolling behavior
     * lays the scroll view out below the app bar, now that the header views are gone.
     */
    private fun setScrollingBehavior(view: View) {
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = AppBarLayout.ScrollingViewBehavior()
        view.layoutParams = params
    }

    /**
     * Confirming asks for the permission again. Declining goes straight to the sheet that points
     * to the settings.
     */
    private fun showRationaleDialog() {
        val message = getString(R.string.warning_enable_location_message)
        val confirmBottomSheetDialog = ConfirmBottomSheet.newInstance(message) { isConfirmed ->
            if(isConfirmed) requestLocationPermission()
            else showDeniedDialog()
        }
        confirmBottomSheetDialog.show(childFragmentManager, "Rationale BSD")
    }

    /**
     * Two different messages are used: one for API levels newer than S, and one for S and below.
     */
    private fun showDeniedDialog() {
        val message: String = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            getString(R.string.location_permission_denied_message_and_13)
        } else {
            getString(R.string.location_permission_denied_message_and_12)
        }

        val settingsBottomSheet = SettingsBottomSheet.newInstance(message)
        settingsBottomSheet.show(childFragmentManager, "Denied BSD")
    }

    /**
     * The answer comes back under CONFIRM_EDIT_KEY to onConfirmEditResult.
     */
    private fun showConfirmEdit() {
        val title = getString(R.string.careful)
        val message = getString(R.string.some_information_changed)
        val yesText = getString(R.string.save)
        val noText = getString(R.string.dont_save)

        val confirmationEditBSD = YesNoBottomSheet.newInstance(
            CONFIRM_EDIT_KEY, title, message, noText, yesText
        )
        confirmationEditBSD.show(childFragmentManager, "showConfirmationEdit")
    }

    /**
     * The answer comes back under CONFIRM_DELETE_KEY to onConfirmDeleteResult.
     */
    private fun showConfirmDelete() {
        val title = getString(R.string.warning_remove_solrelix_template_title)
        val message = getString(R.string.noted_remove_solrelix_template)
        val positiveText = getString(R.string.yes_remove)
        val negativeText = getString(R.string.no_save_solrelix)

        val confirmationDeleteBSD = ChoiceBottomSheet.newInstance(
            CONFIRM_DELETE_KEY, title, message, negativeText, positiveText
        )
        confirmationDeleteBSD.show(childFragmentManager, "Confirm Delete")
    }

    /**
     * A cancel result re-enables the back callback. A yes result leaves without saving. A no
     * result submits the form, and the saveResult observer then finishes the navigation. A missing
     * or unknown result does nothing.
     */
    private fun onConfirmEditResult(callback: OnBackPressedCallback, key: String, bundle: Bundle) {
        val result = bundle.getString("actionResult")
        result?.let { action ->
            when (action) {
                "cancel" -> callback.isEnabled = true
                "yes" -> findNavController().popBackStack()
                "no" -> getViewModel().submitSolrelix()
                else -> {}
            }
        }
    }

    /**
     * Only an action result of "no" starts deleteSolrelix. Any other value, or a missing one,
     * leaves the template untouched.
     */
    private fun onConfirmDeleteResult(key: String, bundle: Bundle) {
        val result = bundle.getString("actionResult")
        result?.let { action ->
            when (action) {
                "no" -> getViewModel().deleteSolrelix()
            }
        }
    }

    /**
     * The reminder to save shows only in edit mode, anchored above the action area.
     */
    private fun showSnackbar() {
        if (getViewModel().hasTemplateSolrelix) {
            snackBar?.createBuilder(getString(R.string.change_and_save_solrelix), ActionTone.ACTION_NEUTRAL)
                    ?.setMargin(8)
                    ?.setAnchorView(getBinding().anchorView)
                    ?.setOffset(8)
                    ?.showSnackBar()
        }
    }

    /**
     * Only RESULT_OK with data changes the form. If an extra is missing, an empty string is used
     * in its place.
     */
    private fun onCategoryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val categoryCode = data.getStringExtra("CATEGORY_CODE")
                val categoryName = data.getStringExtra("CATEGORY")

                getBinding().layoutForm.secondField.setText(categoryName ?: "")
                getViewModel().setItemCategory(categoryName ?: "", categoryCode ?: "")
                showSnackbar()
            }
        }
    }

    /**
     * Only edit mode gets the three-dots menu with the delete action. For a new template, no menu
     * is added.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (getViewModel().hasTemplateSolrelix)
            menuInflater.inflate(R.menu.three_dots_menu, menu)
    }

    /**
     * Returning false for other items lets other menu providers and the activity handle them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.menu_delete) {
            showConfirmDelete()
            true
        } else
            false
    }

    /**
     * When the template comes from sharing, the delete item is disabled and tinted gray, so it
     * stays visible but cannot start a delete.
     */
    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        if (getViewModel().isFromSharingTemplate) {
            val item = menu.findItem(R.id.menu_delete)
            item.isEnabled = false

            val drawable = item.icon
            drawable?.let {
                it.setTint(resources.getColor(android.R.color.darker_gray))
                item.icon = it
            }
        }
    }

}
