/*
 * Concrete binding for a screen with a close button, a members RecyclerView and a save button. It
 * finds views by id once at construction and hands those three to ImageRecyclerBinding3. There are
 * no layout variables, so the dirty-flag methods only track whether a rebind is pending:
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class AddMembersBinding extends ImageRecyclerBinding3 {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * six ids need seven slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_view, 1);
        VIEWS_WITH_IDS.put(R.id.close_btn, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar_text, 3);
        VIEWS_WITH_IDS.put(R.id.search_people, 4);
        VIEWS_WITH_IDS.put(R.id.members_rv, 5);
        VIEWS_WITH_IDS.put(R.id.save_btn, 6);
    }

    public AddMembersBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                             final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private AddMembersBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root, final Object[] bindings) {
        // Slots follow the table above. For example, close_btn maps to 2, so bindings[2] is the
        // close ImageView. A cast that does not match the view's real class throws
        // ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solnolix.utils.push_effect.PushEffectButton) bindings[6]
            );
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        // Clears the layout tag that was used to find the root during mapping.
        body.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flags nonzero, so hasPendingBindings() returns true until executeBindings() clears them.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
