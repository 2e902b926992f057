// A claim type option of the claim list's claim-type filter sheet (ClaimTypeBottomSheet), with whether it is chosen and can be chosen.
package ui.pagination

import id.evdabex.aca.interactor_customer.uimodel.ClaimTypeOption

data class SelectableClaimType(val option: ClaimTypeOption, val selected: Boolean, val enabled: Boolean)
