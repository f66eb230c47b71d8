/*
 * Concrete binding for a post preview with a profile view, a scrolling title and body, and like,
 * comment and share controls. It maps 21 ids plus the root and passes twenty views to
 * CommunityPostBinding4. No variables or observed fields are involved, so after construction the
 * only state is the dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class PostPreviewBinding extends CommunityPostBinding4 {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_view, 1);
        VIEWS_WITH_IDS.put(R.id.profileview, 2);
        VIEWS_WITH_IDS.put(R.id.preview, 3);
        VIEWS_WITH_IDS.put(R.id.close_icn, 4);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 5);
        VIEWS_WITH_IDS.put(R.id.tag, 6);
        VIEWS_WITH_IDS.put(R.id.poem_title, 7);
        VIEWS_WITH_IDS.put(R.id.view_1, 8);
        VIEWS_WITH_IDS.put(R.id.tags, 9);
        VIEWS_WITH_IDS.put(R.id.view_2, 10);
        VIEWS_WITH_IDS.put(R.id.body, 11);
        VIEWS_WITH_IDS.put(R.id.comment_header, 12);
        VIEWS_WITH_IDS.put(R.id.like_view_ll, 13);
        VIEWS_WITH_IDS.put(R.id.like_view, 14);
        VIEWS_WITH_IDS.put(R.id.im_link, 15);
        VIEWS_WITH_IDS.put(R.id.like_count, 16);
        VIEWS_WITH_IDS.put(R.id.comment, 17);
        VIEWS_WITH_IDS.put(R.id.txt_comment_size, 18);
        VIEWS_WITH_IDS.put(R.id.share_post, 19);
        VIEWS_WITH_IDS.put(R.id.collaborate_view, 20);
        VIEWS_WITH_IDS.put(R.id.grad_view, 21);
    }

    public PostPreviewBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root) {
        // 22 slots: the root at 0, and top_view through grad_view at 1 to 21 in the order of the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEWS_WITH_IDS));
    }

    private PostPreviewBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                               final View root, final Object[] bindings) {
        // Slot 0 is handed to the superclass as the ninth argument and is also the body tagged
        // below, so the same ConstraintLayout serves both roles. profileview (2) arrives as a
        // CustomProfileView, and grad_view (21), view_1 (8) and view_2 (10) as plain Views. Each
        // cast must match the inflated class, or construction throws ClassCastException.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (xyz.hanks.library.bang.SmallBangView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.solnolix.communities.ui.home.adapter.post.CustomProfileView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        // After this, ViewDataBinding.getBinding(root) can return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags are set to 1, so hasPendingBindings() returns true until executeBindings() clears them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset; no view is written in this pass.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is enough, because hasPendingBindings only tests for nonzero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the framework that this binding does not use the given variable
        // id, so setting any variable has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
