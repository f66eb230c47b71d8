/*
 * Binds a ConstraintLayout-rooted form with a cancel image, an email EditText, a done CardView and
 * a ContentLoadingProgressBar. These are passed to SearchBarBinding2 as card, cancel image, email
 * field, then loader. Ten ids map to slots 1 to 10 of an eleven-slot array. The binding has no
 * variables, so only its dirty flag changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class UpdateProfileBinding extends SearchBarBinding2 {

  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.cancel_btn, 1);
    VIEWS_BY_ID.put(com.solnolix.R.id.update_profile_tv1, 2);
    VIEWS_BY_ID.put(com.solnolix.R.id.update_profile_tv, 3);
    VIEWS_BY_ID.put(com.solnolix.R.id.main_container, 4);
    VIEWS_BY_ID.put(com.solnolix.R.id.email_container, 5);
    VIEWS_BY_ID.put(com.solnolix.R.id.edt_email, 6);
    VIEWS_BY_ID.put(com.solnolix.R.id.btn_done, 7);
    VIEWS_BY_ID.put(com.solnolix.R.id.update_text, 8);
    VIEWS_BY_ID.put(com.solnolix.R.id.request_forward, 9);
    VIEWS_BY_ID.put(com.solnolix.R.id.loader, 10);
  }

  public UpdateProfileBinding(DataBindingComponent bindingComponent, View root) {
    // loader maps to 10, the highest slot, which is why 11 slots are requested here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_BY_ID));
  }

  private UpdateProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
        );
    this.mDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Queues the first binding pass, which writes nothing to the views, after the tags are set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while mDirtyFlags is nonzero, that is, between invalidateAll and the next pass.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    /**
     * No variable id is recognised, so any setVariable call returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
