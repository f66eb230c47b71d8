package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding for the success sheet layout. Views the base class exposes are passed up to it, and the
 * other views are only cast here.
 */
public final class SuccessSheetBinding extends PushEffectButtonBinding {

  // Index of each view with an id in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.main_container, 3);
    sViewsWithIds.put(R.id.sucess_anim, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.txt_sub_title, 6);
    sViewsWithIds.put(R.id.ok, 7);
  }

  /**
   * Starts at -1 so every bit reads as dirty. The constructor then sets it to exactly 1 through
   * invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public SuccessSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the number of slots read below: index 0 plus ids 1 through 7 from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SuccessSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not index order. Each cast must match that
    // view's type in the layout, or construction throws ClassCastException.
    super(root, (ImageView) bindings[2], (LottieAnimationView) bindings[4],
        (PushEffectButton) bindings[7], bindingComponent);
    RelativeLayout mainContainer = (RelativeLayout) bindings[3];
    ConstraintLayout topView = (ConstraintLayout) bindings[1];
    AppCompatTextView subTitleText = (AppCompatTextView) bindings[6];
    AppCompatTextView titleText = (AppCompatTextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root is tagged with this binding before invalidateAll() runs, so the tag is already in place when
    // requestRebind() is called.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind() is called after the lock is released, not while holding it.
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
