/*
 * Binds a layout rooted at a NestedScrollView that holds an image picker area, a title field,
 * genre chips, a summary editor with a word count, and a colour list. mapBindings fills a 22-slot
 * array from twenty-one ids. The private constructor casts the slots it needs to their widget
 * types and hands them to ProfileSetupBinding. There are no variables, so invalidateAll only marks
 * the binding dirty and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class BookDetailsBinding extends ProfileSetupBinding {

  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    // Each id's value is its slot in the bindings array. The highest value, 21, sets the array
    // size of 22 used by the public constructor.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.back, 1);
    VIEWS_BY_ID.put(com.solnolix.R.id.preview, 2);
    VIEWS_BY_ID.put(com.solnolix.R.id.next_btn, 3);
    VIEWS_BY_ID.put(com.solnolix.R.id.view_1, 4);
    VIEWS_BY_ID.put(com.solnolix.R.id.add_image_view, 5);
    VIEWS_BY_ID.put(com.solnolix.R.id.image_frame, 6);
    VIEWS_BY_ID.put(com.solnolix.R.id.add_image_icn, 7);
    VIEWS_BY_ID.put(com.solnolix.R.id.add_img_pen, 8);
    VIEWS_BY_ID.put(com.solnolix.R.id.thumbnail_cardview, 9);
    VIEWS_BY_ID.put(com.solnolix.R.id.thumbnail_image, 10);
    VIEWS_BY_ID.put(com.solnolix.R.id.book_title, 11);
    VIEWS_BY_ID.put(com.solnolix.R.id.genre_title, 12);
    VIEWS_BY_ID.put(com.solnolix.R.id.genre_chips, 13);
    VIEWS_BY_ID.put(com.solnolix.R.id.view_all_genre, 14);
    VIEWS_BY_ID.put(com.solnolix.R.id.summary_view, 15);
    VIEWS_BY_ID.put(com.solnolix.R.id.summary_text, 16);
    VIEWS_BY_ID.put(com.solnolix.R.id.summary_edt_text, 17);
    VIEWS_BY_ID.put(com.solnolix.R.id.word_count, 18);
    VIEWS_BY_ID.put(com.solnolix.R.id.color_picker_view, 19);
    VIEWS_BY_ID.put(com.solnolix.R.id.colour_theme_text, 20);
    VIEWS_BY_ID.put(com.solnolix.R.id.color_state_rv, 21);
  }

  /**
   * Delegates so the view tree is walked once and the same array serves every cast.
   */
  public BookDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEWS_BY_ID));
  }

  private BookDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the widget type in the layout. For example, slot 11 comes from
    // book_title and must be an AppCompatEditText, or the cast throws ClassCastException.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (com.google.android.material.chip.ChipGroup) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
    // Starts with every bit set; invalidateAll at the end of construction narrows it to 0x1.
    this.mDirtyFlags = -1L;
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // Stored under the library's dataBinding tag, so lookups from the root return this instance
    // instead of binding the view again.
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

  /**
   * No expressions are bound, so a pass only resets mDirtyFlags to 0, which makes
   * hasPendingBindings return false.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    /**
     * Returning false reports that this layout declares no variable for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
