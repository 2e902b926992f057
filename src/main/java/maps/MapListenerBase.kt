package maps

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

/**
 * Listens to the camera of a map shown in mapFragment while owner lives: the four camera events
 * go to the subclass; the listeners are taken off the map when owner is destroyed.
 */
abstract class MapListenerBase(
    private val map: GoogleMap,
    private val mapFragment: SupportMapFragment,
    owner: LifecycleOwner
) : DefaultLifecycleObserver {

    init {
        map.setOnCameraMoveStartedListener { onCameraMoveStarted() }
        map.setOnCameraMoveListener { onCameraMove() }
        map.setOnCameraMoveCanceledListener { onCameraMoveCanceled() }
        map.setOnCameraIdleListener { if (mapFragment.isAdded) onCameraIdle() }
        owner.lifecycle.addObserver(this)
    }

    abstract fun onCameraMoveStarted()

    abstract fun onCameraMove()

    abstract fun onCameraMoveCanceled()

    abstract fun onCameraIdle()

    override fun onDestroy(owner: LifecycleOwner) {
        map.setOnCameraMoveStartedListener(null)
        map.setOnCameraMoveListener(null)
        map.setOnCameraMoveCanceledListener(null)
        map.setOnCameraIdleListener(null)
    }
}
