/*
 * One suspending call that takes six texts and a list of texts in this order, and yields a
 * Resource of a list of any values.
 */
package app.common.usecase

import app.result.Resource

interface LoaderSevenArgs {
    suspend fun loadWithDetails(first: String, second: String, list: List<String>, third: String, fourth: String, fifth: String, sixth: String): Resource<List<Any>>
}
