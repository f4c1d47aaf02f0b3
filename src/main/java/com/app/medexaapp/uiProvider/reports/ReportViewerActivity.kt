/*
 * Shows a PDF report whose address another screen hands over through the companion's setUri, and
 * lets the user save a copy to the public Downloads folder. In onCreate a background coroutine
 * fetches the address with OkHttp through the Firebase Performance wrapper, writes the bytes to a
 * temporary file in the cache directory, and hands that file to the PDF view on the UI thread. The
 * address sits in a companion field shared by every instance, and it is written to the saved state
 * so that a recreated activity can load it again. Both the viewer fetch and the save button hide
 * the same spinner and report errors through showDownloadFailed.
 */
package com.app.medexaapp.uiProvider.reports

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.medexaapp.R
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ReportViewerActivity : AppCompatActivity() {

    companion object {
        /**
         * Every instance shares this field, so setUri must run before the activity starts; the
         * fetch below asserts that it is non-null.
         */
        private var uriPage: String? = null
        fun setUri(uri: String) {
            uriPage = uri
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again after the process ended, the class-level address is gone; the saved state holds it.
        if (uriPage == null) uriPage = savedInstanceState?.getString("uriPage")
        setContentView(R.layout.activity_report_viewer)

        val pdfView = findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView)
        val progressBar = findViewById<ProgressBar>(R.id.progressBarIcd)


        // The spinner stays up until the success path or one of the failure paths hides it.
        progressBar.visibility = View.VISIBLE

        intent.getStringExtra(uriPage)

        // Network and file work run on the IO dispatcher, so each change to a view is routed
        // through runOnUiThread.
        GlobalScope.launch(Dispatchers.IO) {
            // Each phase may take up to 60 seconds; going past that raises the
            // SocketTimeoutException that gets its own message below.
            val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()


// Check if URI starts with http:// or https://

            var uriLink: String? = null

            uriLink = withScheme(uriPage!!)

            val request = Request.Builder()
                .url(uriLink.toString())
                .build()
            try {
                // execute blocks this IO thread until the response arrives, and the Firebase
                // wrapper records metrics for the call.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))


                if (response.isSuccessful) {
                    // createTempFile adds a generated part to the name, so each viewing gets its
                    // own file in cacheDir.
                    val pdfFile = File.createTempFile("pdf", ".pdf", cacheDir)
                    val outputStream = FileOutputStream(pdfFile)
                    // The whole body is read into memory before it is written; responses outside
                    // the 2xx range go to the else branch instead.
                    outputStream.write(response.body?.bytes())
                    outputStream.close()

                    runOnUiThread {
                        progressBar.visibility = View.INVISIBLE

                        // The viewer scrolls vertically, fits each page to the view's width, snaps
                        // to page boundaries and leaves no gap between pages.
                        pdfView.fromFile(pdfFile)
                            .defaultPage(0)
                            .enableAnnotationRendering(true)
                            .scrollHandle(DefaultScrollHandle(this@ReportViewerActivity))
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .enableAntialiasing(true)
                            .spacing(0)
                            .autoSpacing(false)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .fitEachPage(false)
                            .pageSnap(true)
                            .autoSpacing(false)
                            .pageFling(false)
                            .load()
                    }

                } else {
                    showDownloadFailed()
                }
            } catch (e: SocketTimeoutException) {
                runOnUiThread {
                    progressBar.visibility = View.INVISIBLE
                    Toast.makeText(
                        this@ReportViewerActivity,
                        "Connection timed out. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                showDownloadFailed()
            }
        }


        findViewById<ImageView>(R.id.printBtn).setOnClickListener {
            // Saving requests the address again instead of copying the temporary file that the
            // viewer already holds.
            downloadPdfFile(uriPage.toString())
        }

        findViewById<ImageView>(R.id.backBtn).setSafeOnClickListener {
            onBackPressed()
        }
    }

    /** The address as given, or with https when it has no scheme. */
    private fun withScheme(uri: String) =
        if (uri.startsWith("http://") || uri.startsWith("https://")) uri else "https://$uri"

    /** Hides the spinner and says the download failed; callable from any thread. */
    private fun showDownloadFailed() = runOnUiThread {
        findViewById<ProgressBar>(R.id.progressBarIcd).visibility = View.INVISIBLE
        Toast.makeText(this, "Failed to download PDF file", Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the same "uriPage" key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("uriPage", uriPage)
    }



    private fun downloadPdfFile(pdfUrl: String) {
        val request = Request.Builder()
            .url(withScheme(pdfUrl))
            .build()

        val client = OkHttpClient()
        val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        findViewById<ProgressBar>(R.id.progressBarIcd).visibility = View.VISIBLE
        // enqueue returns at once and runs the callback on an OkHttp background thread, which is
        // why the UI work below goes through runOnUiThread.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Handle failure
                showDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) return showDownloadFailed()
                // The file name is fixed, so each save replaces the file written by the previous
                // one.
                val pdfFile = File(downloadDirectory, "my_pdf_file.pdf")
                val inputStream = response.body?.byteStream()
                val outputStream = FileOutputStream(pdfFile)
                // The body is streamed straight to disk rather than buffered, and use closes both
                // streams after the copy, even if it throws.
                inputStream?.use { input ->
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }

                runOnUiThread {
                    findViewById<ProgressBar>(R.id.progressBarIcd).visibility = View.INVISIBLE
                    Toast.makeText(this@ReportViewerActivity, "PDF file downloaded to ${pdfFile}", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
