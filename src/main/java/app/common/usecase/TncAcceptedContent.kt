package app.common.usecase

import kotlinx.parcelize.Parcelize

/** A terms page with its title, its HTML content and an image, as the frozen-goods "view more" screen shows it. */
@Parcelize
data class TncAcceptedContent(val title: String, val content: String, val imageUrl: String) : TncResult
