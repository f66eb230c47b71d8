/*
 * Concrete binding for a small layout with a LinearLayout root, an image and two text views. The
 * public constructor maps four slots with mapBindings, and the private one forwards all of them to
 * the superclass. It then clears the root's tag and attaches itself to the root before requesting
 * the first rebind. Without variables or observed fields, the binding pass only resets its dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final
class RichLinkBinding2 extends PostLinkLayoutBinding {
    /**
     * rich_link_image, rich_link_title and rich_link_desp take slots 1 to 3, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rich_link_image, 1);
        sViewsWithIds.put(R.id.rich_link_title, 2);
        sViewsWithIds.put(R.id.rich_link_desp, 3);
    }

    public RichLinkBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RichLinkBinding2.sViewsWithIds));
    }

    private RichLinkBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Argument order differs from slot order: the root (0), rich_link_desp (3),
        // rich_link_image (1), then rich_link_title (2).
        super(bindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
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
