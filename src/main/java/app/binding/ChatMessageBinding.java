/*
 * Binds the views of one received-message layout to the fields of ReceiverMessageBinding. The
 * static table assigns each view ID a slot, and mapBindings fills a 13-slot array from the root.
 * The private constructor casts eleven of those slots into the superclass, type-checks
 * pdf_thumbnail, and stores the binding on the root. mDirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class ChatMessageBinding extends ReceiverMessageBinding {
  /**
   * Twelve IDs fill slots 1 to 12; slot 0 is the root, giving the array size of 13.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.image_msg, 2);
    sViewsWithIds.put(R.id.video_msg, 3);
    sViewsWithIds.put(R.id.video_thumbnail, 4);
    sViewsWithIds.put(R.id.pdf_msg, 5);
    sViewsWithIds.put(R.id.pdf_thumbnail, 6);
    sViewsWithIds.put(R.id.pdf_name, 7);
    sViewsWithIds.put(R.id.audio_msg, 8);
    sViewsWithIds.put(R.id.audio, 9);
    sViewsWithIds.put(R.id.embedLink, 10);
    sViewsWithIds.put(R.id.text_msg, 11);
    sViewsWithIds.put(R.id.time, 12);
  }

  /**
   * All bits set at first, so hasPendingBindings is true until the first executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public ChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // Order follows the superclass parameters, not the slot numbers: audio (slot 9) comes first as
    // the PlayerView, and name (slot 1) is passed fifth as a text view.
    super(bindingComponent, root
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.solnolix.communities.ui.home.libPreview.PreviewLink) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
    );
    // views without a field in the binding are still checked for their type
    AppCompatImageView pdfThumbnail = (AppCompatImageView) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root is found through this tag key, which links the view back to this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 0x1 and requests a rebind, so one executeBindings pass follows
    // construction.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work, since no variables or observed fields exist.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
