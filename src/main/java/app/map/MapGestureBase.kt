package app.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

/**
 * Listens to the camera and to the user's gestures on a map shown in mapFragment while activity
 * lives: a drag by the user's finger is a touch, the camera coming to rest after it is the
 * release. The listeners are taken off the map when activity is destroyed.
 */
abstract class MapGestureBase(
    private val map: GoogleMap,
    private val mapFragment: SupportMapFragment,
    activity: ComponentActivity,
) : DefaultLifecycleObserver {
    private var touched = false

    init {
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                touched = true
                onMapTouch()
            }
        }
        map.setOnCameraMoveListener { onCameraMove() }
        map.setOnCameraIdleListener {
            if (touched) {
                touched = false
                onMapRelease()
            }
            if (mapFragment.isAdded) onCameraIdle()
        }
        activity.lifecycle.addObserver(this)
    }

    abstract fun onCameraMove()

    abstract fun onCameraIdle()

    abstract fun onMapTouch()

    abstract fun onMapRelease()

    override fun onDestroy(owner: LifecycleOwner) {
        map.setOnCameraMoveStartedListener(null)
        map.setOnCameraMoveListener(null)
        map.setOnCameraIdleListener(null)
    }
}
