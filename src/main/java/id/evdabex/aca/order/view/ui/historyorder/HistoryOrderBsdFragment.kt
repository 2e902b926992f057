/*
 * Shows a bottom sheet where the user picks NEW or EXIST and returns that choice to the caller as
 * a fragment result. Each choice button stores selectedType, marks itself selected, clears the
 * other button and enables the submit button. Submit pops this destination and posts the choice
 * under a private request key. Callers read the choice through setResultListener, which must be
 * registered on the same FragmentManager this sheet posts to.
 */
package id.evdabex.aca.order.view.ui.historyorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.HistoryOrderBsdBinding
import id.evdabex.aca.R

class HistoryOrderBsdFragment : BottomSheetBaseFragment() {
  private var _binding: HistoryOrderBsdBinding? = null
  /**
   * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!
  private var selectedType: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.ThemeStyles_BottomSheet)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = HistoryOrderBsdBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      btnNew.setOnClickListener(::onNewSelected)
      btnExist.setOnClickListener(::onExistSelected)
      btnSubmit.setOnClickListener(::onConfirmClick)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
  }

  private fun onNewSelected(view: View) {
    selectedType = "NEW"
    binding.btnSubmit.isEnabled = true
    binding.btnNew.isSelected = true
    binding.btnExist.isSelected = false
  }

  private fun onExistSelected(view: View) {
    selectedType = "EXIST"
    binding.btnSubmit.isEnabled = true
    binding.btnExist.isSelected = true
    binding.btnNew.isSelected = false
  }

  private fun onConfirmClick(view: View) {
    submitSelection()
  }

  private fun submitSelection() {
    findNavController().navigateUp()
    // The listener unwraps SELECTED with !!, so this relies on selectedType having been set; only
    // the choice handlers enable btnSubmit, and they set it first.
    setFragmentResult(TAG, bundleOf(SELECTED to selectedType))
  }

  companion object {
    fun setResultListener(fragment: Fragment, onResult: (String) -> Unit) {
      // Passing fragment as the lifecycle owner delivers the result only while that fragment is at
      // least started, and drops the listener when it is destroyed.
      fragment.parentFragmentManager.setFragmentResultListener(
        TAG,
        fragment,
      ) { _, bundle ->
        val string = bundle.getString(SELECTED)!!
        onResult(string)
      }
    }

    private const val TAG =
      "id.evdabex.aca.order.view.ui.historyorder.HistoryOrderBsdFragment.REQUEST_KEY"
    private const val SELECTED = "SELECTED"
  }
}
