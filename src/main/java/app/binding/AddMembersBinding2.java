/*
 * Binds the views of one group-chat member-picker layout to the fields of
 * FragmentGroupChatUserSelectionBinding. The static table gives each view ID an array slot. The
 * public constructor has mapBindings fill a 13-slot array from the root, and the private
 * constructor casts those slots into the superclass constructor. No variables are accepted, so the
 * only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class AddMembersBinding2 extends FragmentGroupChatUserSelectionBinding {
  /**
   * Maps view IDs to slots 1 to 12, with slot 0 left for the root view, so the array size passed
   * to mapBindings is 13 (highest slot plus one).
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.toolbar_text, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.search_people, 4);
    sViewsWithIds.put(R.id.user_view, 5);
    sViewsWithIds.put(R.id.horizontal_scroll_view, 6);
    sViewsWithIds.put(R.id.user, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.add_members, 9);
    sViewsWithIds.put(R.id.members_rv, 10);
    sViewsWithIds.put(R.id.continue_view, 11);
    sViewsWithIds.put(R.id.continue_btn, 12);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AddMembersBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private AddMembersBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // Slots are passed by argument position, not in ID order: continue_btn maps to slot 12 and
    // becomes the first view argument, while img_back at slot 1 becomes the second.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[7]
    );
    // views without a field in the binding are still checked for their type
    AppCompatTextView addMembers = (AppCompatTextView) bindings[9];
    ConstraintLayout continueView = (ConstraintLayout) bindings[11];
    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bindings[6];
    ConstraintLayout userView = (ConstraintLayout) bindings[5];
    View view = (View) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding tag key, which is how a root
    // view is linked back to its binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so clearing the flag is the whole job; hasPendingBindings then
        // returns false until invalidateAll runs again.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later rather than calling it directly here.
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
