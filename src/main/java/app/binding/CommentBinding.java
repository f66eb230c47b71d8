/*
 * Abstract data binding for a single comment row. A subclass finds the eleven views and passes
 * them in, and the static inflate produces that subclass for post_communts through the
 * data-binding mapper. The row carries the author's picture, name, tag and mini-about, the comment
 * text, the post date, an options image, and like text with a like count beside a likedView
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Binding of post_communts.xml; the concrete class CommentBindingImpl finds its views.
 */
public abstract class CommentBinding extends ViewDataBinding {
    public final CircleImageView imgDp;
    public final ConstraintLayout likedView;
    public final ImageView space;
    public final AppCompatTextView tvCommentTitle;
    public final AppCompatTextView tvName;
    public final ImageView imgOptions;
    public final TextView tvPostDate;
    public final TextView tvMiniAbout;
    public final AppCompatTextView tvUserTag;
    public final TextView tvLike;
    public final TextView tvLikeCount;

    protected CommentBinding(Object component, View root,
            CircleImageView imgDp,
            ConstraintLayout likedView,
            ImageView space,
            AppCompatTextView tvCommentTitle,
            AppCompatTextView tvName,
            ImageView imgOptions,
            TextView tvPostDate,
            TextView tvMiniAbout,
            AppCompatTextView tvUserTag,
            TextView tvLike,
            TextView tvLikeCount) {
        super(component, root, 0);
        this.imgDp = imgDp;
        this.likedView = likedView;
        this.space = space;
        this.tvCommentTitle = tvCommentTitle;
        this.tvName = tvName;
        this.imgOptions = imgOptions;
        this.tvPostDate = tvPostDate;
        this.tvMiniAbout = tvMiniAbout;
        this.tvUserTag = tvUserTag;
        this.tvLike = tvLike;
        this.tvLikeCount = tvLikeCount;
    }

    public static CommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed, and the mapper's result is cast to CommentBinding, so a
        // mapper that builds a different class for this layout fails here. With attachToParent
        // true, the root is added to parent at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_communts, parent, attachToParent, null);
    }
}
