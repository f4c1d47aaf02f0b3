/*
 * Adds nothing of its own; its fields and mapping come wholly from NetworkWarpper.
 */
package com.app.medexaapp.data.model.network

class NetworkListResponse: NetworkWarpper() {

}
