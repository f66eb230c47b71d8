/*
 * Binds a two-sided mentor card: the front has a photo, a name and a know-more label, and the back
 * has a picture, a name and details. Views are mapped into nine slots; six are handed to
 * ProfileHeaderBinding4 and two more are only type-checked locally. invalidateAll, executeBindings
 * and hasPendingBindings share dirtyFlags under the instance lock, and since there are no
 * variables, executing just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class MentorCardBinding
        extends ProfileHeaderBinding4 {

    /**
     * Slot numbers for the eight ids, 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.front_side, 1);
        VIEW_IDS.put(R.id.celeb_image, 2);
        VIEW_IDS.put(R.id.mentor_name, 3);
        VIEW_IDS.put(R.id.know_more, 4);
        VIEW_IDS.put(R.id.back_side, 5);
        VIEW_IDS.put(R.id.profile_pic_back, 6);
        VIEW_IDS.put(R.id.mentor_name_back, 7);
        VIEW_IDS.put(R.id.mentor_details, 8);
    }

    public long dirtyFlags = -1L;

    public MentorCardBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private MentorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position: in order, back_side (5), celeb_image (2), front_side
        // (1), know_more (4), mentor_details (8) and mentor_name (3). Swapping two slots of the
        // same type, such as 4 and 8, would still compile but bind the wrong text view.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[5],
                (CircleImageView) bindings[2],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3]
        );
        // Views not kept by the base binding; the casts still check the inflated types.
        AppCompatTextView mentorNameBack = (AppCompatTextView) bindings[7];
        CardView profilePicBack = (CardView) bindings[6];
        // component bindings setup
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 1;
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
