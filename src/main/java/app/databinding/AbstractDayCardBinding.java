/*
 * Exposes three views of a plan day card as typed final fields: the status icon, the day title and
 * the duration text. A subclass passes the views it finds in the layout to the constructor, which
 * keeps three of them. The inflate method builds the card from the item_plan_details layout, with
 * or without attaching it to the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

/**
 * One day of a plan: the day's title, its duration and the status icon. The bottom container is
 * accepted but not stored.
 */
public abstract class AbstractDayCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView dayTitleText;

    @NonNull
    public final AppCompatTextView durationText;

    public AbstractDayCardBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView iconForward
            , ConstraintLayout linearBottom
            , AppCompatTextView tvDay
            , AppCompatTextView tvMinutes
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = iconForward;
        this.dayTitleText = tvDay;
        this.durationText = tvMinutes;
    }

    /**
     * DataBindingUtil returns the binding made for that layout. If that binding is not of this
     * type, the implicit cast throws ClassCastException here.
     */
    public static AbstractDayCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_plan_details, root, attachToRoot);
    }
}
