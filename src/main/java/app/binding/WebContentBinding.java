/*
 * Abstract data-binding base for a screen with an icon, title and subtitle text, a row of buttons
 * and a WebView. Subclasses pass all five views to the constructor, which stores them and tells
 * ViewDataBinding no observable local fields are tracked.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    public final LinearLayoutCompat buttonRow;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final WebView webView;

    public WebContentBinding(Object bindingComponent, View root, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayoutCompat buttonRow, WebView webView) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonRow = buttonRow;
        this.webView = webView;
    }
}
