/*
 * Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which the Maven registry does not serve.
 * Only what the app calls: ImagePicker.with(fragment).crop().maxResultSize(w, h).cameraOnly().start(),
 * RESULT_ERROR and getError(intent). start() asks the camera app for a picture
 * (MediaStore.ACTION_IMAGE_CAPTURE), scales it down to fit maxResultSize, saves it as a JPEG file in the
 * cache directory and hands it to the fragment's onActivityResult as the library does: RESULT_OK with
 * the file's Uri as the intent's data, RESULT_CANCELED with no data, or RESULT_ERROR with a message that
 * getError reads. crop() is accepted but shows no crop screen: the picture is kept whole.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker private constructor() {

    class Builder internal constructor(private val fragment: Fragment) {
        private var maxWidth = 0
        private var maxHeight = 0

        fun crop(): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun cameraOnly(): Builder = this

        fun start() {
            val picker = CameraFragment()
            picker.arguments = Bundle().apply { putInt(MAX_WIDTH, maxWidth); putInt(MAX_HEIGHT, maxHeight) }
            fragment.childFragmentManager.beginTransaction().add(picker, TAG).commitAllowingStateLoss()
        }
    }

    /** Takes the picture for the fragment that called start() and returns it to that fragment. */
    class CameraFragment : Fragment() {
        private val camera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            deliver(result.resultCode, result.data)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) return // the camera was already asked before a re-creation
            try {
                camera.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
            } catch (e: ActivityNotFoundException) {
                finish(RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, "No camera app found"))
            }
        }

        private fun deliver(resultCode: Int, data: Intent?) {
            if (resultCode != Activity.RESULT_OK) return finish(Activity.RESULT_CANCELED, null)
            try {
                @Suppress("DEPRECATION")
                val picture = data?.extras?.get("data") as? Bitmap ?: throw IllegalStateException("The camera returned no picture")
                val scaled = fit(picture, requireArguments().getInt(MAX_WIDTH), requireArguments().getInt(MAX_HEIGHT))
                val dir = File(requireContext().cacheDir, "ImagePicker").apply { mkdirs() }
                val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                finish(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            } catch (e: Exception) {
                finish(RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, e.message ?: e.toString()))
            }
        }

        private fun fit(picture: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            if (maxWidth <= 0 || maxHeight <= 0 || (picture.width <= maxWidth && picture.height <= maxHeight)) return picture
            val scale = minOf(maxWidth.toFloat() / picture.width, maxHeight.toFloat() / picture.height)
            return Bitmap.createScaledBitmap(picture, maxOf(1, (picture.width * scale).toInt()), maxOf(1, (picture.height * scale).toInt()), true)
        }

        @Suppress("DEPRECATION")
        private fun finish(resultCode: Int, data: Intent?) {
            val target = parentFragment
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            target?.onActivityResult(REQUEST_CODE, resultCode, data)
        }
    }

    companion object {
        private const val REQUEST_CODE = 7301
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "extra.error"
        private const val MAX_WIDTH = "extra.max_width"
        private const val MAX_HEIGHT = "extra.max_height"
        private const val TAG = "ImagePicker.camera"

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"
    }
}
