/*
 * Binds a no-network screen whose only bound view is a header image: mapBindings fills a
 * seven-slot array, and since the id table starts at 2 it must find slot 1 by that view's binding
 * tag, which then goes to ImageHeaderBinding. The constructor clears the root and header tags,
 * registers itself on the root and calls invalidateAll, so the first executeBindings pass sees bit
 * 0x1 and loads the ic_no_net drawable into the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.ExtensionKt;
import androidx.appcompat.content.res.AppCompatResources;

public final class NoNetworkRequestBinding extends ImageHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.no_request_text, 2);
        viewsWithIds.put(R.id.browse_more_videos_text, 3);
        viewsWithIds.put(R.id.make_video_request_card, 4);
        viewsWithIds.put(R.id.txt_retry, 5);
        viewsWithIds.put(R.id.request_forward, 6);
    }

    public NoNetworkRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NoNetworkRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        // Flags are copied and reset under the lock while the drawable work runs outside it, so an
        // invalidateAll arriving mid-pass marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the image is reloaded just after a full
        // invalidation, never on variable or field changes.
        if ((dirtyFlags & 0x1L) != 0) {

                ExtensionKt.setResImg(this.headerImage, AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.ic_no_net));
        }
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
