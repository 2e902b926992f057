/*
 * Runs two calls in order: the status from updateStatus is passed with tncId to changePassword,
 * whose Resource is returned.
 */
package app.common.usecase

import app.service2.ApiService
import app.result.Resource

internal class TncAcceptorImpl(
    private val commonRepository: ApiService
) : TncAcceptor {

    override suspend fun acceptTnc(tncId: String): Resource<Unit> {
        val status = commonRepository.updateStatus("", true)
        return commonRepository.changePassword(tncId, status)
    }
}
