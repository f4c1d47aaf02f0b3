/*
 * Draws each clustered map item with an icon chosen by its type string, then attaches the item to
 * its marker. The clustering library calls onBeforeClusterItemRendered while building a marker's
 * options and onClusterItemRendered once the marker exists. The tag set in that second call is
 * what MarkerInfoWindowAdapter reads to fill the info window.
 */
package com.app.medexaapp.ui.find.gms

import android.content.Context
import com.app.medexaapp.R
import com.app.medexaapp.ui.find.gms.googleBitmapHelper.GoogleBitmapHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MarkerClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MyItem>
) :
    DefaultClusterRenderer<MyItem>(context, map, clusterManager) {

    /**
     * Each icon is built from its vector drawable only on first use, so types that never appear
     * are never rasterized, and a missing drawable yields the default map pin.
     */
    private val medexaMarker by lazy {
        GoogleBitmapHelper.vectorToBitmap(context, R.drawable.ic_medexa_marker)
    }

    private val doctorMarker by lazy {
        GoogleBitmapHelper.vectorToBitmap(context, R.drawable.ic_doctor_marker)
    }

    private val hospitalMarker by lazy {
        GoogleBitmapHelper.vectorToBitmap(context, R.drawable.ic_hospital_marker)
    }

    private val labMarker by lazy {
        GoogleBitmapHelper.vectorToBitmap(context, R.drawable.ic_lab_marker)
    }

    private val pharmacyMarker by lazy {
        GoogleBitmapHelper.vectorToBitmap(context, R.drawable.ic_pharmacy_marker)
    }

    private val xrayMarker by lazy {
        GoogleBitmapHelper.vectorToBitmap(context, R.drawable.ic_xray_marker)
    }

    override fun onBeforeClusterItemRendered(item: MyItem, markerOptions: MarkerOptions) {
        // Types are matched by exact, case-sensitive string equality, so "clinic" or "Pharmacy "
        // falls through to the app marker, while "Clinic" gets the doctor icon; every branch sets
        // title and position the same way.
        if (item.getType() == "Clinic") {
            markerOptions.title(item.getTitle()).position(item.getPosition()).icon(doctorMarker)
        } else if (item.getType() == "Pharmacy") {
            markerOptions.title(item.getTitle()).position(item.getPosition()).icon(pharmacyMarker)
        } else if(item.getType() == "X-Ray"){
            markerOptions.title(item.getTitle()).position(item.getPosition()).icon(xrayMarker)
        } else if (item.getType() == "Hospital") {
            markerOptions.title(item.getTitle()).position(item.getPosition()).icon(hospitalMarker)
        } else if (item.getType() == "Laboratory") {
            markerOptions.title(item.getTitle()).position(item.getPosition()).icon(labMarker)
        }else{
            markerOptions.title(item.getTitle()).position(item.getPosition()).icon(medexaMarker)
        }
    }

    override fun onClusterItemRendered(clusterItem: MyItem, marker: Marker) {
        // Without this tag the info window adapter finds no MyItem on the marker and shows
        // nothing.
        marker.tag = clusterItem
    }
}
