/*
 * Holds one map point for clustering: an immutable position built from latitude and longitude,
 * plus title, description, type and snippet strings exposed through getters.
 */
package com.app.medexaapp.ui.find.gms

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MyItem(lat: Double, lng: Double, title: String, desc: String,type:String, snippet: String) : ClusterItem {
    private val position: LatLng
    private val title: String
    private val snippet: String
    private val desc: String
    private val type: String

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return snippet
    }

    fun getDes(): String{
        return desc
    }

    /**
     * MarkerClusterRenderer compares this value against fixed names to choose the marker icon.
     */
    fun getType(): String {
        return type
    }

    init {
        position = LatLng(lat, lng)
        this.title = title
        this.snippet = snippet
        this.desc = desc
        this.type = type
    }
}
