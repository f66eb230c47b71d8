/*
 * Binding for a layout holding a ContentLoadingProgressBar and a WebView inside a ConstraintLayout
 * root, and it binds no variables. mapBindings builds a three-slot array (root 0, loader 1,
 * webView 2), and all three views go to the base class. Construction schedules one rebind, which
 * only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class WebViewBinding4 extends LoadingWebBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    private WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The argument order differs from the slot order: loader, then webView, then the root from
        // slot 0.
        super(bindingComponent, view, (androidx.core.widget.ContentLoadingProgressBar) views[1], (android.webkit.WebView) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[0]);
        dirtyFlags = -1L;
        
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.loader, 1);
        viewIndexMap.put(R.id.webView, 2);
        
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks a pending rebind. requestRebind defers executeBindings, so
            // hasPendingBindings stays true until that call runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
