/*
 * Shows a PDF, given as a link or path, in a full-screen dialog with a title and a back button.
 * getInstance stores the path and title in the arguments, and onCreate reads them back.
 * onViewCreated shows the progress view, then either dismisses with a toast or passes the path on
 * to be read from the local copy or downloaded. Downloads run on a plain thread and return to the
 * UI thread to render. When loading finishes, the progress view is hidden.
 */
package com.solnolix.pdf

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.facebook.FacebookSdk
import com.github.barteksc.pdfviewer.PDFView
import com.solnolix.R

import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter

import java.io.File
import java.io.FileOutputStream
import java.net.URL

class PDFViewerBSDialogFragment : DialogFragment() {
    private var path: String? = null
    private var tittleText: String? = null
    /**
     * Stays visible from onViewCreated until the onLoad callback in loadPDFView hides it.
     */
    var progressView: LinearLayout? = null

    companion object {
        private const val PDF_PATH = "pdfPath"
        private const val TOOLBAR_TITLE = "toolbarTitle"
        /**
         * Arguments survive when the fragment is recreated, which is why onCreate reads them
         * rather than taking constructor parameters.
         */
        fun getInstance(pdfPath: String, toolbarTitle: String): PDFViewerBSDialogFragment {
            val bottomSheet = PDFViewerBSDialogFragment()
            val args = Bundle()
            args.putString(PDF_PATH, pdfPath)
            args.putString(TOOLBAR_TITLE, toolbarTitle)
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without getInstance there are no arguments, so path stays null and onViewCreated
        // dismisses the dialog.
        if (arguments != null) {
            path = requireArguments().getString(PDF_PATH)
            tittleText = requireArguments().getString(TOOLBAR_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return View.inflate(context, R.layout.bottom_pdf_viewer, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pdfView = view.findViewById<PDFView>(R.id.pdfView)
        progressView = view.findViewById<LinearLayout>(R.id.progress_view)
        view.findViewById<AppCompatTextView>(R.id.title).text = tittleText
        view.findViewById<AppCompatImageView>(R.id.back_button).setOnClickListener {
            dismiss()
        }
        progressView?.visibility = View.VISIBLE
        // Covers both null and "", for example a fragment created without arguments.
        if (path.isNullOrEmpty()) {
            Toast.makeText(context, "invalid file", Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        } else
            callBindPDFView(pdfView, path as String)
    }

    // Shows a previously downloaded copy from the external files dir, otherwise downloads it first
    private fun callBindPDFView(pdfView: PDFView, pdfPath: String) {
        val fileName = File(pdfPath).name
        // Only the last path segment is kept, so "files/a.pdf" maps to a.pdf in the external files
        // dir.
        val cachePath = File(context?.getExternalFilesDir(null)?.absolutePath, "/$fileName")
        if (cachePath.exists()) loadPDFView(pdfView, cachePath)
        else {
            Thread {
                downloadPDF(pdfPath, cachePath.path)
                // If the fragment is detached by then, activity is null and nothing is rendered.
                activity?.runOnUiThread {
                    // Checked again because downloadPDF deletes the file when it fails.
                    if (cachePath.exists()) loadPDFView(pdfView, cachePath)
                }
            }.start()
        }
    }

    private fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    private fun loadPDFView(pdfView: PDFView, file: File) {
        // Opens on the first page with 10 spacing between pages and no password.
        pdfView.fromFile(file)
            .defaultPage(0)
            .spacing(10)
            .password(null)
            .onLoad { progressView?.visibility = View.GONE }
            .load()
    }

    private fun downloadPDF(link: String, path: String) {
        try {
            // The use blocks close both streams even when copying throws.
            URL(link).openStream().use { input ->
                FileOutputStream(File(path)).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            // Removes the partial file so a later open does not treat it as an already downloaded
            // copy.
            File(path).delete()
            val showError = Runnable {
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Error downloading file!",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            // The toast must be shown on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showError.run()
            } else {
                // From callBindPDFView this runs on the background thread, so the toast is posted
                // to the main looper.
                Handler(Looper.getMainLooper()).post(showError)
            }
            ErrorReporter.getInstance().recordException(e)
            // The dismiss waits until the fragment is resumed. The coroutine is cancelled if the
            // lifecycle is destroyed first.
            lifecycleScope.launchWhenResumed { dismissAllowingStateLoss() }
        }
    }
}
