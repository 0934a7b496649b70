/*
 * Base binding for a header row with an icon and a title. The constructor receives four views but
 * keeps only the icon and the title, and inflate builds the item_practice_detail layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block below and final, so it cannot change after the class loads.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, ConstraintLayout headerLayout, Guideline guideline,
      AppCompatTextView titleText) {
    // headerLayout and guideline are accepted but not stored, so callers cannot reach them through
    // this type.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public static ItemHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is cast to this type through generics, so a layout bound by a class of another
    // type throws ClassCastException at the call site. When attachToRoot is true, the new view is
    // added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_practice_detail, root, attachToRoot);
  }
}
