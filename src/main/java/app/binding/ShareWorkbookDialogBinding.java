/*
 * Holds the views of a completion dialog: a close icon, a congratulations text, a celebration
 * animation, a certificate download button, a link to more classes, and a general share label
 * alongside four per-network share labels. A subclass passes the located views to the protected
 * constructor, which stores each in a public final field for the dialog code to wire up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.R;

/**
 * Binding of fragment_course_completion.xml; the concrete class ShareWorkbookDialogBindingImpl finds its views.
 */
public abstract class ShareWorkbookDialogBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView congratulationsText;
    public final AppCompatButton downloadCertificateButton;
    public final AppCompatTextView moreClassesButton;
    public final AppCompatTextView instagramShareButton;
    public final AppCompatTextView linkedinShareButton;
    public final LottieAnimationView celebrationAnimation;
    public final AppCompatTextView shareButton;
    public final AppCompatTextView twitterShareButton;
    public final AppCompatTextView whatsappShareButton;

    /**
     * Seven parameters are AppCompatTextView, so the compiler cannot catch a swap among
     * congratulationsText, moreClassesButton and the five share labels. This order is the only
     * thing that pairs each network's label with its field.
     */
    protected ShareWorkbookDialogBinding(Object component, View root,
            AppCompatImageView closeButton,
            AppCompatTextView congratulationsText,
            AppCompatButton downloadCertificateButton,
            AppCompatTextView moreClassesButton,
            AppCompatTextView instagramShareButton,
            AppCompatTextView linkedinShareButton,
            LottieAnimationView celebrationAnimation,
            AppCompatTextView shareButton,
            AppCompatTextView twitterShareButton,
            AppCompatTextView whatsappShareButton) {
        super(component, root, 0);
        this.closeButton = closeButton;
        this.congratulationsText = congratulationsText;
        this.downloadCertificateButton = downloadCertificateButton;
        this.moreClassesButton = moreClassesButton;
        this.instagramShareButton = instagramShareButton;
        this.linkedinShareButton = linkedinShareButton;
        this.celebrationAnimation = celebrationAnimation;
        this.shareButton = shareButton;
        this.twitterShareButton = twitterShareButton;
        this.whatsappShareButton = whatsappShareButton;
    }
}
