package app.claimtype

import java.util.Date

// A date range of the claim-list filter: a preset code ("90" days, ...) or "custom" with its dates.
data class FilterDate(val code: String, val startDate: Date?, val endDate: Date?)
