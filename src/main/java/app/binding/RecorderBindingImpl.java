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

/**
 * Binding for the recorder screen: a recording panel, a playback panel and extra controls, each
 * read from a numbered slot.
 */
public final class RecorderBindingImpl
  extends PlayerControlsBinding3
{
  /**
   * Maps each view ID to its slot. Slots 1 to 30 must stay unique and match the indexes the
   * private constructor reads.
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
  
  public RecorderBindingImpl(androidx.databinding.DataBindingComponent paramComponent, View paramView)
  {
    // The array has 31 entries: the highest slot in viewIdMap (30) plus one. The private
    // constructor reads slot 0 as the root ConstraintLayout.
    this(paramComponent, paramView, mapBindings(paramComponent, paramView, 31, null, viewIdMap));
  }
  
  private RecorderBindingImpl(androidx.databinding.DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Each cast picks a slot by its number in viewIdMap. Renumbering an ID there without changing
    // the index here hands over the wrong view or throws ClassCastException.
    super(paramComponent, paramView, (AppCompatTextView)paramArrayOfObject[21], (AppCompatTextView)paramArrayOfObject[14], (AppCompatImageView)paramArrayOfObject[24], (ConstraintLayout)paramArrayOfObject[22], (ImageView)paramArrayOfObject[5], (AppCompatImageView)paramArrayOfObject[25], (IndicatorStayLayout)paramArrayOfObject[26], (AppCompatCheckBox)paramArrayOfObject[28], (AppCompatTextView)paramArrayOfObject[29], (MaterialButton)paramArrayOfObject[18], (TextView)paramArrayOfObject[17], (ConstraintLayout)paramArrayOfObject[15], (PlayerVisualizer)paramArrayOfObject[16], (IndicatorSeekBar)paramArrayOfObject[27], (MaterialButton)paramArrayOfObject[12], (ConstraintLayout)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[20], (ImageView)paramArrayOfObject[13], (SwitchCompat)paramArrayOfObject[30], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[4], (PushEffectButton)paramArrayOfObject[19], (TextView)paramArrayOfObject[7], (RecorderVisualizer)paramArrayOfObject[9]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Stores this binding on its root view under the dataBinding tag key.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The binding is marked dirty as soon as it is constructed.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
