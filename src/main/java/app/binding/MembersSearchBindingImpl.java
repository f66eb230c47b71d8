/*
 * Binds a member search screen whose root is a ConstraintLayout and which declares no data
 * variables. viewIdMap gives sixteen child IDs the slots 1 to 16, and mapBindings fills a 17-slot
 * array. The private constructor passes five of those slots to CommunityListBinding. dirtyFlags,
 * read and written under the instance lock, records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MembersSearchBindingImpl
  extends CommunityListBinding
{
  /**
   * For example, R.id.search_people maps to 5, so bindings[5] is passed as the AppCompatEditText.
   * The superclass arguments follow its parameter order, not slot order.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.top_view, 1);
    viewIdMap.put(R.id.img_back, 2);
    viewIdMap.put(R.id.toolbar_text, 3);
    viewIdMap.put(R.id.view, 4);
    viewIdMap.put(R.id.search_people, 5);
    viewIdMap.put(R.id.swipe_refresh_home, 6);
    viewIdMap.put(R.id.members_rv, 7);
    viewIdMap.put(R.id.retry_btn, 8);
    viewIdMap.put(R.id.no_result_view, 9);
    viewIdMap.put(R.id.img_search_view, 10);
    viewIdMap.put(R.id.txt_no_results_found, 11);
    viewIdMap.put(R.id.txt_we_could_not_find_anything_for_this_search, 12);
    viewIdMap.put(R.id.empty_view, 13);
    viewIdMap.put(R.id.img_message, 14);
    viewIdMap.put(R.id.txt_msg, 15);
    viewIdMap.put(R.id.txt_start_chat, 16);
  }
  
  public MembersSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }
  
  private MembersSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Each cast throws ClassCastException if the view with that ID in the layout has another type.
    super(bindingComponent, root, (FrameLayout)bindings[13], (ImageView)bindings[2], (RecyclerView)bindings[7], (ConstraintLayout)bindings[9], (AppCompatEditText)bindings[5]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Changes dirtyFlags from -1 to 1 and requests the first rebind once all views are in place.
    invalidateAll();
  }
  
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
    // Read under the lock, so it sees the latest write from executeBindings() or invalidateAll().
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
        // Returns false for every variable ID, which tells the caller the value was not used,
        // because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
