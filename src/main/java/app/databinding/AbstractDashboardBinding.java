/*
 * Exposes the views of a dashboard screen as final, non-null fields on a ViewDataBinding, so code
 * can use them without looking them up. A single constructor receives fifty-three views in a fixed
 * order and hands the component, root and observed-field count to the base class. It then keeps
 * twenty-five of those views as fields; the rest appear only in the argument list. A subclass must
 * pass the views in exactly this order, because parameters of the same type can be swapped without
 * a compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDashboardBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageButton btnBack;

    /**
     * Only cardThree and cardSeven are kept; the other five card arguments are in the argument
     * list but are never stored.
     */
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final CardView cardSeven;

    /**
     * textViewOne is a plain TextView, while textViewSix, textViewNine and textViewTen are
     * AppCompatTextView, so the argument types for these slots are not interchangeable.
     */
    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final AppCompatImageView imageViewTwo;

    /**
     * Layer is a ConstraintLayout helper that applies its own translation, rotation and scale to
     * the views it references; all seven are kept, so each group can be moved as one.
     */
    @NonNull
    public final Layer layerOne;
    @NonNull
    public final Layer layerTwo;
    @NonNull
    public final Layer layerThree;
    @NonNull
    public final Layer layerFour;
    @NonNull
    public final Layer layerFive;
    @NonNull
    public final Layer layerSix;
    @NonNull
    public final Layer layerSeven;

    /**
     * textViewTen follows the layers here, matching its place in the constructor, so the field
     * order does not follow the number in the name.
     */
    @NonNull
    public final AppCompatTextView textViewTen;
    @NonNull
    public final AppCompatImageView imageViewThree;

    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;

    /**
     * This is the dashboard's only list, and nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final ImageView imageViewFour;
    @NonNull
    public final AppCompatTextView textViewSix;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewEight;
    @NonNull
    public final AppCompatTextView textViewNine;

    /**
     * Arguments of one class sit in runs, such as the seven Layer values or textViewSeven and
     * textViewEight, so a caller that shifts a slot within a run still compiles but binds the
     * wrong view. Every label, icon and guideline, both progress bars and five of the cards are
     * dropped.
     */
    public AbstractDashboardBinding(@NonNull Object component, @NonNull View root, int localFieldCount
            , @NonNull AppCompatImageButton btnBack
            , @NonNull CardView cardOne
            , @NonNull CardView cardTwo
            , @NonNull CardView cardThree
            , @NonNull CardView cardFour
            , @NonNull CardView cardFive
            , @NonNull CardView cardSix
            , @NonNull CardView cardSeven
            , @NonNull ProgressBar imageProgressBar
            , @NonNull TextView labelOne
            , @NonNull TextView textViewOne
            , @NonNull ImageView imageViewOne
            , @NonNull AppCompatImageView imageViewTwo
            , @NonNull Layer layerOne
            , @NonNull Layer layerTwo
            , @NonNull Layer layerThree
            , @NonNull Layer layerFour
            , @NonNull Layer layerFive
            , @NonNull Layer layerSix
            , @NonNull Layer layerSeven
            , @NonNull AppCompatTextView textViewTen
            , @NonNull AppCompatImageView imageViewThree
            , @NonNull Guideline guidelineBottom
            , @NonNull Guideline guidelineTop
            , @NonNull TextView labelTwo
            , @NonNull TextView textViewTwo
            , @NonNull TextView textViewThree
            , @NonNull TextView labelThree
            , @NonNull TextView textViewFour
            , @NonNull RecyclerView recyclerView
            , @NonNull ImageView iconOne
            , @NonNull TextView labelFour
            , @NonNull ImageView iconTwo
            , @NonNull TextView labelFive
            , @NonNull ImageView iconThree
            , @NonNull TextView labelSix
            , @NonNull ImageView iconFour
            , @NonNull TextView labelSeven
            , @NonNull ImageView iconFive
            , @NonNull TextView labelEight
            , @NonNull TextView labelNine
            , @NonNull TextView textViewFive
            , @NonNull TextView labelTen
            , @NonNull TextView labelEleven
            , @NonNull TextView labelTwelve
            , @NonNull ImageView imageViewFour
            , @NonNull ProgressBar progressBar
            , @NonNull AppCompatTextView textViewSix
            , @NonNull TextView textViewSeven
            , @NonNull TextView textViewEight
            , @NonNull TextView labelThirteen
            , @NonNull AppCompatTextView labelFourteen
            , @NonNull AppCompatTextView textViewNine
    ) {
        // Java runs the base constructor first: component, root and localFieldCount reach
        // ViewDataBinding unchanged, and only then are the twenty-five fields set.
        super(component, root, localFieldCount);
        this.btnBack = btnBack;
        this.cardThree = cardThree;
        this.cardSeven = cardSeven;
        this.textViewOne = textViewOne;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.layerOne = layerOne;
        this.layerTwo = layerTwo;
        this.layerThree = layerThree;
        this.layerFour = layerFour;
        this.layerFive = layerFive;
        this.layerSix = layerSix;
        this.layerSeven = layerSeven;
        this.textViewTen = textViewTen;
        this.imageViewThree = imageViewThree;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.recyclerView = recyclerView;
        this.textViewFive = textViewFive;
        this.imageViewFour = imageViewFour;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.textViewNine = textViewNine;
    }
}
