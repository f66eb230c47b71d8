/*
 * Routes a CompoundButton checked-state change to one of five static handlers, chosen by the kind
 * given at construction. The two stored objects are cast to the types that handler expects and
 * passed on with the button and its new state.
 */
package com.solnolix.communities.ui.chat.new_chat;

import android.widget.CompoundButton;

import com.network.sdk.response.community.UserSkillsAndInterest;
import com.solnolix.communities.data.UserData;
import com.solnolix.communities.ui.home.main.storyConsumption.ChaptersAdapter;
import com.solnolix.communities.ui.profile.newProfile.AddInfoBs;
import com.solnolix.communities.ui.profile.newProfile.ArtistInformationFragment;
import com.solnolix.communities.ui.profile.newProfile.UserInputListAdapter;

/**
 * Shared checked-change listener; {@code kind} selects which handler receives the event.
 */
public final class NewChatCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 3 pick a specific handler; every other value, negative ones included, goes to
     * the UserInputListAdapter handler.
     */
    public final int kind;
    /**
     * Passed as the first argument to every handler. Its cast type depends on kind, so a
     * mismatched pair throws ClassCastException on the first change event rather than at
     * construction.
     */
    public final Object first;
    /**
     * Second handler argument: a view holder for kinds 0 and 1, a UserSkillsAndInterest for 2 and
     * 3, and a String otherwise.
     */
    public final Object second;

    public NewChatCheckedChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                CommunityMembersVh.onCheckedChanged((UserData) obj2, (CommunityMembersVh) obj, compoundButton, z);
                return;
            case 1:
                ChaptersAdapter.ChaptersVh.onCheckedChange((ChaptersAdapter) obj2, (ChaptersAdapter.ChaptersVh) obj, compoundButton, z);
                return;
            case 2:
                AddInfoBs.onSkillChipChecked((AddInfoBs) obj2, (UserSkillsAndInterest) obj, compoundButton, z);
                return;
            case 3:
                ArtistInformationFragment.onArtFormChecked((ArtistInformationFragment) obj2, (UserSkillsAndInterest) obj, compoundButton, z);
                return;
            default:
                UserInputListAdapter.UserInputListVh.onCheckedChanged((UserInputListAdapter) obj2, (String) obj, compoundButton, z);
                return;
        }
    }
}
