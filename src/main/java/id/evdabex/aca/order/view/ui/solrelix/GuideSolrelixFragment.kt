/*
 * Shows a bottom sheet holding a vertical list filled by GuideSolrelixAdapter. The binding is
 * created in onCreateView, the list is wired in onViewCreated, and the binding is cleared in
 * onDestroyView, so the sheet keeps no views after they are torn down.
 */
package id.evdabex.aca.order.view.ui.solrelix

import adapter.GuideSolrelixAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding3.ListItemBaseBinding

class GuideSolrelixFragment : BottomSheetDialogFragment() {
    private var _binding: ListItemBaseBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListItemBaseBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point any use of binding throws through the !! getter.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext throws if the sheet is not attached, but onViewCreated only runs while it
        // is.
        binding.itemList.adapter = GuideSolrelixAdapter(requireContext())
        binding.itemList.layoutManager = LinearLayoutManager(context)
    }
}
