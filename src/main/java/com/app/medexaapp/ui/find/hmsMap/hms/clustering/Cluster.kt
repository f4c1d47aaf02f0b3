package com.app.medexaapp.ui.find.hmsMap.hms.clustering

/**
 * Items that fall into one grid cell at the current zoom; the position is their mean.
 */
class Cluster<T : ClusterItem>(
    val latitude: Double,
    val longitude: Double,
    val items: List<T>
)
