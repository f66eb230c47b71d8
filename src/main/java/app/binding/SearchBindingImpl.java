/*
 * Concrete binding for a search screen layout with an edit field, back and search icons, a
 * RecyclerView, a preview container and a text view, all located by ID. The constructor maps them
 * into nine slots, passes six to the superclass and tags the root with this binding. It then
 * schedules a rebind that only clears the dirty flag, since there are no variables or observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class SearchBindingImpl extends SearchBinding  {


    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_view, 1);
        VIEW_IDS.put(R.id.img_back, 2);
        VIEW_IDS.put(R.id.et_search, 3);
        VIEW_IDS.put(R.id.img_search, 4);
        VIEW_IDS.put(R.id.tag_view, 5);
        VIEW_IDS.put(R.id.recycle_view, 6);
        VIEW_IDS.put(R.id.search_preview, 7);
        // IDs fill slots 1 to 8 and the root takes slot 0, which is why mapBindings gets 9.
        VIEW_IDS.put(R.id.txt_search, 8);
    }

    public long dirtyFlags = -1;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is et_search (slot 3), img_back (2), img_search (4), recycle_view (6),
        // search_preview (7) and txt_search (8). A different view type for any of them fails its
        // cast.
        super(bindingComponent, root,
                (AppCompatEditText) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[8]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after construction or invalidateAll, and zero once executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
