package com.app.medexaapp.ui.find.hmsMap.hms.clustering

/**
 * A point that ClusterManager places on the map, alone or inside a Cluster.
 */
interface ClusterItem {
    val latitude: Double
    val longitude: Double
    val title: String?
    val snippet: String?
}
