/*
 * Binds a web page layout with a header. mapBindings gathers seven views: the close button, the
 * web view and the title text go to the base binding, and three containers are cast only to
 * confirm their types. The constructor then clears the root's tag, registers this binding on the
 * root and schedules a first pass, which only clears the dirty flag because the layout has no
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class WebPageBinding extends ImageWebBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.main_container, 3);
    sViewsWithIds.put(R.id.top_content_view, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.txt_title, 6);
  }

  public WebPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments come from slots 2, 5 and 6 in the base constructor's order. Slot 5, under the
    // title id, is cast to WebView, so that id must name a WebView in the layout or construction
    // throws.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.webkit.WebView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Type checks for views that the base binding does not keep
    RelativeLayout mainContainer = (RelativeLayout) bindings[3];
    ConstraintLayout topContentView = (ConstraintLayout) bindings[4];
    ConstraintLayout topView = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Any non-zero value, including the initial all-ones, counts as pending.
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
