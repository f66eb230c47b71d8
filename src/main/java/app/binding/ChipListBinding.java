package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Base binding for an icon, a chip group, a title and a subtitle.
 */
public abstract class ChipListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * titleText and subtitleText share a type. Passing them swapped compiles but wires each field to
   * the other view.
   */
  public ChipListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      AppCompatImageView iconImage, ChipGroup chipGroup, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
