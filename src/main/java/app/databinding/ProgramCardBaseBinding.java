/*
 * Base binding for a program card showing a background color view, a background image, an icon, a
 * level text, a level-icon layer, a name and a time. The constructor takes nine views and keeps
 * seven; the guideline and the bottom container are not stored. Its inflate method builds the
 * item_practice layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public abstract class ProgramCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Typed as a plain View, so any view type at that slot fits the field.
   */
  @NonNull
  public final View colorBackground;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatImageView programIcon;

  @NonNull
  public final AppCompatTextView programLevelText;

  @NonNull
  public final Layer levelIconLayer;

  /**
   * programName and programTime are typed as plain TextView, so any TextView subclass in the
   * layout fits.
   */
  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView programTime;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgramCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorBackground, ImageView backgroundImage, Guideline guideline2,
      ConstraintLayout linearBottom, AppCompatImageView programIcon,
      AppCompatTextView programLevelText, Layer levelIconLayer, TextView programName,
      TextView programTime) {
    // guideline2 and linearBottom stop here, so callers reach them only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBackground = colorBackground;
    this.backgroundImage = backgroundImage;
    this.programIcon = programIcon;
    this.programLevelText = programLevelText;
    this.levelIconLayer = levelIconLayer;
    this.programName = programName;
    this.programTime = programTime;
  }

  public static ProgramCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return is cast to this type, so a layout bound by another class throws
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_practice, root, attachToRoot);
  }
}
