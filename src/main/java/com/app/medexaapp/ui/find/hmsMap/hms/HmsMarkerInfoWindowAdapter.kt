/*
 * Supplies Huawei map info window contents for markers tagged with a SampleClusterItem, showing
 * its title, des and snippet in the shared marker_info_contents layout.
 */
package com.app.medexaapp.ui.find.hmsMap.hms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.app.medexaapp.R
import com.app.medexaapp.ui.find.hmsMap.hms.item.SampleClusterItem
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker

class HmsMarkerInfoWindowAdapter (private val context: Context) : HuaweiMap.InfoWindowAdapter {
    override fun getInfoContents(marker: Marker?): View? {
        // The safe call means a null marker and a tag of another type both end in the null return
        // below.
        val myItem: SampleClusterItem? = if(marker?.tag is SampleClusterItem) marker.tag as SampleClusterItem? else null
        if (myItem == null) {
            // Can be null if marker is not associated with an item.
            return null
        }

        // Inflate the layout for the info window.
        val infoWindow: View = LayoutInflater.from(context)
            .inflate(R.layout.marker_info_contents, null)

        val title = infoWindow.findViewById<TextView>(R.id.text_view_title)
        title.text = myItem.title

        val des = infoWindow.findViewById<TextView>(R.id.text_view_address)
        des.text = myItem.des

        val rating = infoWindow.findViewById<TextView>(R.id.text_view_rating)
        // The rating view receives the snippet text.
        rating.text = myItem.snippet

        return infoWindow
    }

    /**
     * Null here leaves the window frame to the map and routes rendering to getInfoContents.
     */
    override fun getInfoWindow(p0: Marker?): View? {
        return null
    }
}
