/*
 * Binds a groups header by mapping root into 8 slots. Four of those views go to the superclass:
 * the close button, subtitle, circular image and title. It then clears the root tag and registers
 * itself on root. With no variables and no observed fields, the dirty flag is the only state, and
 * it cycles between invalidateAll and executeBindings.
 */
package app.binding;

import android.view.View;

import com.solnolix.R;

public final class MyGroupsHeaderBindingImpl extends  ProfileHeaderBinding2  {

    /**
     * -1L sets every bit, so the binding reads as pending until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 7, and slot 0 is the root, located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.txt_my_groups, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.star_view, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
    }
    public MyGroupsHeaderBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MyGroupsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is slots 2, 7, 4 and 5. The two text views, subtitle at slot 7 and
        // txt_title at slot 5, have different declared types here, so a swap would not compile
        // without a cast change.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.solnolix.utils.custom.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass in which executeBindings only clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
