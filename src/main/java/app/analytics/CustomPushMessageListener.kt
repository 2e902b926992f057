package app.analytics

import com.moengage.pushbase.push.PushMessageListener

/** The app's listener for push messages; it keeps the push SDK's own handling. */
class CustomPushMessageListener : PushMessageListener()
