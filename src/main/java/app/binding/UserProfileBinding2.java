/*
 * Concrete data binding that maps seven view ids to slots, passes five of them to the
 * UserCardBinding parent, and keeps a dirty flag for rebinds. It accepts no variables and observes
 * no fields.
 */
package app.binding;

import com.solnolix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class UserProfileBinding2 extends UserCardBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, is set to 1 by the constructor, and is reset to 0 by executeBindings;
     * hasPendingBindings reports any nonzero value.
     */
    public long dirtyFlags = -1L;

    static {

        final SparseIntArray _viewsWithIds = new SparseIntArray();

        _viewsWithIds.put(R.id.txt_owner, 1);
        _viewsWithIds.put(R.id.cl_dp_view, 2);
        _viewsWithIds.put(R.id.img_dp, 3);
        _viewsWithIds.put(R.id.title_view, 4);
        _viewsWithIds.put(R.id.tv_dp_name, 5);
        _viewsWithIds.put(R.id.tv_user_tag, 6);
        _viewsWithIds.put(R.id.tv_skill, 7);
        viewIdMap = _viewsWithIds;
    }

    public UserProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root at 0 and the mapped ids at 1 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8
                , null, viewIdMap));
    }

    private UserProfileBinding2(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root0, @NonNull Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 7 (tv_skill) is cast only to
        // TextView and passed before slot 6 (tv_user_tag). A view of the wrong type in the layout
        // fails here with ClassCastException.
        super(bindingComponent, root0
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
                , ((com.solnolix.utils.custom.CircleImageView) bindings[3])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[5])
                , ((android.widget.TextView) bindings[7])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[6])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from its root view.
        root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, which executeBindings answers by clearing
        // the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
