/*
 * Binds a notification row made of a circular profile image, a title and a time text. The
 * constructor maps four slots, hands the three views to the base, clears the root container's tag,
 * records itself on the root and marks itself dirty. There are no variables or observed fields, so
 * rebinding only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class NotificationItemBinding extends GroupProfileBinding2  {

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imp_profile,1);
        sViewsWithIds.put(R.id.txt_title,2);
        sViewsWithIds.put(R.id.txt_time,3);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is image, time, title, so slot 3 comes before slot 2.
        super(bindingComponent, root, (CircleImageView) bindings[1],
                (TextView) bindings[3],

                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * -1 marks the binding dirty on creation; invalidateAll narrows it to 0x1, and executeBindings
     * clears it to 0, after which hasPendingBindings reports false.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
