/* Stand-in for ItemClickListener of ImageSlideshow (com.github.denzcoskun:ImageSlideshow), not served by the Maven registry. */
package com.denzcoskun.imageslider.interfaces

interface ItemClickListener {
    fun onItemSelected(position: Int)
}
