/*
 * Describes a data-bound row layout with an image, three constraint layers, a RecyclerView and
 * five text views, each exposed as a final field filled once in the constructor. The static
 * inflate method is the entry point for callers: it asks DataBindingUtil to inflate
 * R.layout.item_pose and returns the binding object the library creates for that layout, typed as
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import com.dalbeto.yogawl.R;

public abstract class AbstractExerciseListBinding extends ViewDataBinding{

    public final AppCompatImageView thumbnailImage;
    public final Layer firstLayer;
    public final Layer secondLayer;
    public static final int defaultValue = 0;
    public final Layer thirdLayer;
    public final RecyclerView recyclerView;
    public final MaterialTextView textOne;
    public final MaterialTextView textTwo;
    public final MaterialTextView textThree;
    public final MaterialTextView textFour;
    public final MaterialTextView textFive;

    /**
     * The base constructor runs first, so ViewDataBinding already holds its root and component
     * before the field assignments below.
     */
    public AbstractExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , AppCompatImageView estrogenIcon
        , AppCompatImageView progesteroneIcon
        , AppCompatImageView testosteroneIcon
        , AppCompatImageView thumbnailImage
        , Layer firstLayer
        , Layer secondLayer
        , Layer thirdLayer
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , RecyclerView recyclerView
        , Barrier barrierTextColumn
        , MaterialTextView textOne
        , MaterialTextView textTwo
        , MaterialTextView textThree
        , MaterialTextView textFour
        , MaterialTextView textFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.firstLayer = firstLayer;
        this.secondLayer = secondLayer;
        this.thirdLayer = thirdLayer;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller must add the view itself. The returned binding's fields are
     * already populated.
     */
    public static AbstractExerciseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pose, root, attachToRoot);
    }
}
