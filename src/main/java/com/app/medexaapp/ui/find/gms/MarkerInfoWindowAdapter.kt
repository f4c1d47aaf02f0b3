/*
 * Builds the info window body for map markers whose tag holds a MyItem, filling a layout with the
 * item's title, description and snippet.
 */
package com.app.medexaapp.ui.find.gms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.app.medexaapp.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * Returning null keeps the map's default window frame, so the map asks getInfoContents for the
     * inner view instead.
     */
    override fun getInfoWindow(p0: Marker): View? {
        return null
    }

    override fun getInfoContents(p0: Marker): View? {
        val myItem: MyItem? = if(p0.tag is MyItem) p0.tag as MyItem? else null
        if (myItem == null) {
            // Can be null if marker is not associated with an item.
            return null
        }

        // Inflate the layout for the info window.
        val infoWindow: View = LayoutInflater.from(context)
            .inflate(R.layout.marker_info_contents, null)

        val title = infoWindow.findViewById<TextView>(R.id.text_view_title)
        title.text = myItem.getTitle()

        val des = infoWindow.findViewById<TextView>(R.id.text_view_address)
        des.text = myItem.getDes()

        val rating = infoWindow.findViewById<TextView>(R.id.text_view_rating)
        // The view named for a rating shows the item's snippet text.
        rating.text = myItem.getSnippet()

        return infoWindow
    }
}
