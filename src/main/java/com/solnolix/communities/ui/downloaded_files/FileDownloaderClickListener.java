/*
 * Routes a view click to one of two static FileDownloader handlers, passing along the stored
 * downloader and the clicked view. Kind 0 selects onViewDownloadClick, and every other value
 * selects onErrorViewClick.
 */
package com.solnolix.communities.ui.downloaded_files;

import android.view.View;

/** OnClickListener dispatching by kind to the static FileDownloader handlers. */
public final class FileDownloaderClickListener implements View.OnClickListener {
    public final int kind;
    public final FileDownloader downloader;
    public FileDownloaderClickListener(FileDownloader downloader, int kind) { this.kind = kind; this.downloader = downloader; }
    @Override public void onClick(View view) {
        switch (kind) {
            case 0: FileDownloader.onViewDownloadClick(downloader, view); break;
            default: FileDownloader.onErrorViewClick(downloader, view); break;
        }
    }
}
