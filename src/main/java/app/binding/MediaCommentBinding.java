/*
 * Gives a media preview screen typed access to its views: an emoji button, a caption input,
 * continue and close buttons, and separate views for images, audio, video, PDFs and a file name. A
 * subclass that has located each view passes it to the protected constructor, which stores it in a
 * public final field that screen code reads directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.solnolix.R;
import com.solnolix.utils.ZoomableImageView;
import com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText;

/**
 * Binding of preview_chat_view.xml; the concrete class MediaCommentBindingImpl finds its views.
 */
public abstract class MediaCommentBinding extends ViewDataBinding {
    /**
     * Every field is final and public, so after construction it holds exactly the view the
     * subclass passed, null included, and can never be reassigned.
     */
    public final ImageView addEmoji;
    public final RelativeLayout audioView;
    public final ConstraintLayout bottomView;
    public final ConstraintLayout rootLayout;
    public final EmojiconEditText messageInput;
    public final ImageView continueBtn;
    public final ZoomableImageView image;
    public final ImageView imgClose;
    public final PlayerView musicView;
    public final PDFView pdfView;
    public final TextView txtFileName;
    public final PlayerView videoPlay;

    /**
     * Arguments are positional: each parameter is stored in the field of the same name. Because
     * musicView and videoPlay are both PlayerView, and addEmoji, continueBtn and imgClose are all
     * ImageView, swapping two of them still compiles but binds the wrong view.
     */
    protected MediaCommentBinding(Object component, View root,
            ImageView addEmoji,
            RelativeLayout audioView,
            ConstraintLayout bottomView,
            ConstraintLayout rootLayout,
            EmojiconEditText messageInput,
            ImageView continueBtn,
            ZoomableImageView image,
            ImageView imgClose,
            PlayerView musicView,
            PDFView pdfView,
            TextView txtFileName,
            PlayerView videoPlay) {
        // Zero tells ViewDataBinding there are no observable local fields, so it allocates no
        // observers for observable values in this binding.
        super(component, root, 0);
        this.addEmoji = addEmoji;
        this.audioView = audioView;
        this.bottomView = bottomView;
        this.rootLayout = rootLayout;
        this.messageInput = messageInput;
        this.continueBtn = continueBtn;
        this.image = image;
        this.imgClose = imgClose;
        this.musicView = musicView;
        this.pdfView = pdfView;
        this.txtFileName = txtFileName;
        this.videoPlay = videoPlay;
    }
}
