/*
 * Picks a random point inside the given bounds, scaling each span by an independent random
 * fraction.
 */
package com.app.medexaapp.ui.find.hmsMap.hms

import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import java.util.Random

object RandomLocationGenerator {
    private val RANDOM : Random = Random()

    fun generate(bounds: LatLngBounds): LatLng {
        val southwest = bounds.southwest
        val northeast = bounds.northeast
        // Bounds crossing the antimeridian give a negative difference; for example, 170 to -170
        // gives -340, which is corrected to a 20-degree span.
        val lngSpan: Double = (northeast.longitude - southwest.longitude).let { if (it < 0) it + 360 else it }

        return LatLng(
            southwest.latitude + (northeast.latitude - southwest.latitude) * RANDOM.nextDouble(),
            southwest.longitude + lngSpan * RANDOM.nextDouble()
        )
    }
}
