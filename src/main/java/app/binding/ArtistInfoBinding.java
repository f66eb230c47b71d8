/*
 * Binds a layout whose root ConstraintLayout holds an icon image and two text views, looking them
 * up by id into a five-slot array and passing three of them to HeaderBinding. The layout has no
 * variables or observable fields, so the dirty flag is set once at construction and cleared when
 * the binding pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ArtistInfoBinding extends HeaderBinding {

  /**
   * Maps each layout id to its slot index. Slot 0 is the root, so ids start at 1, and the highest
   * slot, 4, gives the array size of 5 passed to mapBindings.
   */
  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.artist_info_icn, 1);
    VIEWS_BY_ID.put(com.solnolix.R.id.card_desc, 2);
    VIEWS_BY_ID.put(com.solnolix.R.id.percentage_complete, 3);
    VIEWS_BY_ID.put(com.solnolix.R.id.add_info, 4);
  }

  public ArtistInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
  }

  private ArtistInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , bindingComponent
        );
    // Nonzero until the first pass; invalidateAll below narrows it to 0x1.
    this.mDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registering under the dataBinding tag lets the library find this instance again from the
    // root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
   * Nothing is written to the views, so a pass only clears the flag, and hasPendingBindings
   * returns false until the next invalidateAll.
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
