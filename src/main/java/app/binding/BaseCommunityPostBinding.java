/*
 * Abstract data binding for a community post row. A subclass finds the views and passes them to
 * the constructor, and the static inflate turns the layout into that subclass through the
 * data-binding mapper. The row holds body, title, author and liked-by text, three avatar slots
 * each with a CardView and an image view, and one rounded image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

/**
 * Binding of community_post_vh.xml; the concrete class CommunityPostBinding2 finds its views.
 */
public abstract class BaseCommunityPostBinding extends ViewDataBinding {
    public final AppCompatTextView bodyView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView likedByView;
    public final CardView profileImage1;
    public final CardView profileImage2;
    public final CardView profileImage3;
    public final AppCompatImageView profileIv1;
    public final AppCompatImageView profileIv2;
    public final AppCompatImageView profileIv3;
    public final AppCompatImageView roundedImage;

    protected BaseCommunityPostBinding(Object component, View root,
            AppCompatTextView bodyView,
            AppCompatTextView titleView,
            AppCompatTextView nameView,
            AppCompatTextView likedByView,
            CardView profileImage1,
            CardView profileImage2,
            CardView profileImage3,
            AppCompatImageView profileIv1,
            AppCompatImageView profileIv2,
            AppCompatImageView profileIv3,
            AppCompatImageView roundedImage) {
        // Zero observable local fields: nothing in this layout is watched for changes.
        super(component, root, 0);
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.nameView = nameView;
        this.likedByView = likedByView;
        this.profileImage1 = profileImage1;
        this.profileImage2 = profileImage2;
        this.profileImage3 = profileImage3;
        this.profileIv1 = profileIv1;
        this.profileIv2 = profileIv2;
        this.profileIv3 = profileIv3;
        this.roundedImage = roundedImage;
    }

    public static BaseCommunityPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal asks the registered mapper for the binding of community_post_vh with no
        // binding component. The object it returns must extend this class or the call fails with
        // ClassCastException, and attachToParent decides whether the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.community_post_vh, parent, attachToParent, null);
    }
}
