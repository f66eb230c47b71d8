/*
 * Wraps an inflated view tree that includes a nested layout. The library fills a four-slot array
 * in which slot 1 holds the included layout's own binding and slots 2 and 3 hold the web view and
 * progress bar. The included binding is attached as a child, so rebinding, dirty checks and
 * invalidation here also reach it. No variables are bound, so the local state is one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class WebViewScreenBinding extends WebViewBinding5 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        // The four slots are the root at 0, the include at 1 and the two id-mapped views at 2 and
        // 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Inside the root at index 0, the include tagged no_internet_layout goes to slot 1 and is
        // bound from the no_internet_layout resource.
        includedLayouts.setIncludes(0, new String[]{"no_internet_layout"}, new int[]{1}, new int[]{R.layout.no_internet_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webView, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public WebViewScreenBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    private WebViewScreenBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageHeaderBinding) bindings[1], (ProgressBar) bindings[3], (WebView) bindings[2]);
        this.mDirtyFlags = -1;

        // Registers this object as the header's containing binding, so the library routes the
        // header's rebind requests through this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The header's views are bound in the same pass, after the local flag is cleared.
        executeBindingsOn(header);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this layout or the included header is dirty.
        if (header.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 2 rather than 1; hasPendingBindings() treats any nonzero value as dirty.
            mDirtyFlags = 2;
        }
        // The header is marked before requestRebind() runs for this binding.
        header.invalidateAll();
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
