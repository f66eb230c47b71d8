/*
 * Binding for a three-view suggestion row, an icon plus title and subtitle texts, inside a
 * ConstraintLayout root. The constructor maps four slots, type-checks the views by casting, tags
 * the root and invalidates. With no variables, the only state it keeps is a dirty flag that
 * invalidateAll() sets and executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class UserSuggestionBindingImpl extends ContentBaseBinding {

    /**
     * The ids take slots 1 to 3 after the root at slot 0, hence the 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so work stays pending until the first executeBindings().
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.usf_icon, 1);
        sViewsWithIds.put(R.id.usf_title, 2);
        sViewsWithIds.put(R.id.usf_subtitle, 3);
    }

    public UserSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UserSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes root before the component, the reverse of the order this
        // constructor receives them.
        super(root, bindingComponent);
        // type checks of the bound views
        AppCompatImageView usfIcon = (AppCompatImageView) bindings[1];
        AppCompatTextView usfSubtitle = (AppCompatTextView) bindings[3];
        AppCompatTextView usfTitle = (AppCompatTextView) bindings[2];
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the dataBinding tag is set before the first rebind request.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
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
