/*
 * Holds six views of one layout, each reachable under two final field names. Each unannotated
 * field is assigned the same reference as the annotated field before it; for example, progressView
 * and avatarImage name one AppCompatImageView. inflate builds an instance from
 * R.layout.course_lessons_vh.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding8 extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatImageView avatarImage;
  public final AppCompatImageView progressView;

  @NonNull
  public final AppCompatImageView coverImage;
  public final AppCompatImageView lessonThumbnail;

  @NonNull
  public final AppCompatTextView nameText2;
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView liveBadge;

  @NonNull
  public final AppCompatImageView editIcon;
  public final AppCompatImageView liveMeetingIcon;

  @NonNull
  public final AppCompatImageView shareIcon;
  public final AppCompatImageView playlistIcon;

  /**
   * Only six views are taken; the other six fields are filled by copying these references.
   */
  public ProfileHeaderBinding8(Object _bindingComponent, View _root,
      AppCompatImageView avatarImage, AppCompatImageView coverImage, AppCompatTextView nameText2,
      AppCompatTextView subtitleText, AppCompatImageView editIcon, AppCompatImageView shareIcon) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    // Runs after avatarImage is set, so it copies the stored argument. Likewise lessonThumbnail
    // equals coverImage, titleView equals nameText2, liveBadge equals subtitleText,
    // liveMeetingIcon equals editIcon and playlistIcon equals shareIcon.
    this.progressView = this.avatarImage;
    this.coverImage = coverImage;
    this.lessonThumbnail = this.coverImage;
    this.nameText2 = nameText2;
    this.titleView = this.nameText2;
    this.subtitleText = subtitleText;
    this.liveBadge = this.subtitleText;
    this.editIcon = editIcon;
    this.liveMeetingIcon = this.editIcon;
    this.shareIcon = shareIcon;
    this.playlistIcon = this.shareIcon;
  }

    public static ProfileHeaderBinding8 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates a new view tree on each call; attachToParent decides whether the root is added
        // to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_lessons_vh, parent, attachToParent, null);
    }
}
