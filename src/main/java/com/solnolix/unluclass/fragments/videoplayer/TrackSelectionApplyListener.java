package com.solnolix.unluclass.fragments.videoplayer;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionApplyListener implements DialogInterface.OnClickListener {
    // Builds new parameters from the dialog's tabs and hands them to the track selector
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The builder copies the old parameters, so building the new ones never changes the old.
        DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            // Existing overrides for this renderer are dropped, so only the tab's current choices
            // remain. A renderer with no tab ends up with none.
            builder.clearSelectionOverrides(i);
            TrackSelectionDialogFragment.TrackSelectionTabFragment tabFragment =
                    dialog.tabs.get(i);
            // A renderer without a tab counts as enabled, so any disabled flag it had is cleared.
            boolean isDisabled = tabFragment != null && tabFragment.isDisabled;
            builder.setRendererDisabled(i, isDisabled);
            List<DefaultTrackSelector.SelectionOverride> overrideList;
            if (tabFragment == null) {
                overrideList = Collections.emptyList();
            } else {
                overrideList = tabFragment.overrides;
            }
            // Only the first override of a tab is applied. It is keyed by that renderer's track
            // group array.
            if (!overrideList.isEmpty()) {
                builder.setSelectionOverride(i, mappedTrackInfo.getTrackGroups(i), overrideList.get(0));
            }
        }
        // Every other field is copied unchanged from the old parameters. Only the overrides and
        // disabled flags differ.
        trackSelector.setParameters(builder);
    }

    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialogFragment dialog;
    public final DefaultTrackSelector trackSelector;

    public TrackSelectionApplyListener(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackSelectionDialogFragment dialog, DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
    }
}
