/*
 * Inflates the fellowship episode row layout and looks up its views by id, using view binding
 * rather than data binding. inflate finds six required children in a fixed order and keeps five of
 * them, plus the root, in final fields. If any is absent it throws a NullPointerException naming
 * the first missing id. The object holds no state beyond those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.solnolix.R;
import com.solnolix.utils.ConstraintLayoutWithDisableSupport;

import androidx.viewbinding.ViewBindings;

public final class EpisodeItemBinding {
  @NonNull
  public final ConstraintLayoutWithDisableSupport rootView;

  @NonNull
  public final AppCompatImageView episodeImage;

  @NonNull
  public final AppCompatImageView episodeLockUnlockImage;

  @NonNull
  public final AppCompatTextView lessonDetails;

  @NonNull
  public final AppCompatTextView lessonSubtitle;

  @NonNull
  public final AppCompatTextView lessonTitle;


  public EpisodeItemBinding(@NonNull ConstraintLayoutWithDisableSupport rootView,
      @NonNull AppCompatImageView episodeImage,
      @NonNull AppCompatImageView episodeLockUnlockImage,
      @NonNull AppCompatTextView lessonDetails, @NonNull AppCompatTextView lessonSubtitle,
      @NonNull AppCompatTextView lessonTitle) {
    this.rootView = rootView;
    this.episodeImage = episodeImage;
    this.episodeLockUnlockImage = episodeLockUnlockImage;
    this.lessonDetails = lessonDetails;
    this.lessonSubtitle = lessonSubtitle;
    this.lessonTitle = lessonTitle;
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Always inflated detached: parent, when not null, only supplies layout parameters, and the
    // caller or a container such as a RecyclerView adds the view.
    View rootView = inflater.inflate(R.layout.fellowship_episodes_vh, parent, false);
    // id always holds the id being looked up, so when a lookup fails it names the missing view.
    int id;
    id = R.id.episode_image;
    AppCompatImageView episodeImage = (AppCompatImageView) ViewBindings.findChildViewById(
        rootView, id);
    if (episodeImage != null) {
      id = R.id.episode_lock_unlock_img;
      AppCompatImageView episodeLockUnlockImg = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, id);
      if (episodeLockUnlockImg != null) {
        id = R.id.img_card_view;
        // img_card_view must exist for inflate to succeed but is not kept in the binding.
        CardView imgCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (imgCardView != null) {
          id = R.id.lesson_details;
          AppCompatTextView lessonDetails = (AppCompatTextView) ViewBindings.findChildViewById(
              rootView, id);
          if (lessonDetails != null) {
            id = R.id.lesson_subtitile;
            AppCompatTextView lessonSubtitile = (AppCompatTextView) ViewBindings.findChildViewById(
                rootView, id);
            if (lessonSubtitile != null) {
              id = R.id.lesson_title;
              AppCompatTextView lessonTitle = (AppCompatTextView) ViewBindings.findChildViewById(
                  rootView, id);
              if (lessonTitle != null) {
                return new EpisodeItemBinding((ConstraintLayoutWithDisableSupport) rootView,
                    episodeImage, episodeLockUnlockImg,  lessonDetails, lessonSubtitile,
                    lessonTitle);
              }
            }
          }
        }
      }
    }
    // Example: if lesson_subtitile is absent, id is still R.id.lesson_subtitile, the lesson_title
    // lookup never runs, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
