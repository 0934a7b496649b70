/*
 * Base binding for a welcome card that keeps only its button; the welcome text view passed in is
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WelcomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton greatButton;

  public WelcomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton greatButton, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatButton = greatButton;
  }
}
