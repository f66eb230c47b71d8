/*
 * Abstract binding for a card layout with an included PostProfileBinding, a CardView, a
 * SeeMoreTextView and an image, plus an inflate helper for R.layout.post_search_result_vh.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.communities.view.SeeMoreTextView;

public abstract class SeeMoreCardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    // Views
    public final PostProfileBinding dpView;
    public final CardView imgCardView;
    public final SeeMoreTextView seeMoreText;
    public final AppCompatImageView postPreviewImg;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter names differ from the fields they fill: includedHeader goes to dpView, contentCard
     * to imgCardView and avatarImage to postPreviewImg.
     */
    public SeeMoreCardBinding(Object _bindingComponent, View _root
            , PostProfileBinding includedHeader, CardView contentCard, SeeMoreTextView seeMoreText, AppCompatImageView avatarImage) {
        super(_bindingComponent, _root, 1);
        this.dpView = includedHeader;
        this.imgCardView = contentCard;
        this.seeMoreText = seeMoreText;
        this.postPreviewImg = avatarImage;
    }

    /**
     * The result of inflateInternal is cast to this type on return, so that layout must map to a
     * subclass of this class.
     */
    public static SeeMoreCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_search_result_vh, parent, attachToParent, null);
    }
}
