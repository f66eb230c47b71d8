/*
 * Binds a demo-request layout: mapBindings fills a five-slot array from the root (slot 0) and the
 * four ids in the table, and the private constructor passes slots 0, 2 and 4 to WebPageBinding2.
 * After untagging the root and storing this binding in its dataBinding tag, it calls invalidateAll
 * to mark one dirty bit and schedule a rebind; with no variables, executeBindings just clears the
 * flags and setVariable and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class DemoRequestBinding extends WebPageBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.img_view, 1);
        viewsWithIds.put(R.id.text_sure, 2);
        viewsWithIds.put(R.id.txt_attend_our_demo, 3);
        viewsWithIds.put(R.id.txt_request_demo_class, 4);
    }

    public DemoRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type the layout declares for that slot, here a WebView for
     * slot 2 and a PushEffectButton for slot 4, or construction throws ClassCastException.
     */
    private DemoRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[2]
            , (PushEffectButton) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
