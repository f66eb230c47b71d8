package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class WebViewScreenBinding extends WebViewBinding5 {

    /**
     * Describes slot 1, which is kept out of viewIdMap and cast to ImageHeaderBinding in the
     * constructor.
     */
    public static final ViewDataBinding.d_2 includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.d_2(4);
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.no_internet_layout}, new String[]{"no_internet_layout"});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webView, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public WebViewScreenBinding(androidx.databinding.d_2 component, View view) {
        // Four slots: root 0, included header 1, webView 2, progress_bar 3.
        this(component, view, i(component, view, 4, includedLayouts, viewIdMap));
    }

    private WebViewScreenBinding(androidx.databinding.d_2 component, View view, Object[] object) {
        super(component, view, (ImageHeaderBinding) object[1], (ProgressBar) object[3], (WebView) object[2]);
        this.mDirtyFlags = -1;

        // The header's j field is set only when slot 1 produced a header.
        if (this.header != null) {
            this.header.j = this;
        }
        ((ConstraintLayout) object[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The header is reset along with this binding's own flags.
        header.c();
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if either this binding or the included header has pending flags.
        if (header.e()) {
                return true;
        }
        return false;
    }
    @Override
    public final void g() {
        synchronized(this) {
            // Uses 2 rather than 1; e() treats any nonzero value as dirty.
            mDirtyFlags = 2;
        }
        // The header is marked before j() runs for this binding.
        header.g();
        j();
    }
}
