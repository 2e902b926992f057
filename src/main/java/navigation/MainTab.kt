package navigation

/** The tabs of the main screen's bottom navigation. */
enum class MainTab {
    HOME,
    ACTIVITY,
    TRANSACTION,
    CUSTOMER_SUPPORT,
    ACCOUNT
}
