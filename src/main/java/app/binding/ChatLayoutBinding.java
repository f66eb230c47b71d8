/*
 * Keeps final references to fifteen views of one layout so that callers reach them as fields
 * instead of searching by id. A subclass hands every view to the single constructor. The
 * constructor passes the binding component and root view on to ViewDataBinding and stores each
 * view once. Nothing here reads or changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText;
import com.solnolix.utils.custom.CircleImageView;

public abstract class ChatLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final ImageView audioRecord;
    public final LinearLayout container;
    public final RecyclerView chatRecyclerview;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    public final CircleImageView dp;
    public final ConstraintLayout emptyView;
    public final AppCompatTextView memberCount;
    public final EmojiconEditText messageEt;
    public final AppCompatImageView moreButton;
    public final View addAttachment;
    public final ImageView sendMessageNew;
    public final RecyclerView taggerRv;

    /**
     * Parameters line up one to one with the field declarations. No argument is checked, so a null
     * passed here leaves that final field null for the life of the binding.
     */
    public ChatLayoutBinding(final Object bindingComponent, final View view, AppCompatImageView backButton, AppCompatImageView closeButton, ImageView audioRecord, LinearLayout container, RecyclerView chatRecyclerview, ConstraintLayout headerLayout, AppCompatTextView titleText, CircleImageView dp, ConstraintLayout emptyView, AppCompatTextView memberCount, EmojiconEditText messageEt, AppCompatImageView moreButton, View addAttachment, ImageView sendMessageNew, RecyclerView taggerRv) {
        // The trailing 0 is the local field count given to ViewDataBinding. No observable objects
        // are registered, so no data change can make this binding rebuild itself.
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.audioRecord = audioRecord;
        this.container = container;
        this.chatRecyclerview = chatRecyclerview;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.dp = dp;
        this.emptyView = emptyView;
        this.memberCount = memberCount;
        this.messageEt = messageEt;
        this.moreButton = moreButton;
        this.addAttachment = addAttachment;
        this.sendMessageNew = sendMessageNew;
        this.taggerRv = taggerRv;
    }
}
