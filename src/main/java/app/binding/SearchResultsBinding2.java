/*
 * Connects the search results layout to typed view fields. A static table gives 21 view IDs slots
 * 1 to 21, mapBindings fills a 22-entry array with the root in slot 0, and the private constructor
 * passes twelve of those slots by position to the superclass: the back and close images, the
 * scroll view, the no-result, people and post sections with their lists, the two see-more texts,
 * the title and one no-result text. With no variables accepted, binding reduces to the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class SearchResultsBinding2 extends SearchResultsBaseBinding {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.toolbar_view, 1);
		viewIds.put(R.id.img_back, 2);
		viewIds.put(R.id.txt_title, 3);
		viewIds.put(R.id.img_close, 4);
		viewIds.put(R.id.no_result_view, 5);
		viewIds.put(R.id.img_search_view, 6);
		viewIds.put(R.id.txt_no_results_found, 7);
		viewIds.put(R.id.txt_we_could_not_find_anything_for_this_search, 8);
		viewIds.put(R.id.txt_try_searching_something_else, 9);
		viewIds.put(R.id.nested_scrollview, 10);
		viewIds.put(R.id.post_view, 11);
		viewIds.put(R.id.txt_post, 12);
		viewIds.put(R.id.post_recycle_view, 13);
		viewIds.put(R.id.see_more_post, 14);
		viewIds.put(R.id.people_view, 15);
		viewIds.put(R.id.txt_people, 16);
		viewIds.put(R.id.people_recycle_view, 17);
		viewIds.put(R.id.see_more_members, 18);
		viewIds.put(R.id.groups_view, 19);
		viewIds.put(R.id.txt_groups, 20);
		viewIds.put(R.id.group_recycle_view, 21);
	}

	public SearchResultsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
	}
	private SearchResultsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Many arguments share a type (four TextViews, three ConstraintLayouts, two each of
		// ImageView and RecyclerView), so a slot out of order compiles and only shows up as the
		// wrong view on screen.
		super(bindingComponent, root
			, (ImageView) bindings[2]
			, (ImageView) bindings[4]
			, (NestedScrollView) bindings[10]
			, (ConstraintLayout) bindings[5]
			, (RecyclerView) bindings[17]
			, (ConstraintLayout) bindings[15]
			, (RecyclerView) bindings[13]
			, (ConstraintLayout) bindings[11]
			, (TextView) bindings[18]
			, (TextView) bindings[14]
			, (TextView) bindings[3]
			, (TextView) bindings[9]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so DataBindingUtil.getBinding can return it from the
		// view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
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
