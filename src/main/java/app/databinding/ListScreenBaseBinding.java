/*
 * Base binding for a list screen that exposes a button, a recycler list and a loading bar. The
 * guideline passed to the constructor is dropped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public ListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, MaterialButton button, RecyclerView recyclerView,
      ContentLoadingProgressBar progressBar) {
    // Only three of the four views are kept, and guideline is not stored, so code that needs it
    // must look it up on the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
