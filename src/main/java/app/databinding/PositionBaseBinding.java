/*
 * Base binding for a position row that keeps the text view and drops the image view it is given.
 * Its inflate method builds the item_position layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.dalbeto.yogawl.R;

public abstract class PositionBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialTextView positionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public PositionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView positionImage, MaterialTextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    // positionImage is not stored, so only the text is reachable through this type.
    this.positionText = positionText;
  }

  public static PositionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The return type is inferred through generics, so a layout whose binding is not a
    // PositionBaseBinding throws ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.item_position, root, attachToRoot);
  }
}
