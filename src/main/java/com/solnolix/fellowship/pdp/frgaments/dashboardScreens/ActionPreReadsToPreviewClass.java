package com.solnolix.fellowship.pdp.frgaments.dashboardScreens;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

/**
 * Navigation action from the course pre-reads to the class preview, with the class id, the info flag and
 * the all-access pass; afterPayment is not passed from this screen.
 */
public final class ActionPreReadsToPreviewClass implements NavDirections {
    private final String classID;
    private final boolean fromInfo;
    private final AllAccessPass allAccess;

    public ActionPreReadsToPreviewClass(String classID, boolean fromInfo, AllAccessPass allAccess) {
        if (classID == null) {
            throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
        }
        this.classID = classID;
        this.fromInfo = fromInfo;
        this.allAccess = allAccess;
    }

    @Override
    public int getActionId() {
        return R.id.action_pre_reads_to_previewClassFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("classID", classID);
        bundle.putBoolean("fromInfo", fromInfo);
        bundle.putParcelable("allAccess", allAccess);
        return bundle;
    }
}
