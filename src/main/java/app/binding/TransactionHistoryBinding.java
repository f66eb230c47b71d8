/*
 * Binding for a layout that combines a list, a loader, a no-history text, an included no-internet
 * layout and a plain empty-state layout, and it binds no variables. The public constructor asks
 * mapBindings for eight slots, using includes to bind no_internet_layout into slot 4 and
 * viewIndexMap for the id-based slots. The private constructor turns the empty-state view into a
 * CardItemBinding through bindEmptyLayout before calling the base class. Rebind state covers both
 * this binding and the included one, because invalidateAll, hasPendingBindings and executeBindings
 * each also act on noInternet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;

public final class TransactionHistoryBinding extends BaseTransactionHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public TransactionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: root 0, containers 1 and 2 (which are absent from viewIndexMap), empty
        // layout 3, included binding 4, and ids 5 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIndexMap));
    }

    private TransactionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // bindEmptyLayout has to be static because it runs inside the super call, before this
        // object exists.
        super(bindingComponent, view, 
            (ImageHeaderBinding) views[4], bindEmptyLayout(views), (ContentLoadingProgressBar) views[7], (ConstraintLayout) views[2], (ConstraintLayout) views[1], (RecyclerView) views[5]
        );
        ImageHeaderBinding noInternetBinding = (ImageHeaderBinding) views[4];
        ContentLoadingProgressBar loader = (ContentLoadingProgressBar) views[7];
        AppCompatTextView noHistoryText = (AppCompatTextView) views[6];

        dirtyFlags = -1L;
        
        // Links the included binding to this one so its rebinds are driven from here. This step is
        // skipped when the include produced no binding.
        ViewDataBinding includedLayout = this.noInternet;
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        
        // The root and slots 1 and 2 carried tags that were read during mapping, and those tags
        // are cleared once the array is built.
        constraintLayout.setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The empty state is a plain included layout; its required children are looked up here.
    private static CardItemBinding bindEmptyLayout(Object[] views) {
        // Checks the required children in a fixed order, moving missingId forward after each one
        // is found, so the first absent child stops the chain. For example, if
        // browse_more_videos_text exists but make_video_request_card does not, missingId stays
        // make_video_request_card and the exception names that resource.
        if (views[3] != null) {
            View emptyLayout = (View) views[3];
            int missingId = R.id.browse_more_videos_text;
            if ((AppCompatTextView) ViewBindings.findChildViewById(emptyLayout, R.id.browse_more_videos_text) != null) {
                missingId = R.id.make_video_request_card;
                CardView requestCard = (CardView) ViewBindings.findChildViewById(emptyLayout, R.id.make_video_request_card);
                if (requestCard != null) {
                    missingId = R.id.make_video_request_text;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(emptyLayout, R.id.make_video_request_text) != null) {
                        missingId = R.id.no_request_image;
                        AppCompatImageView noRequestImage = (AppCompatImageView) ViewBindings.findChildViewById(emptyLayout, R.id.no_request_image);
                        if (noRequestImage != null) {
                            missingId = R.id.no_request_text;
                            AppCompatTextView noRequestText = (AppCompatTextView) ViewBindings.findChildViewById(emptyLayout, R.id.no_request_text);
                            if (noRequestText != null) {
                                missingId = R.id.request_forward;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(emptyLayout, R.id.request_forward) != null) {
                                    ConstraintLayout emptyRoot = (ConstraintLayout) emptyLayout;
                                    // Only the image, the text and the card are kept; the other
                                    // three lookups act purely as presence checks.
                                    return new CardItemBinding(noRequestImage, noRequestText, requestCard);
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(emptyLayout.getResources().getResourceName(missingId));
            // A missing child fails here with NullPointerException instead of leaving a null view
            // inside the binding.
            throw new NullPointerException(message);
        }
        // If slot 3 holds no empty-state view, the result is a null binding rather than an error.
        return null;
    }

    static {
        // Sized to the eight binding slots. The include sits inside slot 2 and binds
        // no_internet_layout into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeLayouts = new String[]{"no_internet_layout"};
        includes.setIncludes(2, includeLayouts, new int[]{4}, new int[]{R.layout.no_internet_layout});
        viewIndexMap = new SparseIntArray();
        // Only these four ids are looked up by id; slots 1, 2 and 4 are filled by tags and by the
        // include.
        viewIndexMap.put(R.id.empty_layout_no_video, 3);
        viewIndexMap.put(R.id.transaction_list, 5);
        viewIndexMap.put(R.id.no_history_found_text, 6);
        viewIndexMap.put(R.id.fragment_transaction_history_loader, 7);
        
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 rather than 1. The included binding keeps its own flags, so
            // hasPendingBindings checks both.
            dirtyFlags = 2L;
        }
        noInternet.invalidateAll();
        requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout after clearing this binding's flag.
        executeBindingsOn(noInternet);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
