/*
 * Base binding for a program list screen that keeps a filter button, a loading bar and a recycler
 * list, which are all the views its constructor receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProgramListBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ProgramListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton filterButton, ContentLoadingProgressBar progressBar,
      RecyclerView recyclerView) {
    // Unlike the other base bindings here, this constructor drops no view argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
