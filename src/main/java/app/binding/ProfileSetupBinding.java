/*
 * Holds fifteen views of a profile setup screen, including a RecyclerView and a ChipGroup, for a
 * subclass to fill through the constructor. It passes 0 local fields, so nothing is observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ProfileSetupBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatEditText bioEdit;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final AppCompatTextView usernameText;

  @NonNull
  public final AppCompatTextView saveText;

  /**
   * Each view is stored in the field of the same position. Many parameters share a type: four
   * AppCompatImageView, four AppCompatTextView, two AppCompatEditText and two ConstraintLayout. A
   * subclass that passes two of them swapped compiles but stores the wrong views.
   */
  public ProfileSetupBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      ConstraintLayout rootLayout, AppCompatImageView backImage, AppCompatImageView coverImage,
      AppCompatEditText bioEdit, RecyclerView postList, ChipGroup chipGroup,
      AppCompatTextView titleText, AppCompatImageView avatarImage, AppCompatTextView nameText,
      AppCompatEditText emailEdit, ConstraintLayout headerLayout, CardView cardView,
      AppCompatImageView editImage, AppCompatTextView usernameText, AppCompatTextView saveText) {
    // 0 local fields means nothing is registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.bioEdit = bioEdit;
    this.postList = postList;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.emailEdit = emailEdit;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.editImage = editImage;
    this.usernameText = usernameText;
    this.saveText = saveText;
  }
}
