/*
 * Binds a post header layout whose root is a ConstraintLayout and which declares no data
 * variables. viewIdMap gives six child IDs the slots 1 to 6, mapBindings fills a 7-slot array, and
 * four slots go to PostProfileBinding. dirtyFlags, used under the instance lock, records whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.communities.ui.home.adapter.post.CustomProfileView;

public final class PostItemBindingImpl
  extends PostProfileBinding
{
  /**
   * For example, R.id.img_dp maps to 2, so bindings[2] must be a CustomProfileView or the
   * constructor throws ClassCastException.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.dp_view, 1);
    viewIdMap.put(R.id.img_dp, 2);
    viewIdMap.put(R.id.option_menu_view, 3);
    viewIdMap.put(R.id.img_pin_post, 4);
    viewIdMap.put(R.id.img_download, 5);
    viewIdMap.put(R.id.tv_option_menu, 6);
  }
  
  public PostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  
  private PostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (ImageView)bindings[5], (CustomProfileView)bindings[2], (ImageView)bindings[4], (ImageView)bindings[6]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to apply, so executing only clears the flags, and
      // hasPendingBindings then returns false.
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
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any variable ID, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
