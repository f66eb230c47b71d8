/*
 * Binds a post-creation screen that holds two included layouts plus five plain views, handing them
 * to FeedbackBinding. sIncludes tells mapBindings that the root contains story_feed_layout and
 * poem_lyrics_feed_vh at slots 1 and 2, so those slots hold child bindings rather than views. The
 * dirty state spans three bindings: invalidateAll, executeBindings and hasPendingBindings each act
 * on this binding's flag and then on both child bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class CreatePostBinding2 extends FeedbackBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 8 to match the slot count passed to mapBindings; index 0 is the root, which carries
    // the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The two arrays line up by position: story_feed_layout goes to slot 1 with
    // R.layout.story_feed_layout, and poem_lyrics_feed_vh goes to slot 2 with
    // R.layout.poem_lyrics_feed_vh.
    sIncludes.setIncludes(0, new String[] {"story_feed_layout", "poem_lyrics_feed_vh"}, new int[] {1, 2}, new int[] {R.layout.story_feed_layout,
                R.layout.poem_lyrics_feed_vh});
    // Plain views take slots 3 to 7, after the two slots used by the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.back_btn, 4);
    sViewsWithIds.put(R.id.publish_btn, 5);
    sViewsWithIds.put(R.id.view_1, 6);
    sViewsWithIds.put(R.id.post_caption, 7);
  }

  public long mDirtyFlags = -1L;

  public CreatePostBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CreatePostBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // bindings[2] and bindings[1] are child bindings, cast to CommunityPostBinding3 and
    // FeedItemBinding, not views.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (CommunityPostBinding3) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (FeedItemBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
    );
    // views without a field in the binding are still checked for their type
    ConstraintLayout topView = (ConstraintLayout) bindings[3];
    View view1 = (View) bindings[6];
    // included layouts hand their pending bindings to this binding
    if (this.headerLayout != null) {
        // Registering the child lets its rebind requests go through this binding.
        setContainedBinding(this.headerLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.contentLayout != null) {
        setContainedBinding(this.contentLayout);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flag is cleared first, then each child runs its own bindings, so both included
        // layouts update in the same pass.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(contentLayout);
    executeBindingsOn(headerLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true; here bit 0x4 is set.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated before this binding requests its own rebind, so all three carry
    // pending work when the rebind runs.
    contentLayout.invalidateAll();
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout counts as pending for the whole screen, even when
    // this binding's own flag is zero.
    if (contentLayout.hasPendingBindings()) {
        return true;
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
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
