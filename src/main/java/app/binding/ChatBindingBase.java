/*
 * Abstract data binding for a community discussion screen; a subclass passes in nine views and the
 * constructor stores them. It exposes the message list and a separate mention list, the
 * emoji-capable message editor, buttons for attachment, emoji, audio recording and sending, the
 * root layout and an empty view. Nothing here wires listeners or adapters; that is left to the
 * code holding the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText;

/**
 * Binding of community_discussion_layout.xml; the concrete class ChatBinding finds its views.
 */
public abstract class ChatBindingBase extends ViewDataBinding {
    public final AppCompatImageView addAttachment;
    public final AppCompatImageView emojiButton;
    public final ImageView audioRecord;
    public final RecyclerView chatRecyclerview;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout emptyView;
    public final EmojiconEditText messageEt;
    public final ImageView sendMessageNew;
    /**
     * A second RecyclerView, separate from chatRecyclerview; each needs its own adapter and layout
     * manager set.
     */
    public final RecyclerView mentionList;

    protected ChatBindingBase(Object component, View root,
            AppCompatImageView addAttachment,
            AppCompatImageView emojiButton,
            ImageView audioRecord,
            RecyclerView chatRecyclerview,
            ConstraintLayout rootLayout,
            ConstraintLayout emptyView,
            EmojiconEditText messageEt,
            ImageView sendMessageNew,
            RecyclerView mentionList) {
        super(component, root, 0);
        this.addAttachment = addAttachment;
        this.emojiButton = emojiButton;
        this.audioRecord = audioRecord;
        this.chatRecyclerview = chatRecyclerview;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.messageEt = messageEt;
        this.sendMessageNew = sendMessageNew;
        this.mentionList = mentionList;
    }
}
