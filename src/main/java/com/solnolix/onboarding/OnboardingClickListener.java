/*
 * Routes clicks from many unrelated screens through one listener class. Each instance pairs a
 * target object with an integer kind, and onClick uses the kind to pick a static handler, casts
 * the target to the type that handler expects, and passes it along with the clicked view. Both
 * values are fixed at construction, and the cast only happens when a click arrives. A caller must
 * therefore supply a target whose type matches the case for its kind.
 */
package com.solnolix.onboarding;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.paymentRequests.fragment.PaymentCancelBS;
import com.solnolix.paymentRequests.fragment.PaymentProcessingBS;
import com.solnolix.paymentRequests.fragment.PaymentUnsuccessfulBS;
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassAllAccessFragment;
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassFragment;
import com.solnolix.profile.ChangePasswordFragment;
import com.solnolix.profile.RedeemBottomSheetFragment;
import com.solnolix.profile.ReferralInfoBottomSheetFragment;
import com.solnolix.profile.setpassword.SetPasswordBSFragment;
import com.solnolix.unluclass.commonMoreClassSection.MoreClassFragment;
import com.solnolix.unluclass.fragments.masterclass.EmailUpdateFragment;
import com.solnolix.unluclass.fragments.masterclass.EmailVerifiedMessageFragment;
import com.solnolix.unluclass.fragments.masterclass.MyClassesBS;
import com.solnolix.unluclass.fragments.masterclass.NotifyMeFragment;
import com.solnolix.unluclass.fragments.previewclass.LessonsFragment;
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment;
import com.solnolix.unluclass.fragments.videoplayer.TrackSelectionDialogFragment;
import com.solnolix.unluclass.holders.JoinCommunityBannerVH;
import com.solnolix.unluclass.holders.lessons.PreviewEpisodeViewHolder;
import com.solnolix.unluclass.holders.unluClassFeed.UnluReferViewHolder;
import com.solnolix.uploadBSDFragment.UploadBSDFragment;
import com.solnolix.utils.FloatingActionButtonExpandable;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 22 map to their own cases; any other value,
     * including a negative one, falls through to the floating action button handler.
     */
    public final int kind;
    /**
     * Held as Object because its type depends on kind. Kind 6 expects a Dialog, kind 17 a
     * ConstraintLayout and kind 18 a TrackSelectionDialogFragment; each other kind expects the
     * class whose handler it calls.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public OnboardingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A mismatch between kind and target type shows up here as a ClassCastException on the
        // click, not at construction.
        switch (this.kind) {
            case 0:
                OnboardingProfile.onSkipClick((OnboardingProfile) this.target, view);
                return;
            case 1:
                OnboardingSkills.onNextClicked((OnboardingSkills) this.target, view);
                return;
            case 2:
                PaymentCancelBS.onCloseClick((PaymentCancelBS) this.target, view);
                return;
            case 3:
                PaymentProcessingBS.onCloseClick((PaymentProcessingBS) this.target, view);
                return;
            case 4:
                PaymentUnsuccessfulBS.onTryAgainClick((PaymentUnsuccessfulBS) this.target, view);
                return;
            case 5:
                PurchaseUnluClassAllAccessFragment.onPaypalBuyClick((PurchaseUnluClassAllAccessFragment) this.target, view);
                return;
            case 6:
                // Here the target is the Dialog itself, passed to a static method of
                // PurchaseUnluClassFragment, so the listener holds no reference to that fragment.
                PurchaseUnluClassFragment.dismissDialog((Dialog) this.target, view);
                return;
            case 7:
                ChangePasswordFragment.onForgotPasswordClick((ChangePasswordFragment) this.target, view);
                return;
            case 8:
                RedeemBottomSheetFragment.onCloseClicked((RedeemBottomSheetFragment) this.target, view);
                return;
            case 9:
                ReferralInfoBottomSheetFragment.onReferralInfoClick((ReferralInfoBottomSheetFragment) this.target, view);
                return;
            case 10:
                SetPasswordBSFragment.onSetPasswordClick((SetPasswordBSFragment) this.target, view);
                return;
            case 11:
                MoreClassFragment.onRetryClick((MoreClassFragment) this.target, view);
                return;
            case 12:
                EmailUpdateFragment.onUpdateEmailClick((EmailUpdateFragment) this.target, view);
                return;
            case 13:
                EmailVerifiedMessageFragment.onDismissClick((EmailVerifiedMessageFragment) this.target, view);
                return;
            case 14:
                MyClassesBS.onDismissClick((MyClassesBS) this.target, view);
                return;
            case 15:
                NotifyMeFragment.onNotifyMeClick((NotifyMeFragment) this.target, view);
                return;
            case 16:
                LessonsFragment.onRetryClick((LessonsFragment) this.target, view);
                return;
            case 17:
                // The target is a ConstraintLayout handed to a static method of
                // PreviewClassFragment, so no fragment reference is held for this kind.
                PreviewClassFragment.toggleGuideVisibility((ConstraintLayout) this.target, view);
                return;
            case 18:
                TrackSelectionDialogFragment trackSelectionDialogFragment = (TrackSelectionDialogFragment) this.target;
                // Handled inline rather than through a static helper. The fragment's own
                // clickListener receives the fragment's current dialog and -1, and only then is
                // the fragment dismissed, so the callback runs before dismissal starts.
                trackSelectionDialogFragment.clickListener.onClick(trackSelectionDialogFragment.getDialog(), -1);
                trackSelectionDialogFragment.dismiss();
                return;
            case 19:
                JoinCommunityBannerVH.handleJoinCommunityClick((JoinCommunityBannerVH) this.target, view);
                return;
            case 20:
                PreviewEpisodeViewHolder.handleShowMoreClick((PreviewEpisodeViewHolder) this.target, view);
                return;
            case 21:
                UnluReferViewHolder.onReferClick((UnluReferViewHolder) this.target, view);
                return;
            case 22:
                UploadBSDFragment.onCaptureClick((UploadBSDFragment) this.target, view);
                return;
            default:
                // Catch-all for every kind above 22 or below 0. It casts the target to
                // FloatingActionButtonExpandable, so an unexpected kind paired with another target
                // type fails here.
                FloatingActionButtonExpandable.onFabClick((FloatingActionButtonExpandable) this.target, view);
                return;
        }
    }
}
