/*
 * Abstract binding for a tabbed home screen with an app bar, a row of icon buttons, a TabLayout
 * and a ViewPager2, taking nineteen views through its constructor. Ten extra final fields are
 * aliases: each is assigned the same view object as an earlier field, so both names reach one
 * widget and a listener or visibility change made through either name affects the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class HomeTabsBinding extends ViewDataBinding {

    // Views
    public final AppBarLayout appBar;
    public final ImageView menuIcon;
    public final PushEffectButton actionButton;
    public final PushEffectButton completeProfileCta;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout downloadView;
    public final TextView titleText;
    public final AppCompatImageView profileImage;
    public final ImageView searchIcon;
    public final ImageView notifyIcon;
    public final ImageView imgFacebook;
    public final ImageView inboxIcon;
    public final ImageView imgInstagram;
    public final ImageView filterIcon;
    public final ImageView shareIcon;
    public final ImageView imgTwitter;
    public final ImageView bookmarkIcon;
    public final ImageView imgViewed;
    public final ImageView helpIcon;
    public final ImageView imgWeb;
    public final ImageView closeIcon;
    public final ImageView imgYoutube;
    public final ConstraintLayout bottomContainer;
    public final ConstraintLayout sendMessageProfileView;
    public final AppCompatImageView leftBadge;
    public final AppCompatImageView settingProfile;
    public final AppCompatImageView rightBadge;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Passes 0 as the local field count, so no observable fields are tracked; subclasses must
     * supply the nineteen views in this parameter order.
     */
    public HomeTabsBinding(Object _bindingComponent, View _root
            , AppBarLayout appBar, ImageView menuIcon, PushEffectButton actionButton, ConstraintLayout rootLayout, TextView titleText, AppCompatImageView profileImage, ImageView searchIcon, ImageView notifyIcon, ImageView inboxIcon, ImageView filterIcon, ImageView shareIcon, ImageView bookmarkIcon, ImageView helpIcon, ImageView closeIcon, ConstraintLayout bottomContainer, AppCompatImageView leftBadge, AppCompatImageView rightBadge, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.menuIcon = menuIcon;
        this.actionButton = actionButton;
        // Alias of actionButton, read after it is set so both fields hold the same button.
        this.completeProfileCta = this.actionButton;
        this.rootLayout = rootLayout;
        // downloadView and rootLayout are the same ConstraintLayout.
        this.downloadView = this.rootLayout;
        this.titleText = titleText;
        this.profileImage = profileImage;
        this.searchIcon = searchIcon;
        this.notifyIcon = notifyIcon;
        // Each img field below shares its view with the icon field assigned just before it, for
        // example imgYoutube with closeIcon.
        this.imgFacebook = this.notifyIcon;
        this.inboxIcon = inboxIcon;
        this.imgInstagram = this.inboxIcon;
        this.filterIcon = filterIcon;
        this.shareIcon = shareIcon;
        this.imgTwitter = this.shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.imgViewed = this.bookmarkIcon;
        this.helpIcon = helpIcon;
        this.imgWeb = this.helpIcon;
        this.closeIcon = closeIcon;
        this.imgYoutube = this.closeIcon;
        this.bottomContainer = bottomContainer;
        // sendMessageProfileView and settingProfile likewise share the bottom container and the
        // left badge.
        this.sendMessageProfileView = this.bottomContainer;
        this.leftBadge = leftBadge;
        this.settingProfile = this.leftBadge;
        this.rightBadge = rightBadge;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
