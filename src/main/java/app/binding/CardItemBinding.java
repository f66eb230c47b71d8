/*
 * Holds three views of a card row: the card, its icon image and its title text. Callers use them
 * directly, and the class does no inflation or binding of its own.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardItemBinding {

    public final CardView rootCard;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public CardItemBinding(AppCompatImageView iconImage, AppCompatTextView titleText,
                           CardView rootCard) {
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}
