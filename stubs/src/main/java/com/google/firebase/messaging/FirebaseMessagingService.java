// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (FCM can't run here: no Firebase project, no Play services): a plain Service whose message and token callbacks the app's service overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /** A message that reached the app (nothing delivers one here but a caller that hands it on). */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token of this install. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
