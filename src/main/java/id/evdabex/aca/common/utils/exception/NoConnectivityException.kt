/*
 * IOException with a fixed message; CommonException maps it to a connection failure.
 */
package id.evdabex.aca.common.utils.exception

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message = "error no connection"
}
