/*
 * Binds a password-reset screen to ResetPasswordBindingBase. Nineteen view IDs map to slots 1 to
 * 19, and mapBindings fills a 20-slot array. The constructor passes ten slots to the superclass:
 * three password fields, their labels and containers, the done button, a progress loader and
 * heading text. It type-checks nine more and registers itself on the root. mDirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class ResetPasswordBinding2 extends ResetPasswordBindingBase {
  /**
   * Password sections sit in groups: old password 5 to 7, new password 8 to 10, confirm 11 to 13,
   * with the done button at 14.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_name, 1);
    sViewsWithIds.put(R.id.txt_reset_heading, 2);
    sViewsWithIds.put(R.id.login_help, 3);
    sViewsWithIds.put(R.id.main_container, 4);
    sViewsWithIds.put(R.id.old_pass, 5);
    sViewsWithIds.put(R.id.old_container, 6);
    sViewsWithIds.put(R.id.edt_old_pass, 7);
    sViewsWithIds.put(R.id.new_pass_lbl, 8);
    sViewsWithIds.put(R.id.password_container, 9);
    sViewsWithIds.put(R.id.edt_new_pass, 10);
    sViewsWithIds.put(R.id.confirm_lbl, 11);
    sViewsWithIds.put(R.id.confirm_container, 12);
    sViewsWithIds.put(R.id.edt_confirm, 13);
    sViewsWithIds.put(R.id.btn_done, 14);
    sViewsWithIds.put(R.id.login_text, 15);
    sViewsWithIds.put(R.id.request_forward, 16);
    sViewsWithIds.put(R.id.forgot_password_lbl, 17);
    sViewsWithIds.put(R.id.resend_password_lbl, 18);
    sViewsWithIds.put(R.id.progress_loader, 19);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ResetPasswordBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots: the root ScrollView at 0 plus 19 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private ResetPasswordBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // btn_done (slot 14) is cast only to View, so any view type passes there. The three
    // TextInputEditText arguments run confirm (13), new (10), old (7), and progress_loader (19)
    // must be a ContentLoadingProgressBar.
    super(bindingComponent, root
        , (android.view.View) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    // views without a field in the binding are still checked for their type
    AppCompatImageView appName = (AppCompatImageView) bindings[1];
    // Only the old-password container is kept; the confirm and new-password containers are
    // type-checked here and then dropped.
    ConstraintLayout confirmContainer = (ConstraintLayout) bindings[12];
    AppCompatTextView confirmLbl = (AppCompatTextView) bindings[11];
    AppCompatTextView loginHelp = (AppCompatTextView) bindings[3];
    AppCompatTextView loginText = (AppCompatTextView) bindings[15];
    ConstraintLayout mainContainer = (ConstraintLayout) bindings[4];
    AppCompatTextView newPassLbl = (AppCompatTextView) bindings[8];
    ConstraintLayout passwordContainer = (ConstraintLayout) bindings[9];
    // request_forward must be an AppCompatImageView, like app_name at slot 1, or construction
    // throws ClassCastException.
    AppCompatImageView requestForward = (AppCompatImageView) bindings[16];
    ((ScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No variables are bound, so the pass ends once the flag is cleared.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests a later executeBindings rather than running it now.
    requestRebind();
  }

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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
