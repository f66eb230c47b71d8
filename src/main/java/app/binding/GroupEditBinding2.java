/*
 * Concrete binding for a group editing screen. It locates nine id-bearing views plus the root,
 * passes five of them to SearchBinding2, and keeps a dirty flag that only records whether a rebind
 * was requested. The binding carries no variables, so setVariable refuses every id and
 * executeBindings writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class GroupEditBinding2 extends SearchBinding2 {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers are array indices, so nine entries plus the root give the size of 10 used
        // below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.img_back, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar_text, 2);
        VIEWS_WITH_IDS.put(R.id.view, 3);
        VIEWS_WITH_IDS.put(R.id.txt_group_name, 4);
        VIEWS_WITH_IDS.put(R.id.group_name, 5);
        VIEWS_WITH_IDS.put(R.id.add_members, 6);
        VIEWS_WITH_IDS.put(R.id.members_rv, 7);
        VIEWS_WITH_IDS.put(R.id.continue_view, 8);
        VIEWS_WITH_IDS.put(R.id.continue_btn, 9);
    }

    public GroupEditBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
                             final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private GroupEditBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root, final Object[] bindings) {
        // Arguments are not in slot order. add_members (6) goes first as an AppCompatTextView,
        // then continue_btn (9), group_name (5), img_back (1) and members_rv (7). Each cast must
        // match the view's class in the layout.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags become 1, so hasPendingBindings() is true until executeBindings() resets them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data-binding framework that this variable id is not part of
        // the binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
