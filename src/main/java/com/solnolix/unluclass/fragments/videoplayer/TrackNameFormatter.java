package com.solnolix.unluclass.fragments.videoplayer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.solnolix.R;

public final class TrackNameFormatter implements TrackNameProvider {
    @Override
    public String getTrackName(Format format) {
        // When height is not -1 the label is height plus "p". The bitrate is added in millions, so 2500000
        // gives 2.5. If it is -1, the label ends with " , ". Everything else uses the fallback
        // provider.
        if (format.height != Format.NO_VALUE) {
            return new StringBuilder().append(format.height).append("p").append(" , ")
                    .append(format.bitrate == Format.NO_VALUE ? "" : fragment.getResources().getString(R.string.exo_track_bitrate, format.bitrate / 1000000F)).toString();
        }
        return fallbackProvider.getTrackName(format);
    }

    public final TrackSelectionDialogFragment.TrackSelectionTabFragment fragment;
    public final TrackNameProvider fallbackProvider;

    public TrackNameFormatter(TrackSelectionDialogFragment.TrackSelectionTabFragment fragment, DefaultTrackNameProvider fallbackProvider) {
        this.fragment = fragment;
        this.fallbackProvider = fallbackProvider;
    }
}
