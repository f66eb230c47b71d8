package com.solnolix.unluclass.fragments.videoplayer;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import t8.f0_2;

import w7.p0_2;

public final class TrackSelectionApplyListener implements DialogInterface.OnClickListener {
    // Builds new parameters from the dialog's tabs and hands them to the track selector
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = TrackSelectionDialogFragment.DEFAULT_INDEX;
        // Each renderer's override map is copied, so building the new parameters never mutates the
        // maps held by the old ones.
        SparseArray overridesAtIndex = new SparseArray<>();
        for (int i = 0; i < parameters.H.size(); i++) {
            overridesAtIndex.put(parameters.H.keyAt(i), new HashMap<>((Map) parameters.H.valueAt(i)));
        }
        // Cloned for the same reason: the old parameters keep their disabled flags unchanged.
        SparseBooleanArray disabledAtIndex = parameters.I.clone();
        for (int i = 0; i < mappedTrackInfo.a; i++) {
            Map overrides = (Map) overridesAtIndex.get(i);
            // Existing overrides for this renderer are dropped, so only the tab's current choices
            // remain. A renderer with no tab ends up with none.
            if (overrides != null && !overrides.isEmpty()) {
                overridesAtIndex.remove(i);
            }
            TrackSelectionDialogFragment.TrackSelectionTabFragment tabFragment =
                    dialog.tabs.get(i);
            // A renderer without a tab counts as enabled, so any disabled flag it had is cleared.
            boolean isDisabled = tabFragment != null && tabFragment.isDisabled;
            // Enabled renderers are deleted from the array rather than stored as false, so the
            // array only ever holds true entries.
            if (disabledAtIndex.get(i) != isDisabled) {
                if (isDisabled) {
                    disabledAtIndex.put(i, true);
                } else {
                    disabledAtIndex.delete(i);
                }
            }
            List<q8.c_2.e_2> overrideList;
            if (tabFragment == null) {
                overrideList = Collections.emptyList();
            } else {
                overrideList = tabFragment.overrides;
            }
            // Only the first override of a tab is applied. It is keyed by that renderer's track
            // group array c[i].
            if (!overrideList.isEmpty()) {
                p0_2 group = mappedTrackInfo.c[i];
                q8.c_2.e_2 override = overrideList.get(0);
                Map map = (Map) overridesAtIndex.get(i);
                if (map == null) {
                    map = new HashMap();
                    overridesAtIndex.put(i, map);
                }
                if (!map.containsKey(group) || !f0_2.a(map.get(group), override)) {
                    map.put(group, override);
                }
            }
        }
        // Every other field is copied unchanged from the old parameters. Only the override map and
        // disabled set differ.
        trackSelector.i(new q8.c_2.c_3(parameters.g, parameters.h, parameters.i, parameters.j, parameters.k,
                parameters.l, parameters.m, parameters.n, parameters.o, parameters.p, parameters.q, parameters.r_2,
                parameters.s, parameters.t, parameters.u, parameters.a, parameters.b, parameters.v, parameters.w,
                parameters.x, parameters.y, parameters.z, parameters.A, parameters.B, parameters.c, parameters.d,
                parameters.e, parameters.f, parameters.C, parameters.D, parameters.E, parameters.F, parameters.G,
                overridesAtIndex, disabledAtIndex));
    }

    public final q8.c_2.c_3 parameters;
    public final q8.f_2.a_2 mappedTrackInfo;
    public final TrackSelectionDialogFragment dialog;
    public final q8.c_2 trackSelector;

    public TrackSelectionApplyListener(q8.c_2.c_3 parameters, q8.f_2.a_2 mappedTrackInfo, TrackSelectionDialogFragment dialog, q8.c_2 trackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
    }
}
