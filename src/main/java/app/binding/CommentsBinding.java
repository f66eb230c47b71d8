/*
 * Binds a comment screen layout. The constructor collects its views into an array, passes eleven
 * of them to the base binding, casts the rest to confirm their types, binds an included profile
 * view when one is present and registers itself on the root. The layout declares no variables, so
 * the dirty flag only moves between being set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether a clear is still due. Every access to the flag is
 * synchronized on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class CommentsBinding extends CommentsBaseBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings builds; slots 0 to 2 hold views
   * reached through tags rather than ids, so the ids start at 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all 64 bits set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows the flag to bit 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.toolbar_view, 4);
    sViewsWithIds.put(R.id.img_back, 5);
    sViewsWithIds.put(R.id.img_download, 6);
    sViewsWithIds.put(R.id.tv_option_menu, 7);
    sViewsWithIds.put(R.id.shimmerFrameLayout, 8);
    sViewsWithIds.put(R.id.recycle_view, 9);
    sViewsWithIds.put(R.id.retry_btn, 10);
    sViewsWithIds.put(R.id.tag_user_view, 11);
    sViewsWithIds.put(R.id.tagger_rv, 12);
    sViewsWithIds.put(R.id.post_comment_view, 13);
    sViewsWithIds.put(R.id.img_user_dp, 14);
    sViewsWithIds.put(R.id.comment_txt, 15);
    sViewsWithIds.put(R.id.continue_btn, 16);
  }

  public CommentsBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is one past the highest slot (16) and sizes the array; a view that is not found leaves
    // its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.solnolix.utils.custom.CircleImageView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        );
    // Type checks for views that the base binding does not keep
    ConstraintLayout postCommentView = (ConstraintLayout) bindings[13];
    RelativeLayout rootLayout = (RelativeLayout) bindings[3];
    ConstraintLayout toolbarView = (ConstraintLayout) bindings[4];
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // The included profile layout is bound only when slot 2 is filled, so a missing include is
    // skipped instead of throwing.
    if (bindings[2] != null) {
      ProfileViewBinding.bind((View) bindings[2]);
    }
    // Registering under the dataBinding tag lets the library find this binding again from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
