/*
 * Gives callers direct references to a chat screen's views so they need no lookups; a subclass
 * passes each view into the constructor, which stores it once in a final field. Three fields are
 * aliases rather than separate views: addAttachment, questionDescription and sendMessageNew hold
 * the same objects as backButton, titleText and avatarImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final RecyclerView messageList;
    public final AppCompatImageView sendButton;
    public final EmojiconEditText messageInput;
    public final AppCompatTextView timeText;
    public final ImageView avatarImage;
    public final ImageView sendMessageNew;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView questionDescription;
    public final AppCompatImageView backButton;
    public final AppCompatImageView addAttachment;
    public final AppCompatImageView attachButton;
    public final ConstraintLayout inputContainer;

    /**
     * Parameter order differs from field order, so callers must follow this signature; swapping
     * two views of the same type would compile but store the wrong widget.
     */
    public ChatInputBinding(Object bindingComponent, View root, AppCompatImageView backButton, AppCompatImageView sendButton, AppCompatImageView attachButton, RecyclerView messageList, ConstraintLayout inputContainer, EmojiconEditText messageInput, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageView avatarImage, AppCompatTextView timeText) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        // Reading this.backButton here depends on that field being assigned first, as it is on the
        // line above.
        this.addAttachment = this.backButton;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.messageList = messageList;
        this.inputContainer = inputContainer;
        this.messageInput = messageInput;
        this.titleText = titleText;
        this.questionDescription = this.titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.sendMessageNew = this.avatarImage;
        this.timeText = timeText;
    }
}
