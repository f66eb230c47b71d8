/*
 * Binds a success screen layout whose root is a ConstraintLayout and which declares no data
 * variables. viewIdMap gives four child IDs the slots 1 to 4, and mapBindings fills a 5-slot
 * array. The message text and animation slots go to LottieEmptyBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.R;

public final class SuccessBindingImpl
  extends LottieEmptyBinding
{
  /**
   * For example, R.id.sucess_anim maps to 3 and is cast to LottieAnimationView, while
   * R.id.login_successful_msg maps to 4 and is cast to AppCompatTextView.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.top_view, 1);
    viewIdMap.put(R.id.main_container, 2);
    viewIdMap.put(R.id.sucess_anim, 3);
    viewIdMap.put(R.id.login_successful_msg, 4);
  }
  
  public SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  
  private SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (AppCompatTextView)bindings[4], (LottieAnimationView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and requests the first rebind after the views have been handed to the
    // superclass.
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
    synchronized (this)
    {
      // Any nonzero value counts as pending, including the initial -1.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
