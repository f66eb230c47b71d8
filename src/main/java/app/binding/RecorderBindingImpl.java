/*
 * Binds an audio recorder and player layout whose root is a ConstraintLayout and which declares no
 * data variables. viewIdMap gives thirty child IDs the slots 1 to 30, and mapBindings fills a
 * 31-slot array. The private constructor casts 24 of those slots to their view types for
 * PlayerControlsBinding3. The binding methods share only dirtyFlags, always accessed under the
 * instance lock: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
 * reports any nonzero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solnolix.R;
import com.solnolix.communities.visualizer.PlayerVisualizer;
import com.solnolix.communities.visualizer.RecorderVisualizer;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public final class RecorderBindingImpl
  extends PlayerControlsBinding3
{
  /**
   * Each child ID maps to its slot. For example, R.id.swOnOff maps to 30, the highest slot, so
   * bindings[30] is cast to SwitchCompat.
   */
  public static final SparseIntArray viewIdMap;
  
  /**
   * All bits are set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() overwrites the value.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.top_view, 1);
    viewIdMap.put(R.id.main_container, 2);
    viewIdMap.put(R.id.top_title_view, 3);
    viewIdMap.put(R.id.title, 4);
    viewIdMap.put(R.id.img_close, 5);
    viewIdMap.put(R.id.visualizer_mode, 6);
    viewIdMap.put(R.id.use_headphone_txt, 7);
    viewIdMap.put(R.id.recorder_view, 8);
    viewIdMap.put(R.id.visualizer, 9);
    viewIdMap.put(R.id.timeline_text_view, 10);
    viewIdMap.put(R.id.button_view, 11);
    viewIdMap.put(R.id.record_button, 12);
    viewIdMap.put(R.id.start_record, 13);
    viewIdMap.put(R.id.counter_text, 14);
    viewIdMap.put(R.id.player_view, 15);
    viewIdMap.put(R.id.player_visualizer, 16);
    viewIdMap.put(R.id.player_timeline_text_view, 17);
    viewIdMap.put(R.id.play_button, 18);
    viewIdMap.put(R.id.txt_send, 19);
    viewIdMap.put(R.id.reset_audio, 20);
    viewIdMap.put(R.id.clear_all_text, 21);
    viewIdMap.put(R.id.extra_feat_view, 22);
    viewIdMap.put(R.id.guideline_80, 23);
    viewIdMap.put(R.id.decrease, 24);
    viewIdMap.put(R.id.increase, 25);
    viewIdMap.put(R.id.indicator_layout, 26);
    viewIdMap.put(R.id.progress, 27);
    viewIdMap.put(R.id.metronome_icn, 28);
    viewIdMap.put(R.id.mute_audio_text, 29);
    viewIdMap.put(R.id.swOnOff, 30);
  }
  
  public RecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // The 31 slots cover the highest mapped index, 30, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIdMap));
  }
  
  private RecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The arguments follow the superclass parameter order, not slot order: bindings[21] comes
    // first and bindings[9] last. The two MaterialButton arguments, bindings[18] (play_button) and
    // bindings[12] (record_button), share a type, so the compiler would not catch them being
    // swapped.
    super(bindingComponent, root, (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[14], (AppCompatImageView)bindings[24], (ConstraintLayout)bindings[22], (ImageView)bindings[5], (AppCompatImageView)bindings[25], (IndicatorStayLayout)bindings[26], (AppCompatCheckBox)bindings[28], (AppCompatTextView)bindings[29], (MaterialButton)bindings[18], (TextView)bindings[17], (ConstraintLayout)bindings[15], (PlayerVisualizer)bindings[16], (IndicatorSeekBar)bindings[27], (MaterialButton)bindings[12], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[20], (ImageView)bindings[13], (SwitchCompat)bindings[30], (TextView)bindings[10], (TextView)bindings[4], (PushEffectButton)bindings[19], (TextView)bindings[7], (RecorderVisualizer)bindings[9]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Registers this binding under the library's dataBinding key on the root, so it can be found
    // from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, so every view has already been passed to the superclass; it replaces the
    // initial -1 with 1.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so only the flags are reset. After this, hasPendingBindings returns
      // false until invalidateAll runs again.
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
    // Bit 1 is set under the lock. requestRebind() is called only after the lock is released, so the lock is
    // not held during that call.
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variable ID, which tells the caller the value was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change triggers a rebind.
        return false;
    }
}
