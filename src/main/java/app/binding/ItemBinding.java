/*
 * Abstract binding for an item with three text views, an icon and an action button, each taken
 * from the constructor in parameter order. It has no inflate helper of its own and observes no
 * local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class ItemBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView icon;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView captionText;

  public final PushEffectButton actionButton;

  public ItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatImageView icon,
      AppCompatTextView subtitleText, AppCompatTextView captionText,
      PushEffectButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.actionButton = actionButton;
  }
}
