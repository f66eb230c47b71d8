/*
 * Holds final references to the views of a post item: two video players, web content, chips,
 * several texts and an included profile header binding. The constructor stores each argument in
 * its matching field and declares one observed local field to the base class. Two inflate methods
 * create instances: the full one forwards the parent and the attach flag to the data binding
 * library, and the short one inflates with no parent and without attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final RelativeLayout rootLayout;
  public final FrameLayout frameLayout;
  public final PlayerView playerView;
  public final ConstraintLayout containerLayout;
  /**
   * Holds another binding object rather than a view, so its views are reached through that
   * binding's own fields.
   */
  public final PostProfileBinding toolbarInclude;
  public final TextView titleText;
  public final AppCompatImageView iconImage;
  public final ImageView imageView;
  public final ChipGroup chipGroup;
  public final AppCompatTextView textOne;
  public final AppCompatTextView textTwo;
  public final AppCompatTextView textThree;
  public final AppCompatTextView textFour;
  public final TextView textFive;
  public final PlayerView playerTwo;
  public final RelativeLayout layoutOne;
  public final RelativeLayout layoutTwo;
  public final WebView webView;
  public final LinearLayout llCollabUsers;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Nineteen positional arguments with repeated types: four AppCompatTextView, two PlayerView,
   * three RelativeLayout and two TextView. A swap of same-typed arguments compiles but wires the
   * wrong view.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, FrameLayout frameLayout, PlayerView playerView,
      ConstraintLayout containerLayout, PostProfileBinding toolbarInclude, TextView titleText,
      AppCompatImageView iconImage, ImageView imageView, ChipGroup chipGroup,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, TextView textFive, PlayerView playerTwo,
      RelativeLayout layoutOne, RelativeLayout layoutTwo, WebView webView, LinearLayout llCollabUsers) {
    // The 1 reserves room in the base class for one observed local field.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
    this.containerLayout = containerLayout;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.imageView = imageView;
    this.chipGroup = chipGroup;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.playerTwo = playerTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.webView = webView;
    this.llCollabUsers = llCollabUsers;
  }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.collab_community_posts_item, parent, attachToParent, null);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container, and because nothing
        // is attached, the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }
}
