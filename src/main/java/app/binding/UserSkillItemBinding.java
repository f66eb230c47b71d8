/*
 * Connects a layout's views, found by resource id, to a ProfileHeaderBinding9 subclass.
 * mapBindings fills a seven-slot array from the static table. The private constructor passes six
 * views, slot 0 among them, to the base constructor and type-checks the seventh by a local cast.
 * As nothing is bound, the overrides only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class UserSkillItemBinding extends ProfileHeaderBinding9 {

    /**
     * Six ids to slots 1 to 6; tv_skill, for example, goes to slot 6 and becomes the first
     * TextView argument of the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public UserSkillItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 = six mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private UserSkillItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 0, the root ConstraintLayout, is itself one of the base constructor's arguments.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (CircleImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // view with an id but no field; the cast still checks its type
        ImageView space = (ImageView) bindings[5];
        // The constructor parameter named root shadows an inherited field of the same name, so
        // this. is needed to reach that field; the field's view has its tag cleared before the
        // parameter view is tagged on the next line.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.tv_user_tag, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.tv_skill, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }
}
