package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder of the views of partner_banner_slider.xml, which the adapter looks up and hands in.
 */
public final class PartnerBannerSliderBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView bannerImage;

    public PartnerBannerSliderBinding(ConstraintLayout root, AppCompatImageView bannerImage) {
        this.root = root;
        this.bannerImage = bannerImage;
    }
}
