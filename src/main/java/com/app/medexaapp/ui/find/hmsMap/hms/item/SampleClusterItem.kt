package com.app.medexaapp.ui.find.hmsMap.hms.item

import com.app.medexaapp.ui.find.hmsMap.hms.clustering.ClusterItem
import com.huawei.hms.maps.model.LatLng

/**
 * One provider on the HMS map. title, des and snippet fill the info window; titleWindow and
 * snippetWindow (given as snippetWindowTranslate and contentWindowTranslate) fill the marker
 * dialog. type is the English provider type.
 */
class SampleClusterItem(
    latLng: LatLng,
    override val title: String,
    val des: String,
    val type: String,
    override val snippet: String,
    snippetWindowTranslate: String,
    contentWindowTranslate: String
) : ClusterItem {
    override val latitude: Double = latLng.latitude
    override val longitude: Double = latLng.longitude
    val titleWindow: String = snippetWindowTranslate
    val snippetWindow: String = contentWindowTranslate
}
