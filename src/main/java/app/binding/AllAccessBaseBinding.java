/*
 * Abstract data binding for the all-access purchase layout. It keeps six view references handed in
 * by a subclass: price texts, an image, a progress bar and two payment buttons. It inflates
 * nothing itself; the subclass supplies the views and this constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

/**
 * Binding of purchase_allaccess.xml; the concrete class AllAccessBinding, AllAccessCardBinding finds its views.
 */
public abstract class AllAccessBaseBinding extends ViewDataBinding {
    public final AppCompatTextView allaccesPrice;
    public final AppCompatImageView allaccessImage;
    public final ContentLoadingProgressBar progress;
    /**
     * The Razorpay control is a push-effect container while the PayPal one is a plain text view,
     * so the two take clicks through different view types.
     */
    public final PushEffectConstraintLayout btnRazorpay;
    public final AppCompatTextView finalPrice;
    public final AppCompatTextView btnPaypal;

    protected AllAccessBaseBinding(Object component, View root,
            AppCompatTextView allaccesPrice,
            AppCompatImageView allaccessImage,
            ContentLoadingProgressBar progress,
            PushEffectConstraintLayout btnRazorpay,
            AppCompatTextView finalPrice,
            AppCompatTextView btnPaypal) {
        // No observable local fields, so the binding keeps no observers for this layout.
        super(component, root, 0);
        this.allaccesPrice = allaccesPrice;
        this.allaccessImage = allaccessImage;
        this.progress = progress;
        this.btnRazorpay = btnRazorpay;
        this.finalPrice = finalPrice;
        this.btnPaypal = btnPaypal;
    }
}
