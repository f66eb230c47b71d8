package com.solnolix.communities.ui.profile.newProfile;

import androidx.annotation.NonNull;

import com.network.sdk.response.Offering;
import com.network.sdk.response.WorkHighlight;

/** The profile's navigation actions: a user's posts, and the list that edits offerings, work highlights, goals or credits. */
public final class UnluUserProfileDirections {
    private UnluUserProfileDirections() {
    }

    @NonNull
    public static ActionUnluProfileToUserPostFragment actionUnluProfileToUserPostFragment(@NonNull String userId) {
        return new ActionUnluProfileToUserPostFragment(userId);
    }

    @NonNull
    public static ActionProfileToWorkListFragment actionProfileToWorkListFragment(int type, @NonNull Offering[] offeringsList,
            @NonNull WorkHighlight[] workHighlightList, @NonNull Requirements[] goalsList, @NonNull Credits creditsList) {
        return new ActionProfileToWorkListFragment(type, offeringsList, workHighlightList, goalsList, creditsList);
    }
}
