/*
 * Gathers the views of one chat message row into final fields set once in the constructor. These
 * include sender, message, time and date labels, an image and a thumbnail, a video player, PDF and
 * audio containers, a link preview and a status icon. inflate creates an instance from
 * R.layout.sender_message_layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solnolix.communities.ui.home.libPreview.PreviewLink;

public abstract class ChatMessageBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout attachmentContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView senderText;

  @NonNull
  public final PreviewLink linkPreview;

  @NonNull
  public final ConstraintLayout bubbleContainer;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout pdfContainer;

  @NonNull
  public final AppCompatTextView pdfNameText;

  @NonNull
  public final RelativeLayout audioContainer;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * Arguments are matched by position, and several share a type. For example, imageView and
   * thumbnailImage are both AppCompatImageView, and messageText, timeText and dateText are all
   * AppCompatTextView, so a subclass that swaps two of them still compiles but wires the wrong
   * view.
   */
  public ChatMessageBaseBinding(Object _bindingComponent, View _root,
      PlayerView playerView, RelativeLayout attachmentContainer, AppCompatImageView imageView,
      AppCompatTextView senderText, PreviewLink linkPreview, ConstraintLayout bubbleContainer,
      AppCompatImageView thumbnailImage, ConstraintLayout pdfContainer,
      AppCompatTextView pdfNameText, RelativeLayout audioContainer, AppCompatTextView messageText,
      AppCompatTextView timeText, AppCompatTextView dateText, ConstraintLayout footerContainer,
      AppCompatImageView statusIcon) {
    // Zero observed fields: nothing here reacts to data changes, and callers update the stored
    // views directly.
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
    this.attachmentContainer = attachmentContainer;
    this.imageView = imageView;
    this.senderText = senderText;
    this.linkPreview = linkPreview;
    this.bubbleContainer = bubbleContainer;
    this.thumbnailImage = thumbnailImage;
    this.pdfContainer = pdfContainer;
    this.pdfNameText = pdfNameText;
    this.audioContainer = audioContainer;
    this.messageText = messageText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.footerContainer = footerContainer;
    this.statusIcon = statusIcon;
  }

    public static ChatMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Each call inflates a fresh layout, so a list row gets its own set of fifteen view
        // references; attachToParent decides whether the root joins parent right away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sender_message_layout, parent, attachToParent, null);
    }
}
