// Stand-in for the MoEngage SDK's PushMessageListener (the SDK is not served here); no push arrives here.
package com.moengage.pushbase.push;

public class PushMessageListener {
}
