/*
 * Holds a single Button from a data-bound layout as a public final field, set once by the
 * constructor after ViewDataBinding's own setup has run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionButtonBinding extends ViewDataBinding{

    public final Button actionButton;

    public AbstractActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , View middle
        , View takeTopRecommendation
        , View tooEasy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

}
