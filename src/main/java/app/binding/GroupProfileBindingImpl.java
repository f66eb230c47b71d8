/*
 * Concrete binding for a group-profile layout that declares no variables. It maps six views with
 * ids plus the root, checks their types by casting, tags the root, and keeps one dirty-flag word
 * under the object lock. invalidateAll() sets the flag and executeBindings() clears it.
 * setVariable and onFieldChange accept nothing, so no data reaches the views, and the flag only
 * drives rebind scheduling.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class GroupProfileBindingImpl extends PlainViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 6 and mapBindings is asked for 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work before the first invalidateAll() or executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.group_prf_view, 1);
        sViewsWithIds.put(R.id.img_pic_1, 2);
        sViewsWithIds.put(R.id.img_pic_2, 3);
        sViewsWithIds.put(R.id.img_pic_3, 4);
        sViewsWithIds.put(R.id.member_count, 5);
        sViewsWithIds.put(R.id.txt_group_name, 6);
    }

    public GroupProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GroupProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // type checks of the bound views
        LinearLayout groupPrfView = (LinearLayout) bindings[1];
        CircleImageView imgPic1 = (CircleImageView) bindings[2];
        CircleImageView imgPic2 = (CircleImageView) bindings[3];
        RelativeLayout imgPic3 = (RelativeLayout) bindings[4];
        TextView memberCount = (TextView) bindings[5];
        TextView txtGroupName = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; with no variables there are no view updates to run.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() is called after the lock is released.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
