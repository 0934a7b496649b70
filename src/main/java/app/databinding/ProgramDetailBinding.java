/*
 * Base binding for a program detail screen that keeps two buttons and two lists out of the eleven
 * views passed in. The barriers, guidelines and three texts are dropped, so callers reach them
 * only through the root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public ProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, Barrier bottomBarrier,
      Guideline end, Guideline start, Barrier topBarrier, RecyclerView firstList,
      RecyclerView secondList, MaterialTextView headerText, MaterialTextView subtitleText,
      MaterialTextView footerText) {
    // @NonNull on the fields is not checked at runtime, so a null argument would be stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
