package id.evdabex.aca.customer.view.ui

import com.google.android.gms.maps.SupportMapFragment

/**
 * The map fragment the address pickers put in their frame; the camera listeners (MapListenerBase)
 * are attached to the map it gives through getMapAsync.
 */
class TouchableMapFragment : SupportMapFragment()
