/*
 * Shows the template list from a view model shared with the parent fragment, switching between a
 * progress bar, an empty-state container and a swipe-refreshable list as results arrive. Each list
 * item can be edited, deleted or shared. Edit and share navigate to other screens. Delete first
 * opens a confirmation sheet, and its result comes back through the child fragment manager before
 * the view model is asked to delete. While a delete runs, a blocking dialog is shown; on success
 * the list is reloaded and a snackbar confirms it.
 */
package id.evdabex.aca.order.view.ui.solrelix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ProCardBinding
import app.databinding3.EmptyStateListBinding
import id.evdabex.aca.R
import app.solrelix.TemplateListViewModel
import app.ui.feedback.ActionTone
import app.ui.widget.ChoiceBottomSheet as ConfirmDialog
import app.util.ClickUtils
import app.util.ViewUtils
import app.result.Resource
import app.result.ResultUtils
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew

@AndroidEntryPoint
class ListTemplateSolrelixFragment : Hilt_ListTemplateSolrelixFragment() {

  /**
   * Scoped to the parent fragment so the parent and its other children see the same template
   * state. requireParentFragment throws if this fragment is not hosted inside another fragment.
   */
  private val viewModel: TemplateListViewModel by viewModels(ownerProducer = { requireParentFragment() })

  private var _binding: EmptyStateListBinding? = null

  /**
   * Valid only between onCreateView and onDestroyView; the !! throws if touched outside that
   * window.
   */
  val binding: EmptyStateListBinding
    get() = _binding!!

  private var snackBar: CustomSnackBarNew? = null
  var dialog: AlertDialog? = null
    private set

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = EmptyStateListBinding.inflate(inflater, container, false)
    snackBar = CustomSnackBarNew.createForFragment(this)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view binding so destroyed views are not held while the fragment instance lives on.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Recreated with each view; the delete observer shows it while deleting and dismisses it when
    // done.
    dialog = ViewUtils.createTransparentActivityDialog(requireActivity())
    setupListeners()
    observeData()
  }

  private fun setupListeners() {
    binding.let {
      // A pull only asks for a reload; the refreshed list arrives through the templateListResult
      // observer.
      it.swipeRefresh.setOnRefreshListener { this.onRefresh() }
      // The fab and the empty-state button both track the event and open the create screen with no
      // template argument.
      it.fab.setOnClickListener { this.onRefreshClick(it)}
      it.button.clickWithDebounce {
        moeEventHelper.trackNewTemplate()
        val action = SolrelixFragment2Directions.toCreateSolrelix()
        findNavController().navigate(action)
      }
    }
  }

  private fun onRefresh() {
    viewModel.loadTemplates()
  }

  private fun onRefreshClick(view: View) {
    moeEventHelper.trackNewTemplate()
    val action = SolrelixFragment2Directions.toCreateSolrelix()
    findNavController().navigate(action)
  }

  private fun observeData() {

    viewModel.templateListResult.observe(viewLifecycleOwner) {
      // Loading hides both the list area and the empty state and stops the refresh spinner, so
      // only the progress bar shows.
      if (it is Resource.Loading) {
        val data = it.data
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
      }

      if (it is Resource.Success) {
        val data = it.data
        binding.progressBar.visibility = View.GONE

        // An empty result shows the empty-state container and hides the fab.
        if (data.isEmpty()) {
          binding.container.visibility = View.VISIBLE
          binding.fab.visibility = View.GONE
        } else {
          binding.fab.visibility = View.VISIBLE
          binding.container.visibility = View.GONE
          // The adapter is rebuilt on every success with three item callbacks: edit passes the
          // whole template to the create screen, delete passes only its id, and share passes the
          // template to the sharing screen.
          binding.recyclerView.adapter = ProCardBinding(data,
            { data -> moeEventHelper.trackEditTemplate(data.label)
            val action = SolrelixFragment2Directions.toCreateSolrelix()
            action.templateSolrelix = data
            findNavController().navigate(action)
            },
            { data -> showConfirmDeleteDialog(data.id) },
            { data -> moeEventHelper.trackShareTemplate()
            val action = SolrelixFragment2Directions.toSharingTemplateSolrelix(data)
            findNavController().navigate(action)
            })
          binding.recyclerView.layoutManager = LinearLayoutManager(context)
          binding.recyclerView.visibility = View.VISIBLE
          binding.swipeRefresh.visibility = View.VISIBLE
        }
      }

      // On error the swipe layout stays visible with the list hidden, so the user can pull to
      // retry.
      if (it is Resource.Error) {
        val message = ResultUtils.getErrorMessage(it)
        val data = it.data
        binding.progressBar.visibility = View.GONE
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        snackBar!!.createBuilder(message, ActionTone.ACTION_ERROR)
          .setAnchorView(binding.overlay)
          .showSnackBar()
      }
    }

    viewModel.deleteTemplateResult.observe(viewLifecycleOwner) {
      if (it is Resource.Loading) {
        val data = it.data
        dialog?.show()
      }

      if (it is Resource.Success) {
        val data = it.data
        dialog?.dismiss()
        // Reloads after a delete so the removed template drops out of the list.
        viewModel.loadTemplates()
        snackBar?.let {
          val data = getString(R.string.delete_template_success)
          it.createBuilder(data, ActionTone.ACTION_NEUTRAL)
            ?.setMargin(8)
            ?.setAnchorView(binding.overlay)
            ?.setOffset(8)
            ?.showSnackBar()
        }
      }

      if (it is Resource.Error) {
        val message = ResultUtils.getErrorMessage(it)
        val data = it.data

        dialog?.dismiss()
        snackBar!!.createBuilder(message, ActionTone.ACTION_ERROR)
          .setAnchorView(binding.overlay)
          .showSnackBar()
      }
    }
  }

  private fun showConfirmDeleteDialog(id: String?) {
    val title = getString(R.string.delete_template_title)
    val message = getString(R.string.delete_template_message)
    val confirmButton = getString(R.string.delete_template_confirm)
    val cancelButton = getString(R.string.delete_template_cancel)

    // The template id travels as the sheet's extra and is read back from the result bundle in
    // onResultReceived.
    ConfirmDialog.newInstance(CONFIRM_DELETE_TAG, title, message, confirmButton, cancelButton, extra = id)
      .show(childFragmentManager, "Confirm Delete")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registered in onCreate rather than with the view, so a result delivered after the view is
    // recreated still reaches this fragment; the key must match the one given to
    // ConfirmDialog.newInstance.
    childFragmentManager
      .setFragmentResultListener(CONFIRM_DELETE_TAG, this) { _, bundle ->
        onResultReceived(bundle)
      }
  }

  private fun onResultReceived(bundle: Bundle) {
    val actionResult = bundle.getString("actionResult")
    // Deletion runs only when the result value is "no"; any other value, or none, does nothing.
    if ("no" == actionResult) {
      val id: String = bundle.getString("EXTRA", "")
      viewModel.deleteTemplateSolrelix(id)
    }
  }

  companion object Factory {
    /**
     * Shared key between the confirmation sheet and its result listener.
     */
    private val CONFIRM_DELETE_TAG =
      "id.evdabex.aca.order.view.ui.solrelix.ListTemplateSolrelixFragment.CONFIRM_DELETE"

    fun create(): ListTemplateSolrelixFragment {
      return ListTemplateSolrelixFragment()
    }
  }
}
