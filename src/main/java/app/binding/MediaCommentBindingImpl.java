/*
 * Binds a media comment screen by mapping root into 13 slots and passing the image, player, PDF
 * and emoji-input views to the superclass. It then clears the root tag and registers itself. It
 * has no variables, so the dirty flag, set by invalidateAll and cleared by executeBindings, is its
 * only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class MediaCommentBindingImpl extends  MediaCommentBinding  {

    /**
     * -1L marks the binding pending until the first executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 12, and slot 0 is the root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.video_play, 5);
        sViewsWithIds.put(R.id.pdfView, 6);
        sViewsWithIds.put(R.id.audio_view, 7);
        sViewsWithIds.put(R.id.music_view, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
        sViewsWithIds.put(R.id.add_emoji, 10);
        sViewsWithIds.put(R.id.comment_txt, 11);
        sViewsWithIds.put(R.id.continue_btn, 12);
    }
    public MediaCommentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the root slot plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MediaCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, for example bindings[10] (add_emoji) first
        // and bindings[5] (video_play) last. Slots 8 (music_view) and 5 (video_play) are both
        // PlayerView, so exchanging them would still compile but would swap the players.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.solnolix.utils.ZoomableImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            );
        // Clears the tag on the view held in the superclass field rootLayout.
        this.rootLayout.setTag(null);
        // Registers this binding on root so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
