/*
 * Turns each emitted list of notification history records into a list of notifications and emits
 * that list downstream. For every record, it parses the reference data, reformats the creation
 * date for the current locale and splits the image URLs. NotificationFlowMapper installs it as the
 * collector of the source flow.
 */
package app.repository

import app.locale.LocaleHelper
import app.mapper.parseKeyValueMap
import app.mapper.toNotification
import app.util.FormatUtils
import id.evdabex.aca.db.service.model.NotificationHistory
import id.evdabex.aca.interactor_common.uimodel.NotificationImageUrl
import kotlinx.coroutines.flow.FlowCollector

class NotificationMapper(
    private val collector: FlowCollector<Any?>,
    private val repository: AppRepository
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value that is not a List throws here. The element types are only checked when each
        // element is used.
        val notificationHistories = value as List<NotificationHistory>
        val mappingResult = notificationHistories.map { history ->
            val additionalData = parseKeyValueMap(history.additionalData)
            val locale = LocaleHelper.INSTANCE.getLocale(repository.context)
            val parsedCreatedDate = FormatUtils.instance.parseDate(
                history.createdDate, "yyyy-MM-dd HH:mm:ss", null
            )
            val createdDateFormatted = FormatUtils.instance.formatDate(
                parsedCreatedDate, "dd MMM yyyy HH:mm", locale
            )
            // For example, history id 7 with "a,b" gives the ids 7-0 and 7-1. An empty string
            // gives no images rather than one blank URL.
            val imageUrls = if (history.imageUrls.isNotEmpty()) {
                history.imageUrls.split(",").mapIndexed { index, url ->
                    NotificationImageUrl(
                        id = "${history.id}-$index",
                        url = url
                    )
                }
            } else {
                emptyList()
            }
            history.toNotification(
                references = additionalData,
                createdDateFormatted = createdDateFormatted,
                imageUrls = imageUrls
            )
        }
        collector.emit(mappingResult)
    }
}
