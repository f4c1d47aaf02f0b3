package com.app.medexaapp.ui.network

import com.app.medexaapp.data.model.network.NetworkModel

/**
 * [NetworkModelData] represents the UI model for items rendered in the network list.
 * It contains two types of data models, [NetworkItem] which wraps a [NetworkModel] and
 * [SeparatorItem] which holds the description shown between groups of items.
 */
sealed class NetworkModelData {
    /**
     * Sealed, so a when over both cases needs no else; equality compares wrapped values.
     */
    data class NetworkItem(val data: NetworkModel) : NetworkModelData()
    data class SeparatorItem(val description: String) : NetworkModelData()
}
