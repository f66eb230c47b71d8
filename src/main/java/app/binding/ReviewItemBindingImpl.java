/*
 * Binds a review item layout whose root is a ConstraintLayout and which declares no data
 * variables. viewIdMap gives five child IDs the slots 1 to 5, and mapBindings fills a 6-slot
 * array. The private constructor passes four slots to RatingDialogBinding and then requests the
 * first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class ReviewItemBindingImpl
  extends RatingDialogBinding
{
  /**
   * For example, R.id.rating maps to 4, so bindings[4] must be a RatingBar or the constructor
   * throws ClassCastException.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.reviewer_img, 1);
    viewIdMap.put(R.id.rounded_image, 2);
    viewIdMap.put(R.id.reviewer_name, 3);
    viewIdMap.put(R.id.rating, 4);
    viewIdMap.put(R.id.review_1, 5);
  }
  
  public ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  
  private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (RatingBar)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to apply, so executing only clears the flags.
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
      // Replaces any previous value with 1 under the lock; requestRebind then runs outside it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variable ID, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
