/*
 * Binds a ConstraintLayout root that must contain five MaterialCardView cards and four TextViews,
 * without data binding. The static bind method looks up each id in a fixed order. As soon as one
 * is missing, it leaves the labelled block and throws with that id's resource name. Only the root
 * and the cards are kept; the text views must be present for bind to succeed but are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.solnolix.R;

public final  class SectionCardsBinding  {
    /**
     * The same object that was passed to bind, typed as ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView lyricsCard;
    public final MaterialCardView musicCard;
    public final MaterialCardView otherSectionCard;
    public final MaterialCardView poemCard;
    public final MaterialCardView storyCard;

    /**
     * Stores the references as given, with no lookup or null check, so callers other than bind
     * must supply valid views themselves.
     */
    public  SectionCardsBinding(final ConstraintLayout rootView, final MaterialCardView lyricsCard, final MaterialCardView musicCard, final MaterialCardView otherSectionCard, final MaterialCardView poemCard, final MaterialCardView storyCard) {
        this.rootView = rootView;
        this.lyricsCard = lyricsCard;
        this.musicCard = musicCard;
        this.otherSectionCard = otherSectionCard;
        this.poemCard = poemCard;
        this.storyCard = storyCard;
    }

    public static SectionCardsBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        final ConstraintLayout root = (ConstraintLayout) rootView;
        // Declared outside the block so that, after a break, it still holds the id whose lookup
        // failed.
        int id;
        // Each step assigns id first and breaks out on null. Reaching the return means all nine
        // lookups succeeded.
        missingId: {
            id = R.id.lyrics;
            // findChildViewById searches the children of rootView, so the root's own id does not
            // count as a match.
            final MaterialCardView lyricsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (lyricsCard == null) {
                break missingId;
            }

            id = R.id.music;
            final MaterialCardView musicCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (musicCard == null) {
                break missingId;
            }

            id = R.id.other_section;
            final MaterialCardView otherSectionCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (otherSectionCard == null) {
                break missingId;
            }

            id = R.id.others_section_tv;
            // This TextView and the three found after the story card are checked but not passed to
            // the constructor.
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.poem;
            final MaterialCardView poemCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (poemCard == null) {
                break missingId;
            }

            id = R.id.story;
            final MaterialCardView storyCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (storyCard == null) {
                break missingId;
            }

            id = R.id.txt_poem;
            final TextView poemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (poemTitle == null) {
                break missingId;
            }

            id = R.id.txt_post;
            final TextView postTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postTitle == null) {
                break missingId;
            }

            id = R.id.txt_quiz;
            final TextView quizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quizTitle == null) {
                break missingId;
            }

            return new SectionCardsBinding(root, lyricsCard, musicCard,
                    otherSectionCard, poemCard, storyCard);
        }
        // Example: with lyrics present and music absent, id holds R.id.music at the break, and
        // getResourceName gives its fully qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception naming the missing id; no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
