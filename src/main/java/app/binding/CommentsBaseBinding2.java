/*
 * Abstract data binding for a comments sheet. A subclass passes ten views to the constructor, and
 * the class also keeps one layout variable, the click listener. The views are the input with send
 * and cancel buttons, the user's profile image, the comments list, an empty-state layout, a retry
 * text, a shimmer layout and a tagger pop-up with its list.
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
 * Binding of comment_bs_layout.xml; the concrete class CommentsBinding2 finds its views.
 */
public abstract class CommentsBaseBinding2 extends ViewDataBinding {
    public final ImageView cancelButton;
    public final AppCompatEditText commentInput;
    public final ImageView sendButton;
    public final ConstraintLayout emptyStateLayout;
    public final CircleImageView profileImage;
    public final RecyclerView commentsList;
    public final AppCompatTextView retryButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout taggerPopUp;
    public final RecyclerView taggerList;

    /** The layout's clickListener variable, set by the sheet that inflates it. */
    protected Object mClickListener;

    /**
     * Only stores the object, typed as Object so any listener type fits; nothing here schedules a
     * rebind.
     */
    public void setClickListener(Object clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Returns whatever setClickListener last stored, or null before any call.
     */
    public Object getClickListener() {
        return mClickListener;
    }

    protected CommentsBaseBinding2(Object component, View root,
            ImageView cancelButton,
            AppCompatEditText commentInput,
            ImageView sendButton,
            ConstraintLayout emptyStateLayout,
            CircleImageView profileImage,
            RecyclerView commentsList,
            AppCompatTextView retryButton,
            ShimmerFrameLayout shimmerLayout,
            ConstraintLayout taggerPopUp,
            RecyclerView taggerList) {
        // 0 observable local fields, so the listener is not tracked as an observable.
        super(component, root, 0);
        this.cancelButton = cancelButton;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
        this.emptyStateLayout = emptyStateLayout;
        this.profileImage = profileImage;
        this.commentsList = commentsList;
        this.retryButton = retryButton;
        this.shimmerLayout = shimmerLayout;
        this.taggerPopUp = taggerPopUp;
        this.taggerList = taggerList;
    }
}
