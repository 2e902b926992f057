// Stand-in for the Firebase entry point of the Kotlin extensions (Firebase can't run here).
package com.google.firebase

object Firebase
