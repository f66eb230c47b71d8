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
   * Six view IDs occupy slots 1 to 6. Slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.ViewIds.dp_view, 1);
    viewIdMap.put(R.ViewIds.img_dp, 2);
    viewIdMap.put(R.ViewIds.option_menu_view, 3);
    viewIdMap.put(R.ViewIds.img_pin_post, 4);
    viewIdMap.put(R.ViewIds.img_download, 5);
    viewIdMap.put(R.ViewIds.tv_option_menu, 6);
  }
  
  public PostItemBindingImpl(androidx.databinding.d_2 paramComponent, View paramView)
  {
    // The array has 7 entries: the highest slot (6) plus the root at slot 0.
    this(paramComponent, paramView, ViewDataBinding.i(paramComponent, paramView, 7, null, viewIdMap));
  }
  
  private PostItemBindingImpl(androidx.databinding.d_2 paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Passes slots 5, 2, 4 and 6. img_dp in slot 2 is cast to CustomProfileView, so that view must
    // have that type in the layout.
    super(paramComponent, paramView, (ImageView)paramArrayOfObject[5], (CustomProfileView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[6]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(androidx.databinding.library.R.id_2.dataBinding, this);
    g();
  }
  
  @Override
  public final void b()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean e()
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
  public final void g()
  {
    synchronized (this)
    {
      // Sets only bit 1, replacing the initial all-bits value.
      dirtyFlags = 1L;
    }
    j();
  }
}
