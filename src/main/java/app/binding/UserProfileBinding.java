/*
 * Binds a user profile card to UserProfileBindingBase: picture, name, tag, type, bio, skills,
 * interests, and profile and message actions. mapBindings places views found by id into an 18-slot
 * array according to VIEW_IDS, with the root in slot 0. The private constructor passes ten of
 * those slots to the superclass. No variables or observable fields exist, so executeBindings just
 * clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class UserProfileBinding extends UserProfileBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Indices 1 to 17 are assigned here, and the private constructor depends on these numbers;
        // for example, progress_view at 17 is read as a LinearLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.main_container, 2);
        VIEW_IDS.put(R.id.img_dp, 3);
        VIEW_IDS.put(R.id.user_profile_view, 4);
        VIEW_IDS.put(R.id.txt_name, 5);
        VIEW_IDS.put(R.id.tv_user_tag, 6);
        VIEW_IDS.put(R.id.txt_user_type, 7);
        VIEW_IDS.put(R.id.txt_bio, 8);
        VIEW_IDS.put(R.id.skilled_view, 9);
        VIEW_IDS.put(R.id.txt_skilled_in, 10);
        VIEW_IDS.put(R.id.txt_skilled, 11);
        VIEW_IDS.put(R.id.txt_interested_in, 12);
        VIEW_IDS.put(R.id.txt_interested, 13);
        VIEW_IDS.put(R.id.guideline, 14);
        VIEW_IDS.put(R.id.txt_view_profile, 15);
        VIEW_IDS.put(R.id.txt_send_message, 16);
        VIEW_IDS.put(R.id.progress_view, 17);
    }

    public long mDirtyFlags;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 plus indices 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match UserProfileBindingBase. A type mismatch, such as a non-button
        // at slot 16 (txt_send_message), fails the cast here.
        super(bindingComponent, root,
                (CircleImageView) bindings[3],
                (LinearLayout) bindings[17],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[5],
                (PushEffectButton) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[15]);
        // All bits stay set until invalidateAll replaces them with 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // With no variables, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
