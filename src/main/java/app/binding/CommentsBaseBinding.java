/*
 * Abstract data binding for a single post screen with its comments; a subclass supplies eleven
 * views and the constructor stores them unchanged. It exposes the comment input with its send
 * button, back, download and options images, the user's profile image, the comments list, a retry
 * text, a shimmer layout for loading, and a tagger layout with its own tag list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Binding of single_post_fragment.xml; the concrete class CommentsBinding finds its views.
 */
public abstract class CommentsBaseBinding extends ViewDataBinding {
    public final AppCompatEditText commentTxt;
    public final ImageView imgSendComment;
    public final ImageView imgBack;
    public final ImageView imgDownload;
    public final CircleImageView imgProfile;
    public final RecyclerView recycleView;
    public final AppCompatTextView retryBtn;
    public final ShimmerFrameLayout shimmerFrameLayout;
    /**
     * rvTagList is a second RecyclerView separate from recycleView, so each is set up on its own.
     */
    public final ConstraintLayout taggerLayout;
    public final RecyclerView rvTagList;
    public final ImageView imgOptions;

    protected CommentsBaseBinding(Object component, View root,
            AppCompatEditText commentTxt,
            ImageView imgSendComment,
            ImageView imgBack,
            ImageView imgDownload,
            CircleImageView imgProfile,
            RecyclerView recycleView,
            AppCompatTextView retryBtn,
            ShimmerFrameLayout shimmerFrameLayout,
            ConstraintLayout taggerLayout,
            RecyclerView rvTagList,
            ImageView imgOptions) {
        // No observable local fields for ViewDataBinding to watch.
        super(component, root, 0);
        this.commentTxt = commentTxt;
        this.imgSendComment = imgSendComment;
        this.imgBack = imgBack;
        this.imgDownload = imgDownload;
        this.imgProfile = imgProfile;
        this.recycleView = recycleView;
        this.retryBtn = retryBtn;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.taggerLayout = taggerLayout;
        this.rvTagList = rvTagList;
        this.imgOptions = imgOptions;
    }
}
