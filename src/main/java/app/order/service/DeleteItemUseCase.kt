// The delete-item use case that OrderDetailFetcher implements and the item-list view models call.
package app.order.service

interface DeleteItemUseCase {
    suspend fun execute(itemId: String): app.result.Resource<Any>
}
