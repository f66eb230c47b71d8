/*
 * Holds final references to the views of a selector layout: a card, a recycler list, a ripple
 * background, two images and four texts, each stored once by the constructor. Callers get an
 * instance from inflate, which has the data binding library inflate the layout and build the
 * matching binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;

public abstract class RippleRecyclerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final AppCompatImageView iconImage;
  public final CardView cardView;
  public final AppCompatTextView titleText;
  public final RecyclerView recyclerView;
  public final AppCompatTextView subtitleText;
  public final AppCompatImageView avatarImage;
  public final AppCompatTextView detailText;
  public final RippleBackground rippleView;
  public final AppCompatTextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Two AppCompatImageView and four AppCompatTextView parameters are interleaved. Same-typed
   * arguments in the wrong place still compile but land in the wrong fields.
   */
  public RippleRecyclerBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconImage, CardView cardView, AppCompatTextView titleText,
      RecyclerView recyclerView, AppCompatTextView subtitleText, AppCompatImageView avatarImage,
      AppCompatTextView detailText, RippleBackground rippleView, AppCompatTextView footerText) {
    // Zero means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.detailText = detailText;
    this.rippleView = rippleView;
    this.footerText = footerText;
  }

    public static RippleRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.upload_video_selector, parent, attachToParent, null);
    }
}
