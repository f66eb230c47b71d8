/*
 * Connects the views of an item layout, found by resource id, to typed references in a
 * ChatMessageBaseBinding subclass. The public constructor has mapBindings walk the root view and
 * fill a 24-slot array from the id-to-slot table built in the static block. The private
 * constructor casts each slot, passes fifteen of the views to the base constructor and only
 * type-checks the others. No variables or observable fields are bound, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solnolix.R;
import com.solnolix.communities.ui.home.libPreview.PreviewLink;

public final class BookPostItemBinding extends ChatMessageBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; the ids cover slots 1 to 23 only, and
     * slot 0 is the one the private constructor casts to the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending; each read and write of it holds this object's lock.
     */
    public long dirtyFlags;

    public BookPostItemBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the array length: 23 mapped ids plus slot 0. For example, the view with id
        // book_cover_image lands in slot 17 and becomes the third view argument of the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only marks the binding clean, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // Asks ViewDataBinding to schedule an executeBindings pass; the lock is already released
        // here.
        this.requestRebind();

    }

    private BookPostItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (PlayerView) bindings[9],
                (RelativeLayout) bindings[8],
                (AppCompatImageView) bindings[17],
                (AppCompatTextView) bindings[23],
                (PreviewLink) bindings[10],
                (ConstraintLayout) bindings[19],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[7],
                (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[4]
        );
        // invalidateAll at the end replaces this with 1, so a new binding reports pending bindings
        // until executeBindings runs.
        this.dirtyFlags = -1L;
        // views with ids but no fields; the casts still check their types
        AppCompatTextView bookTitle = (AppCompatTextView) bindings[18];
        ConstraintLayout defaultMsgLayout = (ConstraintLayout) bindings[1];
        AppCompatImageView expand = (AppCompatImageView) bindings[14];
        ConstraintLayout headerView = (ConstraintLayout) bindings[15];
        AppCompatImageView pdfThumbnail = (AppCompatImageView) bindings[6];
        ConstraintLayout storyCard = (ConstraintLayout) bindings[13];
        CardView thumbnailImageCardview = (CardView) bindings[16];
        View view1 = (View) bindings[20];
        View view2 = (View) bindings[22];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, where
        // DataBindingUtil.getBinding looks it up for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_msg_layout, 1);
        sViewsWithIds.put(R.id.image_msg, 2);
        sViewsWithIds.put(R.id.video_msg, 3);
        sViewsWithIds.put(R.id.video_thumbnail, 4);
        sViewsWithIds.put(R.id.pdf_msg, 5);
        sViewsWithIds.put(R.id.pdf_thumbnail, 6);
        sViewsWithIds.put(R.id.pdf_name, 7);
        sViewsWithIds.put(R.id.audio_msg, 8);
        sViewsWithIds.put(R.id.audio, 9);
        sViewsWithIds.put(R.id.embedLink, 10);
        sViewsWithIds.put(R.id.text_msg, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.story_card, 13);
        sViewsWithIds.put(R.id.expand, 14);
        sViewsWithIds.put(R.id.header_view, 15);
        sViewsWithIds.put(R.id.thumbnail_image_cardview, 16);
        sViewsWithIds.put(R.id.book_cover_image, 17);
        sViewsWithIds.put(R.id.book_title, 18);
        sViewsWithIds.put(R.id.genre_layout, 19);
        sViewsWithIds.put(R.id.view_1, 20);
        sViewsWithIds.put(R.id.tags, 21);
        sViewsWithIds.put(R.id.view_2, 22);
        sViewsWithIds.put(R.id.book_description, 23);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables exist, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }
}
