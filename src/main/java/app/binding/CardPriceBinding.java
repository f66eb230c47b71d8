/*
 * Binds a price card layout's views to typed fields in ProfileBinding3 and has no data variables.
 * Construction maps the view tree into five slots and hands slots 3, 2 and 4 to the parent as
 * StrokedTextView, CircleImageView and TextView. It then tags the root with this binding. A rebind
 * only clears dirtyFlags, because no values flow into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.custom.CircleImageView;

public final class CardPriceBinding extends ProfileBinding3 {

    /**
     * Slot numbers for mapBindings; the root ConstraintLayout takes slot 0, so four ids need an
     * array of five.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card_bg, 1);
        viewIds.put(R.id.img_icon, 2);
        viewIds.put(R.id.em_price, 3);
        viewIds.put(R.id.txt_sub_title, 4);
    }

    public long dirtyFlags = -1L;

    public CardPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CardPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StrokedTextView) bindings[3], (CircleImageView) bindings[2],
                (TextView) bindings[4]);
        ConstraintLayout cardBg = (ConstraintLayout) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        rootLayout.setTag(null);
        // Registered on the root so DataBindingUtil.getBinding can find this binding from its
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            dirtyFlags = 0b1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings sees the flag value 1 and
        // returns true.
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
