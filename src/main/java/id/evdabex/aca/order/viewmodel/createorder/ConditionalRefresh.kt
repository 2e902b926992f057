package id.evdabex.aca.order.viewmodel.createorder

@Suppress("UNCHECKED_CAST")
private suspend fun OrderDetailsViewModel.ConditionalRefresh() {
    // The solrelix service type is set only when hasSolrelix holds; otherwise nothing changes.
    if (hasSolrelix) {
        setServiceTypeSolrelix()
    }
}
