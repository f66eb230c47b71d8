/*
 * Binds a profile header layout that includes user_profile_view: mapBindings puts ids into slots 1
 * to 6 and builds the included layout's binding into slot 7, and the constructor hands the views
 * and that nested PostProfileBinding to ProfileHeaderBinding6. No variables of its own are bound.
 * executeBindings clears the flag and then runs dpView's bindings, dpView having been registered
 * as a contained binding in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class ProfileHeaderBinding7 extends ProfileHeaderBinding6 {

    public static final SparseIntArray idIndexMap;

    /** The user_profile_view include, in slot 7. */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.img_dp, 1);
        idIndexMap.put(R.id.title_view, 2);
        idIndexMap.put(R.id.tv_dp_name, 3);
        idIndexMap.put(R.id.tv_user_tag, 4);
        idIndexMap.put(R.id.tv_skill, 5);
        idIndexMap.put(R.id.title_text, 6);
        // The first 0 is the slot of the include's parent view, here the root; the include itself
        // goes to slot 7 and is bound with R.layout.user_profile_view.
        includes.setIncludes(0, new String[]{"user_profile_view"}, new int[]{7}, new int[]{R.layout.user_profile_view});
    }

    public long dirtyFlags;

    public ProfileHeaderBinding7(DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the array to slots 0 to 7: the ids, then the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, idIndexMap));
    }

    private ProfileHeaderBinding7(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 7 holds a binding object rather than a view, hence the cast to PostProfileBinding;
        // slot 2 is skipped because its view gets no field.
        super(dataBindingComponent, view, (CircleImageView) bindings[1], (AppCompatTextView) bindings[3], (TextView) bindings[5], (AppCompatTextView) bindings[4],
                (PostProfileBinding) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        // Only type-checked; this view has no field in the binding.
        LinearLayout titleView = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Links dpView to this binding as a contained child binding, before invalidateAll
        // schedules the first rebind.
        setContainedBinding(this.dpView);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound: a rebind clears the pending flag and runs the include's bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(dpView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
