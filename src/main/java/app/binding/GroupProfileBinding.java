/*
 * Binds a group profile layout. mapBindings gathers nine views by id, six go to the base binding
 * in the order it expects, and two are cast only to confirm their types. The constructor then
 * clears the root's tag, registers the binding on the root and schedules a first pass. With no
 * variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class GroupProfileBinding extends AvatarListBinding {

  /**
   * Ids map to slots 1 to 8; slot 0 is the tagged root, which is why the constructor reads it
   * without an id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.group_prf_view, 1);
    sViewsWithIds.put(R.id.dp_view, 2);
    sViewsWithIds.put(R.id.img_pic_1, 3);
    sViewsWithIds.put(R.id.img_pic_2, 4);
    sViewsWithIds.put(R.id.img_pic_3, 5);
    sViewsWithIds.put(R.id.member_count, 6);
    sViewsWithIds.put(R.id.txt_group_name, 7);
    sViewsWithIds.put(R.id.txt_bio, 8);
  }

  public GroupProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private GroupProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are positional and not in slot order. Slot 5, a RelativeLayout, sits after two
    // CircleImageViews, and the text slots go 6, 8, 7, so reordering them either breaks the casts
    // or swaps the texts.
    super(bindingComponent, root
        , (com.solnolix.utils.custom.CircleImageView) bindings[3]
        , (com.solnolix.utils.custom.CircleImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Type checks for views that the base binding does not keep
    LinearLayout dpView = (LinearLayout) bindings[2];
    ConstraintLayout groupProfileView = (ConstraintLayout) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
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
