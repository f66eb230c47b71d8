/*
 * Binds a card layout. mapBindings gathers eight views, five go to the base binding as three texts
 * and two images, and the access time icon and the card are cast only to confirm their types. The
 * root's tag is cleared and the binding registered on the root before invalidateAll schedules a
 * pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class PreReadCardBinding extends TextRowBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.pre_read_thumbnail, 2);
    sViewsWithIds.put(R.id.pre_read_header, 3);
    sViewsWithIds.put(R.id.pre_reads_description, 4);
    sViewsWithIds.put(R.id.access_time_icn, 5);
    sViewsWithIds.put(R.id.content_duration, 6);
    sViewsWithIds.put(R.id.pre_read_type_icn, 7);
  }

  public PreReadCardBinding(DataBindingComponent bindingComponent, View root) {
    // 8 sizes the array: slot 0 for the tagged root plus slots 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private PreReadCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base arguments are taken from slots 6, 3, 2, 7 and 4, mixing texts and images. The two
    // AppCompatImageView slots, 2 and 7, could be swapped without any cast failing, so the order
    // must match the base constructor.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Type checks for views that the base binding does not keep
    AppCompatImageView accessTimeIcon = (AppCompatImageView) bindings[5];
    CardView cardView = (CardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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
