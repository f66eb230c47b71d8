/*
 * Binds a community post item whose layout has two included layouts, a profile header and a poem
 * or lyrics block. It also has forty-four id-mapped views for media, links, documents, book
 * details, counts and locked or deleted states. The static block records where the includes sit
 * and which slot each id gets. The public constructor maps all forty-nine slots; the private one
 * passes most of them to CommunityPostItemBinding, clears binding tags and attaches the included
 * bindings as children. invalidateAll, executeBindings and hasPendingBindings all cascade to both
 * included bindings, so this item is pending or rebuilt together with them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solnolix.R;
import com.solnolix.communities.ui.home.libPreview.PostPreviewLink;
import com.solnolix.communities.view.SeeMoreTextView;

import xyz.hanks.library.bang.SmallBangView;

public final class PostDetailBinding2
        extends CommunityPostItemBinding {

    /**
     * Forty-nine entries, matching the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(49);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Names the include inside the view at slot 1; the int arrays give its target slot and its
        // layout resource.
        String[] includedLayouts1 = {"user_profile_view"};
        // The included layouts fill slots 3 and 4, which the constructor casts to
        // PostProfileBinding and CommunityPostBinding3. That is why id-mapped views start
        // at slot 5.
        INCLUDES.setIncludes(1, includedLayouts1, new int[]{3}, new int[]{R.layout.user_profile_view});
        // The second include sits inside the view at slot 2, which the constructor also passes to
        // the base as a ConstraintLayout.
        String[] includedLayouts2 = {"poem_lyrics_feed_vh"};
        INCLUDES.setIncludes(2, includedLayouts2, new int[]{4}, new int[]{R.layout.poem_lyrics_feed_vh});
        // Ids fill slots 5 to 48 in the order the constructor expects, so changing a number here
        // means changing the matching cast below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txt_owner, 5);
        VIEW_IDS.put(R.id.tv_post_subtitle, 6);
        VIEW_IDS.put(R.id.tv_embed_link, 7);
        VIEW_IDS.put(R.id.img_or_video_view, 8);
        VIEW_IDS.put(R.id.img_attachment, 9);
        VIEW_IDS.put(R.id.video_play_view, 10);
        VIEW_IDS.put(R.id.video_auto_play, 11);
        VIEW_IDS.put(R.id.video_view_click, 12);
        VIEW_IDS.put(R.id.img_mute, 13);
        VIEW_IDS.put(R.id.webView, 14);
        VIEW_IDS.put(R.id.youtube_view, 15);
        VIEW_IDS.put(R.id.audio_view, 16);
        VIEW_IDS.put(R.id.community_feed_music_view, 17);
        VIEW_IDS.put(R.id.embedLink, 18);
        VIEW_IDS.put(R.id.document_view, 19);
        VIEW_IDS.put(R.id.img_document, 20);
        VIEW_IDS.put(R.id.file_name, 21);
        VIEW_IDS.put(R.id.show_this_thread_view, 22);
        VIEW_IDS.put(R.id.view12, 23);
        VIEW_IDS.put(R.id.story_card, 24);
        VIEW_IDS.put(R.id.expand, 25);
        VIEW_IDS.put(R.id.book_cover_image, 26);
        VIEW_IDS.put(R.id.book_title, 27);
        VIEW_IDS.put(R.id.genre_layout, 28);
        VIEW_IDS.put(R.id.view_1, 29);
        VIEW_IDS.put(R.id.tags, 30);
        VIEW_IDS.put(R.id.view_2, 31);
        VIEW_IDS.put(R.id.book_description, 32);
        VIEW_IDS.put(R.id.view1, 33);
        VIEW_IDS.put(R.id.comment_header, 34);
        VIEW_IDS.put(R.id.like_view_ll, 35);
        VIEW_IDS.put(R.id.like_view, 36);
        VIEW_IDS.put(R.id.im_link, 37);
        VIEW_IDS.put(R.id.like_count, 38);
        VIEW_IDS.put(R.id.comment_view, 39);
        VIEW_IDS.put(R.id.comment_count, 40);
        VIEW_IDS.put(R.id.share_post, 41);
        VIEW_IDS.put(R.id.collaborate_view, 42);
        VIEW_IDS.put(R.id.deleted_view, 43);
        VIEW_IDS.put(R.id.img_empty, 44);
        VIEW_IDS.put(R.id.lock_private_view, 45);
        VIEW_IDS.put(R.id.txt_to_view_more_enroll, 46);
        VIEW_IDS.put(R.id.explore_bottom_view, 47);
        VIEW_IDS.put(R.id.guideline, 48);
    }

    /**
     * Starts at -1; the call to invalidateAll at the end of the constructor sets it to 4.
     */
    public long dirtyFlags = -1L;

    public PostDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slots 1 and 2 are the containers of the includes, slots 3 and 4 are
        // the included bindings, and slots 5 to 48 are the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, INCLUDES, VIEW_IDS));
    }

    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position only. Swapping the two PlayerView slots 17 and 11, or
        // the TextView slots 21, 38 and 5, would still compile but bind the wrong views.
        super(bindingComponent, root,
                (RelativeLayout) bindings[16],
                (AppCompatImageView) bindings[26],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[27],
                (LinearLayout) bindings[42],
                (AppCompatTextView) bindings[40],
                (LinearLayout) bindings[39],
                (PlayerView) bindings[17],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[43],
                (ConstraintLayout) bindings[19],
                (PostProfileBinding) bindings[3],
                (PostPreviewLink) bindings[18],
                (TextView) bindings[21],
                (AppCompatImageView) bindings[9],
                (ImageView) bindings[13],
                (TextView) bindings[38],
                (SmallBangView) bindings[36],
                (LinearLayout) bindings[35],
                (CommunityPostBinding3) bindings[4],
                (AppCompatImageView) bindings[41],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[24],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[7],
                (SeeMoreTextView) bindings[6],
                (TextView) bindings[5],
                (PlayerView) bindings[11],
                (RelativeLayout) bindings[10],
                (View) bindings[12],
                (RelativeLayout) bindings[14],
                (WebView) bindings[15]
        );
        // Views not kept by the base binding; the casts still check the inflated types.
        AppCompatImageView expand = (AppCompatImageView) bindings[25];
        ConstraintLayout commentHeader = (ConstraintLayout) bindings[34];
        ConstraintLayout exploreBottomView = (ConstraintLayout) bindings[47];
        ConstraintLayout genreLayout = (ConstraintLayout) bindings[28];
        Guideline guideline = (Guideline) bindings[48];
        ImageView imLink = (ImageView) bindings[37];
        ImageView imgDocument = (ImageView) bindings[20];
        ImageView imgEmpty = (ImageView) bindings[44];
        FrameLayout imgOrVideoView = (FrameLayout) bindings[8];
        ConstraintLayout lockPrivateView = (ConstraintLayout) bindings[45];
        TextView txtToViewMoreEnroll = (TextView) bindings[46];
        View viewOne = (View) bindings[29];
        View view1 = (View) bindings[33];
        View view12 = (View) bindings[23];
        View viewTwo = (View) bindings[31];
        // component bindings setup
        this.contentLayout.setTag(null);
        // Attaching the profile binding as a child ties its rebinds to this parent; the null check
        // skips this when slot 3 was empty.
        if (dpView != null) {
            setContainedBinding(dpView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Does the same for the poem or lyrics binding from slot 4.
        if (poemLyrics != null) {
            setContainedBinding(poemLyrics);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Kept last because it touches dpView and poemLyrics and calls requestRebind, so
        // every field must be assigned first.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs any pending work in the included bindings after clearing this item's own flag; this
        // item binds no expressions of its own.
        executeBindingsOn(dpView);
        executeBindingsOn(poemLyrics);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending if either include has pending work, even when its own flag is
        // 0.
        if (dpView.hasPendingBindings()) {
            return true;
        }
        if (poemLyrics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, since hasPendingBindings only compares against
            // zero.
            dirtyFlags = 4;
        }
        // The included bindings are invalidated before requestRebind, so the scheduled pass finds
        // them dirty as well.
        dpView.invalidateAll();
        poemLyrics.invalidateAll();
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
