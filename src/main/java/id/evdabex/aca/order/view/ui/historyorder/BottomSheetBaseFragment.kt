package id.evdabex.aca.order.view.ui.historyorder

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base HistoryOrderBsdFragment extends: a plain bottom sheet dialog fragment (the sheet calls
 * only BottomSheetDialogFragment's members; no other base in the tree is one without injection).
 */
abstract class BottomSheetBaseFragment : BottomSheetDialogFragment()
