/*
 * Binds a layout that embeds one included layout and keeps the included binding in step with its
 * own. The static block declares the include and the id slots. mapBindings fills 25 slots, with
 * views everywhere except slot 1, which holds the included binding, and seventeen entries go to
 * FeedItemBinding. After construction, invalidateAll, hasPendingBindings and executeBindings each
 * act on both this binding's mDirtyFlags and the dpView binding. A pending rebind in either one
 * therefore counts as pending for the pair.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.communities.view.SeeMoreTextView;

import xyz.hanks.library.bang.SmallBangView;

public final class ForumPostBinding extends FeedItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized 25 to match the bindings array built in the public constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includedLayouts;
        String[] strArr = new String[1];
        strArr[0] = "user_profile_view";
        // user_profile_view is included at binding index 1
        includedLayouts.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.user_profile_view});
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Ids fill slots 2 to 24, after the root and the include slot.
        ids.put(R.id.tv_post_subtitle, 2);
        sViewsWithIds.put(R.id.story_card, 3);
        sViewsWithIds.put(R.id.expand, 4);
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.thumbnail_image_cardview, 6);
        sViewsWithIds.put(R.id.book_cover_image, 7);
        sViewsWithIds.put(R.id.book_title, 8);
        sViewsWithIds.put(R.id.genre_layout, 9);
        sViewsWithIds.put(R.id.view_1, 10);
        sViewsWithIds.put(R.id.tags, 11);
        sViewsWithIds.put(R.id.view_2, 12);
        sViewsWithIds.put(R.id.book_description, 13);
        sViewsWithIds.put(R.id.show_this_thread_view, 14);
        sViewsWithIds.put(R.id.view12, 15);
        sViewsWithIds.put(R.id.comment_header, 16);
        sViewsWithIds.put(R.id.like_view_ll, 17);
        sViewsWithIds.put(R.id.like_view, 18);
        sViewsWithIds.put(R.id.im_link, 19);
        sViewsWithIds.put(R.id.like_count, 20);
        sViewsWithIds.put(R.id.comment_view, 21);
        sViewsWithIds.put(R.id.comment_count, 22);
        sViewsWithIds.put(R.id.share_post, 23);
        sViewsWithIds.put(R.id.collaborate_view, 24);
    }

    public ForumPostBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings put a binding object, not a view, in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                25,
                sIncludes,
                sViewsWithIds));
    }

    private ForumPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to PostProfileBinding. Every other entry is a view cast that throws
        // ClassCastException on a type mismatch.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[8],
                (LinearLayout) bindings[24],
                (AppCompatTextView) bindings[22],
                (ConstraintLayout) bindings[16],
                (LinearLayout) bindings[21],
                (PostProfileBinding) bindings[1],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[20],
                (SmallBangView) bindings[18],
                (LinearLayout) bindings[17],
                (AppCompatImageView) bindings[23],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[3],
                (AppCompatTextView) bindings[11],
                (SeeMoreTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        AppCompatImageView expand = (AppCompatImageView) bindings[4];
        ConstraintLayout header_view = (ConstraintLayout) bindings[5];
        ImageView im_link = (ImageView) bindings[19];
        CardView thumbnail_image_cardview = (CardView) bindings[6];
        View view1 = (View) bindings[10];
        View view12 = (View) bindings[15];
        View view2 = (View) bindings[12];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers the included binding as contained in this one, so the library treats this
        // binding as its parent.
        ViewDataBinding viewDataBinding = this.dpView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after this binding's own flag is cleared. dpView must be non-null here and in
        // the two methods below.
        executeBindingsOn(this.dpView);
    }

    /**
     * Checks its own flag under the lock, then the included binding outside it, so true means
     * either one still needs a rebind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dpView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any non-zero value reads as pending. The included binding is invalidated first, then this
     * one's rebind is requested. Example: after this call mDirtyFlags is 2 and hasPendingBindings
     * returns true. After executeBindings it is 0, yet hasPendingBindings stays true while dpView
     * still has work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.dpView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Every variableId is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
