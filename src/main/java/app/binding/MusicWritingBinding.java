/*
 * Binds a ConstraintLayout-rooted screen with a music panel and a writing panel, each with text or
 * image views and a WebView, plus skip and next controls and a progress view. mapBindings fills 16
 * slots from fifteen ids. The private constructor casts nine of those slots for
 * MusicWritingBaseBinding. There are no variables, so only the dirty flag moves between set and
 * cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class MusicWritingBinding extends MusicWritingBaseBinding {

  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    // Slots run from 1 to 15. The guideline ids also get slots, so the array size of 16 covers
    // every entry.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.music_view, 1);
    VIEWS_BY_ID.put(com.solnolix.R.id.txt_name, 2);
    VIEWS_BY_ID.put(com.solnolix.R.id.txt_sub_name, 3);
    VIEWS_BY_ID.put(com.solnolix.R.id.img_music, 4);
    VIEWS_BY_ID.put(com.solnolix.R.id.music, 5);
    VIEWS_BY_ID.put(com.solnolix.R.id.guideline, 6);
    VIEWS_BY_ID.put(com.solnolix.R.id.guideline1, 7);
    VIEWS_BY_ID.put(com.solnolix.R.id.guideline2, 8);
    VIEWS_BY_ID.put(com.solnolix.R.id.writing_view, 9);
    VIEWS_BY_ID.put(com.solnolix.R.id.img_writer, 10);
    VIEWS_BY_ID.put(com.solnolix.R.id.writing, 11);
    VIEWS_BY_ID.put(com.solnolix.R.id.top_view, 12);
    VIEWS_BY_ID.put(com.solnolix.R.id.skip, 13);
    VIEWS_BY_ID.put(com.solnolix.R.id.progress, 14);
    VIEWS_BY_ID.put(com.solnolix.R.id.next, 15);
  }

  public MusicWritingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEWS_BY_ID));
  }

  private MusicWritingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5 (music) and 11 (writing) must be WebViews. Slot 1 (music_view) is passed as a plain
    // View, so any widget type works there.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.webkit.WebView) bindings[5]
        , (android.view.View) bindings[1]
        , (com.solnolix.utils.push_effect.PushEffectButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.webkit.WebView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
    this.mDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first binding pass once construction is complete.
    invalidateAll();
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

  /**
   * The pass has nothing to write to the views; resetting mDirtyFlags is its whole effect.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
