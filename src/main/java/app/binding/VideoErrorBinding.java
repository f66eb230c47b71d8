/*
 * Concrete binding for a video player layout with an error text, a retry button, a player view, a
 * quality selector and a progress bar. All five are passed to VideoPlayerBinding3 after an id
 * lookup at construction. There are no variables, so the class keeps only a dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class VideoErrorBinding extends VideoPlayerBinding3 {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.plaese_check_internet_tv, 1);
        VIEWS_WITH_IDS.put(R.id.retry_button, 2);
        VIEWS_WITH_IDS.put(R.id.player_view, 3);
        VIEWS_WITH_IDS.put(R.id.quality_seletor, 4);
        VIEWS_WITH_IDS.put(R.id.videoProgressBar, 5);
    }

    public VideoErrorBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                             final View root) {
        // Six slots: the root at 0, then plaese_check_internet_tv, retry_button, player_view,
        // quality_seletor and videoProgressBar at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private VideoErrorBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root, final Object[] bindings) {
        // Slots are passed in the superclass's parameter order, 1, 3, 4, 2, 5. So retry_button (2)
        // arrives fourth, as an AppCompatButton, after the PlayerView at slot 3.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags are set to 1, so hasPendingBindings() reports changes until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false, so this binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
