/*
 * Binds a people-search screen with two text inputs, two RecyclerViews, a no-result view, an empty
 * view and a progress indicator. mapBindings walks the root into an eighteen-slot array, slot 0
 * being the root and slots 1 to 17 the ids in the table, and the private constructor casts eight
 * of them into LoaderBinding. The constructor then untags the root, registers this binding in the
 * root's dataBinding tag and calls invalidateAll to mark one dirty bit and request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.R;

public final class SearchPeopleBinding extends LoaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.top_view, 1);
        viewsWithIds.put(R.id.close_btn, 2);
        viewsWithIds.put(R.id.main_container, 3);
        viewsWithIds.put(R.id.tet_message, 4);
        viewsWithIds.put(R.id.line, 5);
        viewsWithIds.put(R.id.search_people, 6);
        viewsWithIds.put(R.id.recycle_view, 7);
        viewsWithIds.put(R.id.user_recycle_view, 8);
        viewsWithIds.put(R.id.no_result_view, 9);
        viewsWithIds.put(R.id.img_search_view, 10);
        viewsWithIds.put(R.id.txt_no_results_found, 11);
        viewsWithIds.put(R.id.txt_we_could_not_find_anything_for_this_search, 12);
        viewsWithIds.put(R.id.empty_view, 13);
        viewsWithIds.put(R.id.img_message, 14);
        viewsWithIds.put(R.id.txt_msg, 15);
        viewsWithIds.put(R.id.txt_start_chat, 16);
        viewsWithIds.put(R.id.progressBar, 17);
    }

    public SearchPeopleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SearchPeopleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows LoaderBinding's parameters, not slot order: close button 2, empty
        // view 13, no-result view 9, progress 17, recycle_view 7, search field 6, message field 4,
        // user list 8. Both inputs are AppCompatEditText, so swapping slots 6 and 4 would still
        // compile and run while binding the wrong field.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (CircularProgressIndicator) bindings[17]
            , (RecyclerView) bindings[7]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (RecyclerView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With no variables, a pass only resets the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
