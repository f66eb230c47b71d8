/*
 * Builds the binding for a post composer layout that nests one included layout. The public
 * constructor calls mapBindings to fill a 42-slot array from the ID map and the include table. The
 * private constructor then casts slots to the superclass's fields, wraps the bottom-sheet view in
 * its own binding and registers the included binding as a child. After that, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag and then forward to the
 * included binding, so both refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.communities.ui.home.libPreview.PreviewLink;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class CreatePostBindingImpl extends FeedPostBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // The size 42 matches the slot count given to mapBindings; setIncludes says the include
        // inside the view in slot 1 uses the named layout, and its binding lands in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        includedLayouts.setIncludes(1, new String[] { "collab_community_posts_item" }, new int[] { 3 }, new int[] { R.layout.collab_community_posts_item });
        // Each entry puts the view with that ID into the numbered slot; slots 0, 1 and 3 are
        // absent because the root, the container and the include are filled from layout tags or
        // the include table.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.create_post_opt_bt_sheet, 2);
        viewIdMap.put(R.id.top_view, 4);
        viewIdMap.put(R.id.close_btn, 5);
        viewIdMap.put(R.id.txt_header, 6);
        viewIdMap.put(R.id.img_help, 7);
        viewIdMap.put(R.id.continue_btn, 8);
        viewIdMap.put(R.id.continue_btn_inactive, 9);
        viewIdMap.put(R.id.user_container, 10);
        viewIdMap.put(R.id.txt_title, 11);
        viewIdMap.put(R.id.txt_sub_title, 12);
        viewIdMap.put(R.id.txt_embed_title, 13);
        viewIdMap.put(R.id.embedLink, 14);
        viewIdMap.put(R.id.img, 15);
        viewIdMap.put(R.id.img_close, 16);
        viewIdMap.put(R.id.audio_view, 17);
        viewIdMap.put(R.id.img_music, 18);
        viewIdMap.put(R.id.audio_name, 19);
        viewIdMap.put(R.id.img_close_1, 20);
        viewIdMap.put(R.id.document_view, 21);
        viewIdMap.put(R.id.img_document, 22);
        viewIdMap.put(R.id.file_name, 23);
        viewIdMap.put(R.id.img_close_2, 24);
        viewIdMap.put(R.id.tagger_rv, 25);
        viewIdMap.put(R.id.tag_view, 26);
        viewIdMap.put(R.id.img_collaborate, 27);
        viewIdMap.put(R.id.txt_collaborate, 28);
        viewIdMap.put(R.id.cl_collaborate_view, 29);
        viewIdMap.put(R.id.txt_collaborate_count, 30);
        viewIdMap.put(R.id.collaborate_view, 31);
        viewIdMap.put(R.id.txt_collaborate_with, 32);
        viewIdMap.put(R.id.bottom_menu, 33);
        viewIdMap.put(R.id.img_record, 34);
        viewIdMap.put(R.id.img_image, 35);
        viewIdMap.put(R.id.img_audio, 36);
        viewIdMap.put(R.id.img_video, 37);
        viewIdMap.put(R.id.img_attachment_upload, 38);
        viewIdMap.put(R.id.img_more, 39);
        viewIdMap.put(R.id.txt_group_name, 40);
        viewIdMap.put(R.id.img_arrow, 41);
    }

    /**
     * Every bit set means a rebind is reported as pending until the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public CreatePostBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 42,
                        includedLayouts, viewIdMap));
    }

    private CreatePostBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // view is slot 19, which viewIdMap assigns to R.id.audio_name. Slot 2 holds a plain view,
        // so it is wrapped with OptionListBinding.bind, and null is passed if the layout lacks it.
        super(bindingComponent, root,
                (TextView) bindings[19],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[33],
                (ImageView) bindings[5],
                (FrameLayout) bindings[1], // container
                (VideoPlayerBinding) bindings[3], // collabCommunityPostsItem
                (ConstraintLayout) bindings[31],
                (CoordinatorLayout) bindings[0], // coordinator
                (PushEffectButton) bindings[8],
                (AppCompatButton) bindings[9],
                bindings[2] != null
                        ? OptionListBinding.bind((View) bindings[2])
                        : null,
                (ConstraintLayout) bindings[21],
                (PreviewLink) bindings[14],
                (TextView) bindings[23],
                (ImageView) bindings[15],
                (ImageView) bindings[41],
                (ImageView) bindings[38],
                (ImageView) bindings[36],
                (ImageView) bindings[16],
                (ImageView) bindings[20],
                (ImageView) bindings[24],
                (ImageView) bindings[7],
                (ImageView) bindings[35],
                (ImageView) bindings[39],
                (ImageView) bindings[34],
                (ImageView) bindings[37],
                (RecyclerView) bindings[25],
                (EditText) bindings[13],
                (TextView) bindings[40],
                (TextView) bindings[6],
                (EditText) bindings[12],
                (EditText) bindings[11],
                (View) bindings[27]);
        ((View) bindings[1]).setTag(null);
        // setContainedBinding makes this binding the container of the included one, so the child's
        // rebind requests go through this binding; the null check lets construction finish when
        // slot 3 is empty.
        ViewDataBinding included = this.collabCommunityPostsItem;
        if (included != null) {
            setContainedBinding(included);
        }
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No variables exist, so any nonzero value only means that a rebind is pending.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated together with this one. This call requires
        // collabCommunityPostsItem to be non-null.
        collabCommunityPostsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, a pending change in the included binding
        // still counts as pending work.
        if (collabCommunityPostsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flag is cleared;
        // executeBindingsOn skips the child when it has nothing pending.
        executeBindingsOn(collabCommunityPostsItem);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Tells the caller that this layout accepts no variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
