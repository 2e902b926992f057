package tf

import app.common.usecase.TncResult
import kotlinx.parcelize.Parcelize

/** A terms page with its title and HTML content (the service-type page of frozen orders). */
@Parcelize
data class TncDetail(val title: String, val content: String) : TncResult
