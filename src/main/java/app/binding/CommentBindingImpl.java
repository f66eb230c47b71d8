/*
 * Binds a comment row layout whose root is a ConstraintLayout and which declares no data
 * variables. The static viewIdMap gives each child resource ID a slot index, mapBindings fills a
 * 17-slot array by those indices, and the private constructor hands selected slots to
 * CommentBinding. The three binding methods share only dirtyFlags, guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class CommentBindingImpl
  extends CommentBinding
{
  /**
   * Slots run from 1 to 16, and slot 0 is left out of the map because the constructor reads it as
   * the root. For example, R.id.liked_view maps to 13, so bindings[13] becomes the
   * ConstraintLayout argument.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.img_dp, 1);
    viewIdMap.put(R.id.content_view, 2);
    viewIdMap.put(R.id.view_user_profile, 3);
    viewIdMap.put(R.id.title_view, 4);
    viewIdMap.put(R.id.tv_dp_name, 5);
    viewIdMap.put(R.id.tv_user_tag, 6);
    viewIdMap.put(R.id.tv_skill, 7);
    viewIdMap.put(R.id.space, 8);
    viewIdMap.put(R.id.tv_post_date, 9);
    viewIdMap.put(R.id.tv_option_menu, 10);
    viewIdMap.put(R.id.tv_comment_title, 11);
    viewIdMap.put(R.id.txt_like, 12);
    viewIdMap.put(R.id.liked_view, 13);
    viewIdMap.put(R.id.space_1, 14);
    viewIdMap.put(R.id.im_hart, 15);
    viewIdMap.put(R.id.txt_like_count, 16);
  }
  
  public CommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // The count 17 must exceed the largest mapped index, 16, or that view would have no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }
  
  private CommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (CircleImageView)bindings[1], (ConstraintLayout)bindings[13], (ImageView)bindings[8], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[5], (ImageView)bindings[10], (TextView)bindings[9], (TextView)bindings[7], (AppCompatTextView)bindings[6], (TextView)bindings[12], (TextView)bindings[16]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding under the library's dataBinding key so it can be found from the root
    // view. This keyed tag is separate from the plain tag cleared just above.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every view has been passed to the superclass, and replaces the initial -1
    // with 1.
    invalidateAll();
  }
  
  /**
   * The layout has no expressions to apply, so executing only clears the flags, and
   * hasPendingBindings then returns false.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    // Bit 1 is set under the lock, and requestRebind() is called outside it.
    requestRebind();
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
