/*
 * Carries a caller-given message; CommonException turns it into an unauthenticated or unknown
 * failure.
 */
package id.evdabex.aca.common.utils.exception

class CustomMessageException(
    override val message: String
) : Exception()
