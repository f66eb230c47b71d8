/*
 * Bundles the views of a share row in one immutable holder filled by the caller that looked them
 * up: a profile image, a name, a progress indicator and two labels for sending and sent.
 * sendMessage and sentMessage share a type, so only argument order keeps them apart, and the
 * constructor accepts null for any view.
 */
package app.binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.utils.custom.CircleImageView;

/**
 * View holder of the views of share_to_chat_vh.xml, which the adapter looks up and hands in.
 */
public final class ShareToChatBinding {
    public final ConstraintLayout root;
    public final CircleImageView profile;
    public final CircularProgressIndicator progressBar;
    public final AppCompatTextView sendMessage;
    public final AppCompatTextView sentMessage;
    public final TextView txtName;

    public ShareToChatBinding(ConstraintLayout root, CircleImageView profile, CircularProgressIndicator progressBar, AppCompatTextView sendMessage, AppCompatTextView sentMessage, TextView txtName) {
        this.root = root;
        this.profile = profile;
        this.progressBar = progressBar;
        this.sendMessage = sendMessage;
        this.sentMessage = sentMessage;
        this.txtName = txtName;
    }
}
