/*
 * Binds a message composer layout whose root is a ConstraintLayout and which declares no data
 * variables. viewIdMap assigns eight child IDs the slots 1 to 8, and mapBindings fills a 9-slot
 * array. The private constructor passes five slots to SearchBarBinding3 and then requests the
 * first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class MessageBindingImpl
  extends SearchBarBinding3
{
  /**
   * For example, R.id.send_message maps to 8, the highest slot, so the array needs 9 entries and
   * bindings[8] is cast to PushEffectButton.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.top_view, 1);
    viewIdMap.put(R.id.close_btn, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.initial_msg, 4);
    viewIdMap.put(R.id.view, 5);
    viewIdMap.put(R.id.context_msg, 6);
    viewIdMap.put(R.id.message_edt_text, 7);
    viewIdMap.put(R.id.send_message, 8);
  }
  
  public MessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  
  private MessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The arguments are ordered by the superclass parameters: close button, context message, text
    // input, send button, then title.
    super(bindingComponent, root, (ImageView)bindings[2], (AppCompatTextView)bindings[6], (AppCompatEditText)bindings[7], (PushEffectButton)bindings[8], (AppCompatTextView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Resets the flags under the lock shared with hasPendingBindings() and invalidateAll().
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
      // Written under the lock. requestRebind runs after the lock is released, so the flag is
      // already 1 when it runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Returns false, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
