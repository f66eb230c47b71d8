/*
 * Models one incoming chat message, with views for every form it can take: text, image, video
 * thumbnail, PDF with name, audio player and link preview, plus the sender name and time. The
 * static inflate builds it from the layout through the data binding runtime. That runtime creates
 * the subclass, which locates the views and calls the protected constructor to store them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solnolix.R;
import com.solnolix.communities.ui.home.libPreview.PreviewLink;

/**
 * Binding of receiver_message_layout.xml; the concrete class ChatMessageBinding finds its views.
 */
public abstract class ReceiverMessageBinding extends ViewDataBinding {
    public final PlayerView audio;
    public final RelativeLayout audioMsg;
    public final PreviewLink embedLink;
    public final AppCompatImageView imageMsg;
    public final AppCompatTextView name;
    public final ConstraintLayout pdfMsg;
    public final AppCompatTextView pdfName;
    public final AppCompatTextView textMsg;
    public final AppCompatTextView time;
    public final ConstraintLayout videoMsg;
    public final AppCompatImageView videoThumbnail;

    /**
     * Both panels and players arrive together, so a single binding carries every message kind;
     * screen code picks which of these views to show for a given message.
     */
    protected ReceiverMessageBinding(Object component, View root,
            PlayerView audio,
            RelativeLayout audioMsg,
            PreviewLink embedLink,
            AppCompatImageView imageMsg,
            AppCompatTextView name,
            ConstraintLayout pdfMsg,
            AppCompatTextView pdfName,
            AppCompatTextView textMsg,
            AppCompatTextView time,
            ConstraintLayout videoMsg,
            AppCompatImageView videoThumbnail) {
        super(component, root, 0);
        this.audio = audio;
        this.audioMsg = audioMsg;
        this.embedLink = embedLink;
        this.imageMsg = imageMsg;
        this.name = name;
        this.pdfMsg = pdfMsg;
        this.pdfName = pdfName;
        this.textMsg = textMsg;
        this.time = time;
        this.videoMsg = videoMsg;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * inflateInternal infers its generic result as ReceiverMessageBinding, so the binding created
     * for receiver_message_layout must extend this class or the returned value fails with
     * ClassCastException. The null argument means no binding component is supplied.
     */
    public static ReceiverMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.receiver_message_layout, parent, attachToParent, null);
    }
}
