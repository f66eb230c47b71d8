// Stand-in for AndroidPdfViewer's load listener (com.github.barteksc:android-pdf-viewer, not served): told the
// page count once PDFView has shown the document.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
