/*
 * Base type for a form layout's binding, holding final references to a chip group, two image
 * views, eight text inputs and six labels, each assigned once from the constructor's arguments. A
 * subclass supplies the views; nothing here inflates them or finds them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class FormEditBinding extends ViewDataBinding {

  public final ChipGroup chipGroup;
  public final AppCompatImageView imageLeft;
  public final AppCompatEditText inputOne;
  public final AppCompatImageView imageRight;
  public final AppCompatEditText inputTwo;
  public final AppCompatTextView labelOne;
  public final AppCompatEditText inputThree;
  public final AppCompatEditText inputFour;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView labelThree;
  public final AppCompatTextView labelFour;
  public final AppCompatTextView labelFive;
  public final AppCompatTextView labelSix;
  public final AppCompatEditText inputFive;
  public final AppCompatEditText inputSix;
  public final AppCompatEditText inputSeven;
  public final AppCompatEditText inputEight;

  /**
   * The parameters interleave eight AppCompatEditText and six AppCompatTextView. A caller that
   * swaps two arguments of the same type still compiles but stores the wrong view in a field, so
   * arguments must follow the declared order exactly.
   */
  public FormEditBinding(Object _bindingComponent, View _root,
      ChipGroup chipGroup, AppCompatImageView imageLeft, AppCompatEditText inputOne,
      AppCompatImageView imageRight, AppCompatEditText inputTwo, AppCompatTextView labelOne,
      AppCompatEditText inputThree, AppCompatEditText inputFour, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatEditText inputFive, AppCompatEditText inputSix,
      AppCompatEditText inputSeven, AppCompatEditText inputEight) {
    // Zero tells the base class to track no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.chipGroup = chipGroup;
    this.imageLeft = imageLeft;
    this.inputOne = inputOne;
    this.imageRight = imageRight;
    this.inputTwo = inputTwo;
    this.labelOne = labelOne;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.inputSeven = inputSeven;
    this.inputEight = inputEight;
  }
}
