/*
 * One click listener class shared by many screens, view holders and dialogs: the action code picks
 * a handler, and the untyped target is cast to the type that handler expects. Most cases pass the
 * target and the clicked view to a static onViewClicked on the target's class. Two cases use a
 * differently named handler, and one acts on the target directly. If an action and a target type
 * do not match, the click fails with ClassCastException; construction does not check them.
 */
package com.solnolix.onboarding;

import android.app.AlertDialog;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.solnolix.payment.PaymentActivity;
import com.solnolix.payment.transactions.TransactionHistoryFragment;
import com.solnolix.paymentRequests.fragment.PaymentCancelBS;
import com.solnolix.paymentRequests.fragment.PaymentProcessingBS;
import com.solnolix.paymentRequests.fragment.PaymentUnsuccessfulBS;
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassAllAccessFragment;
import com.solnolix.pdf.PDFViewerBSDialogFragment;
import com.solnolix.profile.RedeemBottomSheetFragment;
import com.solnolix.profile.ReferralInfoBottomSheetFragment;
import com.solnolix.profile.settings.AccountSettingsFragment;
import com.solnolix.unluclass.commonMoreClassSection.MoreClassFragment;
import com.solnolix.unluclass.fragments.masterclass.EmailUpdateFragment;
import com.solnolix.unluclass.fragments.masterclass.EmailVerifiedMessageFragment;
import com.solnolix.unluclass.fragments.masterclass.MasterClassFragment;
import com.solnolix.unluclass.fragments.masterclass.NotifyMeFragment;
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment;
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameFragment;
import com.solnolix.unluclass.fragments.videoplayer.VideoPlayerDialogFragment;
import com.solnolix.unluclass.holders.lessons.LessonsCommingSoonViewHolder;
import com.solnolix.unluclass.holders.lessons.PreviewEpisodeViewHolder;
import com.solnolix.unluclass.holders.unluClassFeed.CompleteYourProfileNudge;
import com.solnolix.unluclass.holders.unluClassFeed.EnrolledClassesViewHolder;
import com.solnolix.unluclass.holders.unluClassFeed.UnluCourseBannerViewHolder;
import com.solnolix.utils.custom.CouponDialogKt;
import com.solnolix.work_opportunity.WorkOpportunityPdpCompose;
import com.solnolix.workshop.WorkShopPdpCompose;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which owner's click handler runs; the target is cast to that owner's type.
    public final int action;
    /**
     * Stored as Object so that one class can serve every owner; its type is checked only when
     * onClick casts it.
     */
    public final Object target;

    /**
     * The constructor accepts any pairing, so callers must pass the target type that the chosen
     * action expects. For example, action 3 needs a PaymentActivity and action 24 an
     * EnrolledClassesViewHolder.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        // Each code from 0 to 27 is tied to one owner type. Renumbering a case changes which
        // handler every existing code reaches and which cast it meets.
        switch (action) {
            case 0:
                OnboardingGenres.onViewClicked((OnboardingGenres) target, view);
                return;
            case 1:
                OnboardingProfile.onViewClicked((OnboardingProfile) target, view);
                return;
            case 2:
                OnboardingSkills.onViewClicked((OnboardingSkills) target, view);
                return;
            case 3:
                PaymentActivity.onViewClicked((PaymentActivity) target, view);
                return;
            case 4:
                TransactionHistoryFragment.onViewClicked((TransactionHistoryFragment) target, view);
                return;
            case 5:
                PaymentCancelBS.onViewClicked((PaymentCancelBS) target, view);
                return;
            case 6:
                PaymentProcessingBS.onViewClicked((PaymentProcessingBS) target, view);
                return;
            case 7:
                PaymentUnsuccessfulBS.onViewClicked((PaymentUnsuccessfulBS) target, view);
                return;
            case 8:
                PurchaseUnluClassAllAccessFragment.onViewClicked((PurchaseUnluClassAllAccessFragment) target, view);
                return;
            case 9:
                PDFViewerBSDialogFragment.onViewClicked((PDFViewerBSDialogFragment) target, view);
                return;
            case 10:
                RedeemBottomSheetFragment.onViewClicked((RedeemBottomSheetFragment) target, view);
                return;
            case 11:
                ReferralInfoBottomSheetFragment.onViewClicked((ReferralInfoBottomSheetFragment) target, view);
                return;
            case 12:
                AccountSettingsFragment.onViewClicked((AccountSettingsFragment) target, view);
                return;
            case 13:
                MoreClassFragment.onViewClicked((MoreClassFragment) target, view);
                return;
            case 14:
                EmailUpdateFragment.onViewClicked((EmailUpdateFragment) target, view);
                return;
            case 15:
                EmailVerifiedMessageFragment.onViewClicked((EmailVerifiedMessageFragment) target, view);
                return;
            case 16:
                MasterClassFragment.onViewClicked((MasterClassFragment) target, view);
                return;
            case 17:
                NotifyMeFragment.onViewClicked((NotifyMeFragment) target, view);
                return;
            case 18:
                // Action 18 expects a CardView target, not a fragment, and routes it to
                // PreviewClassFragment.onCardClicked.
                PreviewClassFragment.onCardClicked((CardView) target, view);
                return;
            case 19:
                GetEmailAndNameFragment.onViewClicked((GetEmailAndNameFragment) target, view);
                return;
            case 20:
                {
                    // Action 20 calls no handler: it casts the target to
                    // VideoPlayerDialogFragment, dismisses it as a DialogFragment, and ignores the
                    // clicked view.
                    DialogFragment dialog = (VideoPlayerDialogFragment) target;
                    dialog.dismiss();
                    return;
                }
            case 21:
                LessonsCommingSoonViewHolder.onViewClicked((LessonsCommingSoonViewHolder) target, view);
                return;
            case 22:
                PreviewEpisodeViewHolder.onViewClicked((PreviewEpisodeViewHolder) target, view);
                return;
            case 23:
                CompleteYourProfileNudge.onViewClicked((CompleteYourProfileNudge) target, view);
                return;
            case 24:
                EnrolledClassesViewHolder.onViewClicked((EnrolledClassesViewHolder) target, view);
                return;
            case 25:
                UnluCourseBannerViewHolder.onViewClicked((UnluCourseBannerViewHolder) target, view);
                return;
            case 26:
                // Action 26 expects the AlertDialog itself as the target and passes it to
                // CouponDialogKt.onDialogViewClicked.
                CouponDialogKt.onDialogViewClicked((AlertDialog) target, view);
                return;
            case 27:
                WorkOpportunityPdpCompose.onViewClicked((WorkOpportunityPdpCompose) target, view);
                return;
            // The default covers 28 and every code outside 0 to 27, negatives included, so any
            // unlisted code still casts the target to WorkShopPdpCompose. For example, action 40
            // with a PaymentActivity target throws ClassCastException here.
            default:
                WorkShopPdpCompose.onViewClicked((WorkShopPdpCompose) target, view);
                return;
        }
    }
}
