/*
 * Binds the profile-editing form: thirty-six ids are mapped to slots, twenty-four of those views
 * go to EditorFormBinding's constructor, and the other twelve are cast and kept only as locals.
 * Construction maps views, clears the root layout's tag, tags the root with this binding and
 * finally calls invalidateAll(). Pending work is recorded only in mDirtyFlags. invalidateAll()
 * sets it to 1 and requests a rebind, and executeBindings() sets it back to 0, since there are no
 * variables or observed fields to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;

public final class EditProfileBinding extends EditorFormBinding {

  // Index of each view with an id in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cross_btn, 1);
    sViewsWithIds.put(R.id.verify_text, 2);
    sViewsWithIds.put(R.id.save_btn, 3);
    sViewsWithIds.put(R.id.image_border, 4);
    sViewsWithIds.put(R.id.user_profile_image, 5);
    sViewsWithIds.put(R.id.change_dp_icn, 6);
    sViewsWithIds.put(R.id.name_txt, 7);
    sViewsWithIds.put(R.id.name_edt_txt, 8);
    sViewsWithIds.put(R.id.username, 9);
    sViewsWithIds.put(R.id.username_edt_txt, 10);
    sViewsWithIds.put(R.id.artform, 11);
    sViewsWithIds.put(R.id.artform_tags, 12);
    sViewsWithIds.put(R.id.view_spinner, 13);
    sViewsWithIds.put(R.id.skilled, 14);
    sViewsWithIds.put(R.id.select_your_skill_txt, 15);
    sViewsWithIds.put(R.id.skills_tags, 16);
    sViewsWithIds.put(R.id.view_1, 17);
    sViewsWithIds.put(R.id.skilled_error_text, 18);
    sViewsWithIds.put(R.id.interests, 19);
    sViewsWithIds.put(R.id.select_your_genre_txt, 20);
    sViewsWithIds.put(R.id.genre_tags, 21);
    sViewsWithIds.put(R.id.view_2, 22);
    sViewsWithIds.put(R.id.genre_error_text, 23);
    sViewsWithIds.put(R.id.bio, 24);
    sViewsWithIds.put(R.id.bio_edt_text, 25);
    sViewsWithIds.put(R.id.email, 26);
    sViewsWithIds.put(R.id.verify_email, 27);
    sViewsWithIds.put(R.id.userEmail, 28);
    sViewsWithIds.put(R.id.email_edt_text, 29);
    sViewsWithIds.put(R.id.social_media, 30);
    sViewsWithIds.put(R.id.website_link, 31);
    sViewsWithIds.put(R.id.instagram_link, 32);
    sViewsWithIds.put(R.id.facebook_link, 33);
    sViewsWithIds.put(R.id.twitter_link, 34);
    sViewsWithIds.put(R.id.youtube_link, 35);
    sViewsWithIds.put(R.id.progress, 36);
  }

  /**
   * Set to -1 by its initializer only after EditorFormBinding's constructor has returned, so the
   * field is 0 while that constructor runs; invalidateAll() at the end of construction makes it 1.
   */
  public long mDirtyFlags = -1L;

  public EditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 slots are slots 0 to 36: the thirty-six mapped ids plus slot 0, which is cast to the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
  }

  private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is unrelated to the slot numbers; it starts 12, 25, 6, 1. Eight arguments
    // are AppCompatEditText, among them slots 33, 32, 34, 31 and 35, and several are
    // AppCompatTextView, so swapping two of the same type compiles but connects the wrong fields.
    // Slot 36 must be a ProgressBar and slot 3 an AppCompatButton.
    super(bindingComponent, root,
        (ChipGroup) bindings[12],
        (AppCompatEditText) bindings[25],
        (AppCompatImageButton) bindings[6],
        (AppCompatImageView) bindings[1],
        (AppCompatEditText) bindings[29],
        (AppCompatEditText) bindings[33],
        (AppCompatTextView) bindings[23],
        (ChipGroup) bindings[21],
        (CardView) bindings[4],
        (AppCompatEditText) bindings[32],
        (AppCompatEditText) bindings[8],
        (ProgressBar) bindings[36],
        (AppCompatButton) bindings[3],
        (AppCompatTextView) bindings[20],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[18],
        (ChipGroup) bindings[16],
        (AppCompatEditText) bindings[34],
        (AppCompatImageView) bindings[28],
        (AppCompatImageView) bindings[5],
        (AppCompatEditText) bindings[10],
        (AppCompatTextView) bindings[27],
        (AppCompatEditText) bindings[31],
        (AppCompatEditText) bindings[35]);
    // Together with the super call, every slot from 1 to 36 is cast exactly once in this
    // constructor, so changing the class of any mapped view in the layout throws
    // ClassCastException when the binding is created.
    AppCompatTextView artformText = (AppCompatTextView) bindings[11];
    AppCompatTextView bioText = (AppCompatTextView) bindings[24];
    AppCompatTextView emailText = (AppCompatTextView) bindings[26];
    AppCompatTextView interestsText = (AppCompatTextView) bindings[19];
    AppCompatTextView nameText = (AppCompatTextView) bindings[7];
    AppCompatTextView skilledText = (AppCompatTextView) bindings[14];
    AppCompatTextView socialMediaText = (AppCompatTextView) bindings[30];
    AppCompatTextView usernameText = (AppCompatTextView) bindings[9];
    AppCompatTextView verifyText = (AppCompatTextView) bindings[2];
    View firstDivider = (View) bindings[17];
    View secondDivider = (View) bindings[22];
    View spinnerView = (View) bindings[13];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after the root is tagged, so any rebind it requests finds a fully built binding.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Cleared under the lock. hasPendingBindings() returns false until invalidateAll() runs again.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, whether the -1 from the initializer or the 1 set by
        // invalidateAll().
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty, then requestRebind() runs after the lock is released.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This binding declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a reported change never causes a rebind.
        return false;
    }
}
