/* Stand-in for SlideModel of ImageSlideshow (com.github.denzcoskun:ImageSlideshow), not served by the Maven registry:
 * one slide, a drawable resource shown with a scale type. */
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imagePath: Int? = null, val scaleType: ScaleTypes? = null)
