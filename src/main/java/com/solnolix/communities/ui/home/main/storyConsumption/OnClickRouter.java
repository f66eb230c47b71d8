/*
 * One listener class shared by many screens. Each instance pairs a target object with an action
 * number. On a click, the target is cast to the type that number expects, and that type's static
 * handler is called with the target and the clicked view. Actions 0 to 28 each map to their own
 * handler and every other value goes to OnboardingFragment's, so the number and the target must be
 * chosen together when the listener is built.
 */
package com.solnolix.communities.ui.home.main.storyConsumption;

import android.view.View;

import com.solnolix.communities.ui.home.notification.NotificationFragment;
import com.solnolix.communities.ui.home.search.SearchFragment;
import com.solnolix.communities.ui.profile.newProfile.AddInfoBs;
import com.solnolix.communities.ui.profile.newProfile.EditWorkListFragment;
import com.solnolix.communities.ui.profile.newProfile.OfferingsViewHolder;
import com.solnolix.communities.ui.profile.newProfile.SendMessageBottomSheet;
import com.solnolix.communities.ui.profile.newProfile.UserInputListAdapter;
import com.solnolix.communities.ui.profile.newProfile.UserInputListBs;
import com.solnolix.communities.ui.profile.usre_post.UserPostsFragment;
import com.solnolix.communities.ui.sharePost.ChatListBsFragment;
import com.solnolix.contests.ContestPdpCompose;
import com.solnolix.fellowship.newDesign.BookDemoClassBS;
import com.solnolix.fellowship.newDesign.UpdataNoOrEmailBS;
import com.solnolix.fellowship.newDesign.innerAdapters.ModulesDetailsAdapter;
import com.solnolix.fellowship.newDesign.viewHolders.FellowshipDemoClassVh;
import com.solnolix.fellowship.newDesign.viewHolders.PriceCardVh;
import com.solnolix.fellowship.pdp.compose.LearnPdpCompose;
import com.solnolix.fellowship.pdp.frgaments.assignments.AssignmentFragment;
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.LockedEpisodeAssignmentBs;
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.PreReadsFragment;
import com.solnolix.login.loginBS.ForgetPasswordBS;
import com.solnolix.login.loginBS.UserNameBSFrag;
import com.solnolix.login.updatePhoneNumber.UpdatePhoneNumberBs;
import com.solnolix.login.usernameLogin.ChagePasswordBottomSheetFragment;
import com.solnolix.login.usernameLogin.UsernamePasswordLoginFragment;
import com.solnolix.onboarding.OnboardingCommunity;
import com.solnolix.onboarding.OnboardingFragment;

// Dispatches a click to the handler selected by action, passing the target it was built with.
public final class OnClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction. Any value outside 0 to 28, negatives included, falls to the default
     * branch.
     */
    public final int action;
    /**
     * Declared as Object so one class serves every case. Its runtime type must match the cast in
     * the case selected by action, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing is checked here; a target that does not fit the action fails only on the first
     * click.
     */
    public OnClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Nested holder types such as UserInputListAdapter.UserInputListVh are reached through
        // their outer class. Adding a screen means adding a case here and passing its number
        // wherever a listener for that screen is built.
        switch (action) {
            case 0: ChaptersBsFragment.g((ChaptersBsFragment) target, v); break;
            case 1: PageViewFragment.f((PageViewFragment) target, v); break;
            case 2: StoryViewerFragment.l((StoryViewerFragment) target, v); break;
            case 3: NotificationFragment.f((NotificationFragment) target, v); break;
            case 4: SearchFragment.i((SearchFragment) target, v); break;
            case 5: AddInfoBs.i((AddInfoBs) target, v); break;
            case 6: EditWorkListFragment.g((EditWorkListFragment) target, v); break;
            case 7: OfferingsViewHolder.b((OfferingsViewHolder) target, v); break;
            case 8: SendMessageBottomSheet.g((SendMessageBottomSheet) target, v); break;
            case 9: UserInputListAdapter.UserInputListVh.b((UserInputListAdapter.UserInputListVh) target, v); break;
            case 10: UserInputListBs.f((UserInputListBs) target, v); break;
            case 11: UserPostsFragment.f((UserPostsFragment) target, v); break;
            case 12: ChatListBsFragment.f((ChatListBsFragment) target, v); break;
            case 13: ContestPdpCompose.g((ContestPdpCompose) target, v); break;
            case 14: BookDemoClassBS.f((BookDemoClassBS) target, v); break;
            case 15: UpdataNoOrEmailBS.g((UpdataNoOrEmailBS) target, v); break;
            case 16: ModulesDetailsAdapter.FellowshipModuleVh.b((ModulesDetailsAdapter.FellowshipModuleVh) target, v); break;
            case 17: FellowshipDemoClassVh.a((FellowshipDemoClassVh) target, v); break;
            case 18: PriceCardVh.a((PriceCardVh) target, v); break;
            case 19: LearnPdpCompose.f((LearnPdpCompose) target, v); break;
            case 20: AssignmentFragment.f((AssignmentFragment) target, v); break;
            case 21: LockedEpisodeAssignmentBs.f((LockedEpisodeAssignmentBs) target, v); break;
            case 22: PreReadsFragment.f((PreReadsFragment) target, v); break;
            case 23: ForgetPasswordBS.e((ForgetPasswordBS) target, v); break;
            case 24: UserNameBSFrag.f((UserNameBSFrag) target, v); break;
            case 25: UpdatePhoneNumberBs.f((UpdatePhoneNumberBs) target, v); break;
            case 26: ChagePasswordBottomSheetFragment.h((ChagePasswordBottomSheetFragment) target, v); break;
            case 27: UsernamePasswordLoginFragment.f((UsernamePasswordLoginFragment) target, v); break;
            case 28: OnboardingCommunity.f((OnboardingCommunity) target, v); break;
            // The default covers action 29 and every unlisted value, so a new screen needs its own
            // case above it instead of relying on the default.
            default: OnboardingFragment.e((OnboardingFragment) target, v); break;
        }
    }
}
