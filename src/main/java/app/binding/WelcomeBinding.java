/*
 * Binds a layout's nine slots. mapBindings fills them once, the view in slot 8 goes to
 * SingleTextBinding2, and the rest are cast locally, which checks their types. The root is tagged
 * with this binding and invalidated. The remaining methods only mark and clear mDirtyFlags, since
 * the layout binds no variables or fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.BoarderTextView;

public final class WelcomeBinding extends SingleTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.line_1, 1);
        sViewsWithIds.put(R.id.line_2, 2);
        sViewsWithIds.put(R.id.line_3, 3);
        sViewsWithIds.put(R.id.line_4, 4);
        sViewsWithIds.put(R.id.txt_learning, 5);
        sViewsWithIds.put(R.id.txt_reimagined, 6);
        sViewsWithIds.put(R.id.meta_3, 7);
        // Example: R.id.terms_conditions_text is put at 8, so bindings[8] is cast to
        // AppCompatTextView and becomes the base's only view.
        sViewsWithIds.put(R.id.terms_conditions_text, 8);
    }

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the root slot plus the eight id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                9,
                null,
                sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[8]);
        this.mDirtyFlags = -1L;
        View line_1 = (View) bindings[1];
        View line_2 = (View) bindings[2];
        View line_3 = (View) bindings[3];
        View line_4 = (View) bindings[4];
        // Throws ClassCastException if the view in slot 5 is not a BoarderTextView.
        BoarderTextView txt_learning = (BoarderTextView) bindings[5];
        TextView txt_reimagined = (TextView) bindings[6];
        AppCompatTextView meta_3 = (AppCompatTextView) bindings[7];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings reports the pending work right
     * away.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
