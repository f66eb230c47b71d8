/*
 * Binds a WebView screen with a ProgressBar and an included no_internet_layout, whose binding is
 * reached through the toolbar field. The included binding is linked as a child. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to it, so the parent and
 * child stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class NoInternetBinding extends WebViewBinding3 {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    // The included layout sits under the root (slot 0), is named by its layout tag, and fills slot
    // 1 as a binding object. The ids then take slots 2 and 3 of the four.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, new String[] {"no_internet_layout"}, new int[] {1}, new int[] {com.solnolix.R.layout.no_internet_layout});
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.webView, 2);
    VIEWS_BY_ID.put(com.solnolix.R.id.progress_bar, 3);
  }

  public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
  }

  private NoInternetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (app.binding.ImageHeaderBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    // Starts with all bits set; invalidateAll sets the bit this binding uses.
    this.mDirtyFlags = -1L;
    // link the included layout back to this binding
    ViewDataBinding includedBinding = this.toolbar;
    if (includedBinding != null) {
        setContainedBinding(includedBinding);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This binding's own dirty bit is 0x2; the included layout keeps its own state and is
        // invalidated next.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, so one check on the parent
    // covers both.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // run the included layout's pending bindings
    executeBindingsOn(toolbar);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    toolbar.setLifecycleOwner(owner);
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
