/*
 * Wraps a FlowCollector so each emitted value goes to ComponentRegistry.withContext with the
 * stored context, a value derived once from it, and the wrapped emit as block.
 */
package app.flow

import J9.H_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class ContextCollector<T>(
  collector: FlowCollector<T>,
  private val context: CoroutineContext
) : FlowCollector<T> {
  private val contextHash = H_2.b(context)

  private val collectBlock: suspend (T) -> Unit = {
    collector.emit(it)
  }

  override suspend fun emit(value: T) {
    ComponentRegistry.withContext(context, value, contextHash, collectBlock)
  }
}
