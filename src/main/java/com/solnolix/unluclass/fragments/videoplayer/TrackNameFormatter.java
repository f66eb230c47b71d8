package com.solnolix.unluclass.fragments.videoplayer;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.g0_2;
import com.solnolix.R;

public final class TrackNameFormatter implements r8.f_2 {
    @Override
    public String a(g0_2 format) {
        int defaultIndex = TrackSelectionDialogFragment.TrackSelectionTabFragment.DEFAULT_INDEX;
        Fragment tabFragment = this.fragment;
        // When r is not -1 the label is r plus "p". Bitrate h is added in millions, so h = 2500000
        // gives 2.5. If h is -1, the label ends with " , ". Everything else uses the fallback
        // provider.
        if (format.r != -1) {
            return new StringBuilder().append(format.r).append("p").append(" , ")
                    .append(format.h == -1 ? "" : tabFragment.getResources().getString(R.string.exo_track_bitrate, Float.valueOf((float) format.h / 1000000F))).toString();
        }
        return fallbackProvider.a(format);
    }

    public final TrackSelectionDialogFragment.TrackSelectionTabFragment fragment;
    public final r8.f_2 fallbackProvider;

    public TrackNameFormatter(TrackSelectionDialogFragment.TrackSelectionTabFragment fragment, com.google.android.exoplayer2.ui.b_2 fallbackProvider) {
        this.fragment = fragment;
        this.fallbackProvider = fallbackProvider;
    }
}
