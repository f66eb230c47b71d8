/*
 * Binds the create-group-chat layout's views to a base binding: mapBindings fills a 10-slot array
 * using the sViewsWithIds table, and the private constructor passes four of those views up and
 * marks the binding dirty. There is no included layout, so the dirty word alone decides whether a
 * pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class CreateGroupChatBinding extends SearchBarBinding {

    public CreateGroupChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for the includes table because this layout has no included layouts; 10
        // covers slot 0 for the root plus slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings and hands them to the base binding.
    private CreateGroupChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to AppCompatTextView, slot 1 to ImageView, slot 9 to RecyclerView and
        // slot 7 to AppCompatEditText; each cast must match the inflated view's type.
        super(bindingComponent, root, (AppCompatTextView) bindings[5],
                (ImageView) bindings[1],
                (RecyclerView) bindings[9]
                , (AppCompatEditText) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // Any nonzero value makes hasPendingBindings true; executeBindings sets it back to 0
            // and does nothing else, since nothing here is bound to data.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // Bits of bindings still to execute
    public long dirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; for example members_rv goes to slot 9, which reaches the
        // base class as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.toolbar_text, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.add_grp_icn, 4);
        sViewsWithIds.put(R.id.create_chat_grp, 5);
        sViewsWithIds.put(R.id.view_2, 6);
        sViewsWithIds.put(R.id.search_people, 7);
        sViewsWithIds.put(R.id.send_direct_msg, 8);
        sViewsWithIds.put(R.id.members_rv, 9);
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
