/*
 * Concrete binding for a post detail layout that embeds an included profile layout as a child
 * binding. The constructor maps 22 ids, the include and the root into a 24-slot array. It passes
 * the post views and the child to CommunityPostBinding3 and links the child as contained. Its own
 * dirty flag and the child's move together: invalidateAll dirties both, hasPendingBindings checks
 * this flag and then the child's, and executeBindings clears this flag before running the child's
 * pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class PostDetailBinding3 extends CommunityPostBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings() reports pending changes even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include table is sized to match the 24-slot binding array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
            24);
        String[] includeLayouts = new String[]{"user_profile_view"};
        int[] includeIds = new int[]{1};
        int[] includeLayoutRes = new int[]{R.layout.user_profile_view};
        // Declares that the view at slot 0 holds one include of user_profile_view, whose binding
        // goes into slot 1.
        INCLUDES.setIncludes(0, includeLayouts, includeIds, includeLayoutRes);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_post_subtitle, 2);
        VIEWS_WITH_IDS.put(R.id.lyrics_card, 3);
        VIEWS_WITH_IDS.put(R.id.expand, 4);
        VIEWS_WITH_IDS.put(R.id.header_view, 5);
        VIEWS_WITH_IDS.put(R.id.tag, 6);
        VIEWS_WITH_IDS.put(R.id.lyrics_poem_title, 7);
        VIEWS_WITH_IDS.put(R.id.genre_layout, 8);
        VIEWS_WITH_IDS.put(R.id.view_1, 9);
        VIEWS_WITH_IDS.put(R.id.tags, 10);
        VIEWS_WITH_IDS.put(R.id.view_2, 11);
        VIEWS_WITH_IDS.put(R.id.lyrics_poem_body, 12);
        VIEWS_WITH_IDS.put(R.id.show_this_thread_view, 13);
        VIEWS_WITH_IDS.put(R.id.view12, 14);
        VIEWS_WITH_IDS.put(R.id.comment_header, 15);
        VIEWS_WITH_IDS.put(R.id.like_view_ll, 16);
        VIEWS_WITH_IDS.put(R.id.like_view, 17);
        VIEWS_WITH_IDS.put(R.id.im_link, 18);
        VIEWS_WITH_IDS.put(R.id.like_count, 19);
        VIEWS_WITH_IDS.put(R.id.comment_view, 20);
        VIEWS_WITH_IDS.put(R.id.comment_count, 21);
        VIEWS_WITH_IDS.put(R.id.share_post, 22);
        VIEWS_WITH_IDS.put(R.id.collaborate_view, 23);
    }

    public PostDetailBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root) {
        // Passing INCLUDES makes mapBindings create the included layout's binding and store it in
        // slot 1 in place of a plain view. That is why bindings[1] is cast to PostProfileBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    private PostDetailBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
                               final View root, final Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. They start with
        // collaborate_view (23) and comment_count (21) and end with tv_post_subtitle (2) as a
        // SeeMoreTextView.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (app.binding.PostProfileBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (xyz.hanks.library.bang.SmallBangView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.solnolix.communities.view.SeeMoreTextView) bindings[2]
            );
        // Links the included profile binding back to this one.
        final ViewDataBinding profile = this.dpView;
        if (profile != null) {
            setContainedBinding(profile);
        }
        // Clears the root's layout tag now that mapping is done.
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so hasPendingBindings() reports pending changes until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs after this flag is cleared, so the child's pending work is done in the same pass.
        executeBindingsOn(dpView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the synchronized block, so this object's lock is released
        // before the child is asked.
        if (dpView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child as well keeps its hasPendingBindings, and so this one's, true
        // until the child's bindings also run.
        dpView.invalidateAll();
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
