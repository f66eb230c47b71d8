/*
 * Concrete data binding for a web page layout with no variables. The public constructor has
 * mapBindings fill a 9-entry array. The private constructor hands a close image, title and url
 * texts, a url section and a WebView to WebContentBinding. It then clears the root's tag and
 * registers itself on the root. The dirty-flag methods only record whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class WebViewBinding extends WebContentBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 0 is the root, so ids take 1 to 8, for an array of 9.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.close_hidden, 2);
        sparseIntArray.put(R.id.url_section, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.url, 5);
        sparseIntArray.put(R.id.close, 6);
        sparseIntArray.put(R.id.seperator, 7);
        sparseIntArray.put(R.id.web_view, 8);
    }

    public WebViewBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private WebViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Index 6 (close) comes first and index 8 (web_view) last, following WebContentBinding's
        // parameter order rather than the array order.
        super(dataBindingComponent, root, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[3], (WebView) bindings[8]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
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
