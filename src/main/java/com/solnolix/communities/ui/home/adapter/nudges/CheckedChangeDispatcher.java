/*
 * Routes checked-state changes on compound buttons, such as chips, to one of six static handlers
 * across adapters, fragments and dialogs. Construction fixes a kind plus two untyped objects. On
 * each change the listener casts those objects to the types that kind expects and forwards them
 * with the button and its new checked state. A kind paired with objects of the wrong classes
 * compiles fine but throws ClassCastException on the first toggle, so callers must match the
 * pairing used in each case.
 */
package com.solnolix.communities.ui.home.adapter.nudges;

import android.widget.CompoundButton;

import com.network.sdk.response.community.AssetTags;
import com.network.sdk.response.community.FieldData;
import com.network.sdk.response.community.UserSkillsAndInterest;
import com.solnolix.communities.ui.home.creatorModes.CreationMetaFragment;
import com.solnolix.communities.ui.profile.EditProfileDialog;
import com.solnolix.communities.ui.profile.SkillsAndInterestBsFragment;
import com.solnolix.communities.ui.profile.newProfile.AddInfoBs;
import com.solnolix.onboarding.OnboardingGenres;

// Dispatches OnCheckedChangeListener calls by kind to the static handlers.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    /**
     * This is usually the screen or adapter that owns the button. The default kind is the
     * exception, where it holds the skill item.
     */
    public final Object owner;
    /**
     * This is the data item the button stands for, such as a field, tag or skill. Under the
     * default kind it holds the fragment instead.
     */
    public final Object value;

    public CheckedChangeDispatcher(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kinds 0 to 4 cast owner to a UI class and value to a data class. For example, kind 3
        // casts owner to SkillsAndInterestBsFragment and value to UserSkillsAndInterest.
        switch (kind) {
            case 0:
                SelectTypeAdapter.SelectTypeViewHolder.onItemCheckedChange(
                        (SelectTypeAdapter) owner,
                        (FieldData) value,
                        buttonView,
                        isChecked);
                break;
            case 1:
                CreationMetaFragment.onChipCheckedChanged(
                        (CreationMetaFragment) owner,
                        (AssetTags) value,
                        buttonView,
                        isChecked);
                break;
            case 2:
                EditProfileDialog.onArtFormChecked(
                        (EditProfileDialog) owner,
                        (UserSkillsAndInterest) value,
                        buttonView,
                        isChecked);
                break;
            case 3:
                SkillsAndInterestBsFragment.onChipCheckedChanged(
                        (SkillsAndInterestBsFragment) owner,
                        (UserSkillsAndInterest) value,
                        buttonView,
                        isChecked);
                break;
            case 4:
                AddInfoBs.onArtFormChipChecked(
                        (AddInfoBs) owner,
                        (UserSkillsAndInterest) value,
                        buttonView,
                        isChecked);
                break;
            // Any kind outside 0 to 4 reaches this branch, so callers building the onboarding
            // listener must pass the skill as owner and the OnboardingGenres instance as value.
            default:
                // Here the skill comes first and the fragment second.
                OnboardingGenres.onSkillCheckedChanged(
                        (UserSkillsAndInterest) owner,
                        (OnboardingGenres) value,
                        buttonView,
                        isChecked);
                break;
        }
    }
}
