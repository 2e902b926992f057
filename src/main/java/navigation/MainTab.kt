package navigation

/** The tabs of the main screen's bottom navigation. */
enum class MainTab {
    HOME,
    ACTIVITY,
    TRANSACTION,
    CUSTOMER_SUPPORT,
    ACCOUNT;

    /** The tag the main screen gives the tab's fragment, to find it again. */
    fun tagName(): String = name
}
