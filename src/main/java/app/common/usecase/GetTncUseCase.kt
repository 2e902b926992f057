package app.common.usecase

import app.result.Resource

/** The terms content of one category and subcategory (the place of the app that shows it). */
interface GetTncUseCase {
    suspend operator fun invoke(category: String, subCategory: String): Resource<TncResult>
}
