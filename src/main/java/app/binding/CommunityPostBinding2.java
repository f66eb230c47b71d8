/*
 * Binds a post layout with sixteen id-mapped views and hands eleven of them to
 * BaseCommunityPostBinding's constructor. The other five are cast and held only as locals. Each
 * slot from 1 to 16 is cast in the constructor, so a type change in any of those views fails when
 * the binding is built. Rebinding is tracked by mDirtyFlags alone: invalidateAll() marks it and
 * requests a rebind, and executeBindings() clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class CommunityPostBinding2 extends BaseCommunityPostBinding {

  // Index of each view with an id in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.community_user_img, 2);
    sViewsWithIds.put(R.id.rounded_image, 3);
    sViewsWithIds.put(R.id.community_user_name, 4);
    sViewsWithIds.put(R.id.community_user_type, 5);
    sViewsWithIds.put(R.id.community_post_title, 6);
    sViewsWithIds.put(R.id.community_post_description, 7);
    sViewsWithIds.put(R.id.read_more, 8);
    sViewsWithIds.put(R.id.liked_by_text, 9);
    sViewsWithIds.put(R.id.liked_profile_images, 10);
    sViewsWithIds.put(R.id.profile_image_1, 11);
    sViewsWithIds.put(R.id.profile_iv_1, 12);
    sViewsWithIds.put(R.id.profile_image_2, 13);
    sViewsWithIds.put(R.id.profile_iv_2, 14);
    sViewsWithIds.put(R.id.profile_image_3, 15);
    sViewsWithIds.put(R.id.profile_iv_3, 16);
  }

  /**
   * The initializer runs after the super constructor, so the field reads 0 during it. The
   * constructor body then ends with invalidateAll(), which leaves it at 1.
   */
  public long mDirtyFlags = -1L;

  public CommunityPostBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots are slots 0 to 16, one more than the largest index in sViewsWithIds. Slot 0 is not
    // in the map and is cast to the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private CommunityPostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order does not follow index order. It starts 7, 6, 4, 9, and the profile
    // pictures go as CardViews 11, 13, 15 and then image views 12, 14, 16, ending with 3. Many
    // arguments share a type, so moving two of them still compiles but binds the wrong views.
    super(bindingComponent, root,
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[9],
        (CardView) bindings[11],
        (CardView) bindings[13],
        (CardView) bindings[15],
        (AppCompatImageView) bindings[12],
        (AppCompatImageView) bindings[14],
        (AppCompatImageView) bindings[16],
        (AppCompatImageView) bindings[3]);
    // Slots 1, 2, 5, 10 and 8 are cast only for this check. A view of another class in the layout
    // throws here rather than later.
    CardView cardView = (CardView) bindings[1];
    CardView userImageCard = (CardView) bindings[2];
    AppCompatTextView userTypeText = (AppCompatTextView) bindings[5];
    LinearLayout likedProfileImages = (LinearLayout) bindings[10];
    AppCompatTextView readMoreText = (AppCompatTextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings() returns false until invalidateAll() sets the flag again.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Taken under the same lock that executeBindings() and invalidateAll() write under, so the
        // result reflects the latest write from any thread.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the flag to exactly 1, then calls requestRebind() after leaving the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }
}
