/*
 * Dispatches a click to a static onViewClicked handler on one of many classes, choosing the class
 * by an index fixed at construction. The target is stored untyped and cast only when a click
 * arrives, so the object given to the constructor must match the type its index names. A mismatch
 * gets past construction and fails with ClassCastException on the first click. Each handler
 * receives the cast target and the clicked view.
 */
package com.solnolix.communities.ui.profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.communities.ui.profile.newProfile.AddInfoBs;
import com.solnolix.communities.ui.profile.newProfile.EditWorkListFragment;
import com.solnolix.communities.ui.profile.newProfile.OfferingsViewHolder;
import com.solnolix.communities.ui.profile.newProfile.SendMessageBottomSheet;
import com.solnolix.communities.ui.profile.newProfile.UserInputListBs;
import com.solnolix.communities.ui.single_post.CommunityRetry;
import com.solnolix.fellowship.LyricsWritingBS;
import com.solnolix.fellowship.newDesign.BookDemoClassBS;
import com.solnolix.fellowship.newDesign.MentorsBS;
import com.solnolix.fellowship.newDesign.UpdataNoOrEmailBS;
import com.solnolix.fellowship.newDesign.innerAdapters.ModulesDetailsAdapter;
import com.solnolix.fellowship.newDesign.viewHolders.PDPFooterVH;
import com.solnolix.fellowship.newDesign.viewHolders.PDPHeaderVh;
import com.solnolix.fellowship.newDesign.viewHolders.PdpFaqVH;
import com.solnolix.fellowship.newDesign.viewHolders.QuestionBannerVh;
import com.solnolix.fellowship.pdp.frgaments.FellowshipPdpFragment;
import com.solnolix.fellowship.pdp.frgaments.NewCourseModuleViewHolder;
import com.solnolix.fellowship.pdp.frgaments.assignments.AssignmentSubmissionFragment;
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowsAdapter;
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowsFragment;
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.LockedEpisodeAssignmentBs;
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.MentorsFragment;
import com.solnolix.home.LearnFragment;
import com.solnolix.home.WorkInfoBs;
import com.solnolix.login.loginBS.ForgetPasswordBS;
import com.solnolix.login.loginBS.PhoneNumberLoginBsFrag;
import com.solnolix.login.loginBS.UserNameBSFrag;
import com.solnolix.login.usernameLogin.UsernamePasswordLoginFragment;
import com.solnolix.onboarding.OnboardingGenres;

public final class ProfileScreensClickListener implements View.OnClickListener {
  public final int clickIndex;

  /**
   * Kept as Object so one listener class can carry any of the targets; its real type is fixed by
   * the caller's choice of index.
   */
  public final Object target;

  /**
   * Neither argument is checked here; a wrong pairing of index and target only shows up at the
   * cast in onClick.
   */
  public ProfileScreensClickListener(Object obj, int i) {
    this.clickIndex = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 28 each name one target type, and every other value, negatives included,
    // reaches the default branch. For example, index 6 casts the target to CommunityRetry and
    // calls its handler, while index 29 or -1 casts it to OnboardingGenres.
    switch (this.clickIndex) {
      case 0:
        SkillsAndInterestBsFragment.onViewClicked((SkillsAndInterestBsFragment) this.target, view);
        return;
      case 1:
        AddInfoBs.onViewClicked((AddInfoBs) this.target, view);
        return;
      case 2:
        EditWorkListFragment.onViewClicked((EditWorkListFragment) this.target, view);
        return;
      case 3:
        OfferingsViewHolder.onViewClicked((OfferingsViewHolder) this.target, view);
        return;
      case 4:
        SendMessageBottomSheet.onViewClicked((SendMessageBottomSheet) this.target, view);
        return;
      case 5:
        UserInputListBs.onViewClicked((UserInputListBs) this.target, view);
        return;
      case 6:
        CommunityRetry.onViewClicked((CommunityRetry) this.target, view);
        return;
      case 7:
        LyricsWritingBS.onViewClicked((LyricsWritingBS) this.target, view);
        return;
      case 8:
        BookDemoClassBS.onViewClicked((BookDemoClassBS) this.target, view);
        return;
      case 9:
        MentorsBS.onViewClicked((MentorsBS) this.target, view);
        return;
      case 10:
        UpdataNoOrEmailBS.onViewClicked((UpdataNoOrEmailBS) this.target, view);
        return;
      case 11:
        // The handler lives on the nested FellowshipModuleVh class, and the target must be an
        // instance of that nested type.
        ModulesDetailsAdapter.FellowshipModuleVh.onViewClicked((ModulesDetailsAdapter.FellowshipModuleVh) this.target, view);
        return;
      case 12:
        PDPFooterVH.onViewClicked((PDPFooterVH) this.target, view);
        return;
      case 13:
        PDPHeaderVh.onViewClicked((PDPHeaderVh) this.target, view);
        return;
      case 14:
        // This case casts the target to AppCompatImageView rather than to PdpFaqVH, so callers
        // using index 14 must pass that image view as the target.
        PdpFaqVH.onViewClicked((AppCompatImageView) this.target, view);
        return;
      case 15:
        QuestionBannerVh.onViewClicked((QuestionBannerVh) this.target, view);
        return;
      case 16:
        FellowshipPdpFragment.onViewClicked((FellowshipPdpFragment) this.target, view);
        return;
      case 17:
        NewCourseModuleViewHolder.onViewClicked((NewCourseModuleViewHolder) this.target, view);
        return;
      case 18:
        AssignmentSubmissionFragment.onViewClicked((AssignmentSubmissionFragment) this.target, view);
        return;
      case 19:
        // The handler is on the nested FellowsViewHolder, but the target is cast to
        // FellowsAdapter, so index 19 needs the adapter instance.
        FellowsAdapter.FellowsViewHolder.onViewClicked((FellowsAdapter) this.target, view);
        return;
      case 20:
        FellowsFragment.onViewClicked((FellowsFragment) this.target, view);
        return;
      case 21:
        LockedEpisodeAssignmentBs.onViewClicked((LockedEpisodeAssignmentBs) this.target, view);
        return;
      case 22:
        MentorsFragment.onViewClicked((MentorsFragment) this.target, view);
        return;
      case 23:
        LearnFragment.onViewClicked((LearnFragment) this.target, view);
        return;
      case 24:
        WorkInfoBs.onViewClicked((WorkInfoBs) this.target, view);
        return;
      case 25:
        ForgetPasswordBS.onViewClicked((ForgetPasswordBS) this.target, view);
        return;
      case 26:
        PhoneNumberLoginBsFrag.onViewClicked((PhoneNumberLoginBsFrag) this.target, view);
        return;
      case 27:
        UserNameBSFrag.onViewClicked((UserNameBSFrag) this.target, view);
        return;
      case 28:
        UsernamePasswordLoginFragment.onViewClicked((UsernamePasswordLoginFragment) this.target, view);
        return;
      default:
        // The fallback has no range check: any index outside 0 to 28 treats the target as
        // OnboardingGenres, so a mistyped index paired with another target fails on this cast.
        OnboardingGenres.onViewClicked((OnboardingGenres) this.target, view);
        return;
    }
  }
}
