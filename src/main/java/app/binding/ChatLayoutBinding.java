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

/**
 * Abstract holder for the chat screen's views. A subclass finds the views and passes them in.
 */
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
     * Views are matched by position, and the parameter order is not the field order. Both
     * ImageView parameters, both RecyclerViews and the two ConstraintLayouts differ only by
     * position, so swapping them still compiles.
     */
    public ChatLayoutBinding(final Object obj, final View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, CircleImageView circleImageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2, EmojiconEditText emojiconEditText, AppCompatImageView appCompatImageView3, View view2, ImageView imageView2, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.closeButton = appCompatImageView2;
        this.audioRecord = imageView;
        this.container = linearLayout;
        this.chatRecyclerview = recyclerView;
        this.headerLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.dp = circleImageView;
        this.emptyView = constraintLayout2;
        this.memberCount = appCompatTextView2;
        this.messageEt = emojiconEditText;
        this.moreButton = appCompatImageView3;
        this.addAttachment = view2;
        this.sendMessageNew = imageView2;
        this.taggerRv = recyclerView2;
    }
}
