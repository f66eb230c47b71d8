/*
 * Binds an already inflated banner view to its required children rather than inflating one.
 * inflate looks up the recycler, the join text and both arrow images by id under the given view,
 * and on success wraps the root and two of them in a new binding. When a lookup fails, the last id
 * tried is turned into its resource name and reported in a NullPointerException, so the first
 * missing view is the one named.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.solnolix.R;

public final class CommunityBannersBinding {
    public final androidx.recyclerview.widget.RecyclerView communityBannersRv;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final androidx.appcompat.widget.AppCompatTextView join;
    /**
     * The one recycler is stored in both communityBannersRv and recyclerView, and the root layout
     * in toolbar, so each pair refers to the same object and getRoot returns toolbar.
     */
    public CommunityBannersBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.recyclerview.widget.RecyclerView communityBannersRv,
            androidx.appcompat.widget.AppCompatTextView join
    ) {
        this.toolbar = root;
        this.communityBannersRv = communityBannersRv;
        this.recyclerView = communityBannersRv;
        this.join = join;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return toolbar;
    }
    public static CommunityBannersBinding inflate(View view) {
        View root = view;
        // id starts at the recycler's id, so a missing recycler reports that id; each deeper
        // failure overwrites it with the id that was not found, e.g. a missing right arrow reports
        // R.id.right_arrow.
        int id = R.id.community_banners_rv;
        RecyclerView communityBannersRv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.community_banners_rv);
        if(communityBannersRv != null) {
            // The given view must be a ConstraintLayout; any other root throws ClassCastException
            // here, before the remaining lookups run.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            AppCompatTextView join = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.join_community_tv);
            if(join != null) {
                // Both arrows are only checked for presence; neither is kept in the binding.
                if((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.left_arrow) != null) {
                    if((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.right_arrow) != null) {
                        return new CommunityBannersBinding(rootLayout, communityBannersRv, join);
                    }
                    id = R.id.right_arrow;
                } else {
                    id = R.id.left_arrow;
                }
            } else {
                id = R.id.join_community_tv;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
