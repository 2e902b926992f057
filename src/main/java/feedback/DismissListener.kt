package feedback

/**
 * Told when a snackbar shown by CustomSnackBar has been dismissed.
 */
fun interface DismissListener {
    fun onDismiss()
}
