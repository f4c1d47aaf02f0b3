/* Stand-in for ScaleTypes of ImageSlideshow (com.github.denzcoskun:ImageSlideshow), not served by the Maven
 * registry. Only the type the app uses: FIT stretches the image over the slider. */
package com.denzcoskun.imageslider.constants

enum class ScaleTypes { FIT }
