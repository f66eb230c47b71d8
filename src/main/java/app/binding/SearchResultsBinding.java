/*
 * Binding for a layout with a back image, a swipe-refresh list, a no-result panel and several
 * texts, and it binds no variables. mapBindings fills ten slots: the root at 0 and the ids in
 * viewIndexMap at 1 to 9. Four of these views go to the base class. The dirty-flag methods only
 * track whether a rebind has been requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class SearchResultsBinding extends FeedRefreshBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots: root at 0 and nine ids from viewIndexMap. Enlarging the map needs this count
        // raised too, or the new slot index falls outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIndexMap));
    }

    private SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base class receives img_back (slot 1), no_result_view (slot 6), recycler_view (slot
        // 5) and swipe_refresh_home (slot 4), in that argument order.
        super(bindingComponent, view, ((android.widget.ImageView) views[1]), ((androidx.constraintlayout.widget.ConstraintLayout) views[6]), ((androidx.recyclerview.widget.RecyclerView) views[5]), ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[4]));
        android.widget.ImageView backImage = (android.widget.ImageView) views[1];
        android.widget.ImageView searchImage = (android.widget.ImageView) views[7];
        androidx.constraintlayout.widget.ConstraintLayout noResultView = (androidx.constraintlayout.widget.ConstraintLayout) views[6];
        androidx.appcompat.widget.AppCompatTextView notificationText = (androidx.appcompat.widget.AppCompatTextView) views[2];
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) views[5];
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[4];
        android.widget.TextView noResultsText = (android.widget.TextView) views[8];
        android.widget.TextView noResultsHintText = (android.widget.TextView) views[9];
        android.view.View lineView = (android.view.View) views[3];
        
        dirtyFlags = -1L;
        
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        
        // The root tag is cleared after mapping, then the binding is stored on the view under the
        // dataBinding id for later lookup.
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows the all-ones initial value to 1 and schedules executeBindings, which resets it
        // to 0.
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.img_back, 1);
        viewIndexMap.put(R.id.notification_txt, 2);
        viewIndexMap.put(R.id.view, 3);
        viewIndexMap.put(R.id.swipe_refresh_home, 4);
        viewIndexMap.put(R.id.recycler_view, 5);
        viewIndexMap.put(R.id.no_result_view, 6);
        viewIndexMap.put(R.id.img_search_view, 7);
        viewIndexMap.put(R.id.txt_no_results_found, 8);
        viewIndexMap.put(R.id.txt_we_could_not_find_anything_for_this_search, 9);
        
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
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
