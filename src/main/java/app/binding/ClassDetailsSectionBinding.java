/*
 * Bundles the views of a class details section so they can be passed around as one object. The
 * caller finds each view and hands it to the constructor, which only assigns. Four fields are
 * second names for another field: title is actorName, retryButton is closeButton, subtitle is
 * genre and submitFeedback is submitButton. The constructor therefore takes twenty-two arguments
 * for twenty-six fields, and any change made through one name of a pair shows through the other.
 */
package app.binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the class details section that CourseDetailBinding looks up by hand.
 */
public final class ClassDetailsSectionBinding {
    public final AppCompatTextView actorName;
    public final AppCompatTextView title;
    public final LinearLayout addOns;
    public final AppCompatTextView claimCertificate;
    public final LinearLayout classFeatures;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView retryButton;
    public final AppCompatTextView downloadWorkbook;
    public final AppCompatTextView duration;
    public final CardView editText;
    public final CardView feedbackCard;
    public final AppCompatTextView genre;
    public final AppCompatTextView subtitle;
    public final LinearLayout getcertifiedTv;
    public final ConstraintLayout guideText;
    public final AppCompatTextView joinCommunity;
    /**
     * A child binding for an included banner section rather than a single view.
     */
    public final CommunityBannersBinding joinCommunityBanners;
    public final AppCompatImageView lockIcon;
    public final AppCompatTextView memberCount;
    public final AppCompatImageView members;
    public final AppCompatImageView rating;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView ratingCount;
    public final ConstraintLayout submitButton;
    public final ConstraintLayout submitFeedback;
    public final AppCompatEditText suggestionText;

    public ClassDetailsSectionBinding(AppCompatTextView actorName, LinearLayout addOns, AppCompatTextView claimCertificate, LinearLayout classFeatures, AppCompatImageView closeButton, AppCompatTextView downloadWorkbook, AppCompatTextView duration, CardView editText, CardView feedbackCard, AppCompatTextView genre, LinearLayout getcertifiedTv, ConstraintLayout guideText, AppCompatTextView joinCommunity, CommunityBannersBinding joinCommunityBanners, AppCompatImageView lockIcon, AppCompatTextView memberCount, AppCompatImageView members, AppCompatImageView rating, AppCompatRatingBar ratingBar, AppCompatTextView ratingCount, ConstraintLayout submitButton, AppCompatEditText suggestionText) {
        this.actorName = actorName;
        // Same object as actorName; for example, setting text on title changes the text shown by
        // actorName.
        this.title = actorName;
        this.addOns = addOns;
        this.claimCertificate = claimCertificate;
        this.classFeatures = classFeatures;
        this.closeButton = closeButton;
        // retryButton aliases closeButton, so a click listener set through either name replaces
        // the one set through the other.
        this.retryButton = closeButton;
        this.downloadWorkbook = downloadWorkbook;
        this.duration = duration;
        this.editText = editText;
        this.feedbackCard = feedbackCard;
        this.genre = genre;
        // Same reference as genre.
        this.subtitle = genre;
        this.getcertifiedTv = getcertifiedTv;
        this.guideText = guideText;
        this.joinCommunity = joinCommunity;
        this.joinCommunityBanners = joinCommunityBanners;
        this.lockIcon = lockIcon;
        this.memberCount = memberCount;
        this.members = members;
        this.rating = rating;
        this.ratingBar = ratingBar;
        this.ratingCount = ratingCount;
        this.submitButton = submitButton;
        // Same reference as submitButton; hiding either hides both.
        this.submitFeedback = submitButton;
        this.suggestionText = suggestionText;
    }
}
