package id.evdabex.aca.network.service

import android.content.Intent
import android.os.IBinder
import app.service.InjectableService

// The service the Hilt pieces in app/service inject; SessionFieldSetter fills className.
class SessionExpiredService : InjectableService() {
    @JvmField
    var className: String? = null

    override fun onBind(intent: Intent?): IBinder? = null
}
