/*
 * Binds the home dashboard. A 54-slot array filled by mapBindings holds the greeting, the
 * training-of-the-day and current-program cards, the achievements strip with its RecyclerView, the
 * statistics card and five settings rows, each with an icon, a text and a Layer. The private
 * constructor casts every slot and hands them to AbstractDashboardBinding in that class's
 * parameter order. No expressions are bound, so after construction the only state is the dirty
 * flag, set before requestRebind and cleared in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbeto.yogawl.R;

public class HomeBinding extends AbstractDashboardBinding {

    /**
     * The slot numbers are array indexes into the mapped views. They run from 1 to 53 without
     * gaps, and slot 0 is the NestedScrollView root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title_hello, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.card_training_of_the_day, 3);
        sViewsWithIds.put(R.id.title_training_of_the_day, 4);
        sViewsWithIds.put(R.id.card_training_of_the_day_program, 5);
        sViewsWithIds.put(R.id.training_of_the_day_image, 6);
        sViewsWithIds.put(R.id.title_card_training_of_the_day, 7);
        sViewsWithIds.put(R.id.layer_training_of_the_day, 8);
        sViewsWithIds.put(R.id.level_card_training_of_the_day, 9);
        sViewsWithIds.put(R.id.level_card_training_of_the_day_icon, 10);
        sViewsWithIds.put(R.id.program_time_training_of_the_day, 11);
        sViewsWithIds.put(R.id.training_of_the_day_progress_bar, 12);
        sViewsWithIds.put(R.id.card_current_program, 13);
        sViewsWithIds.put(R.id.card_current_program_view, 14);
        sViewsWithIds.put(R.id.iv_current_program_image, 15);
        // margin_start and margin_end take slots 16 and 17 here, while the achievement card maps
        // the same ids to 1 and 2, because each table is local to its own binding.
        sViewsWithIds.put(R.id.margin_start, 16);
        sViewsWithIds.put(R.id.margin_end, 17);
        sViewsWithIds.put(R.id.tv_title_card_current_program, 18);
        sViewsWithIds.put(R.id.layer_current_program, 19);
        sViewsWithIds.put(R.id.tv_level_card_current_program, 20);
        sViewsWithIds.put(R.id.iv_level_card_current_program_icon, 21);
        sViewsWithIds.put(R.id.tv_program_time_current_program, 22);
        sViewsWithIds.put(R.id.tv_title_current_program, 23);
        sViewsWithIds.put(R.id.current_program_progress_bar, 24);
        sViewsWithIds.put(R.id.card_achievements, 25);
        sViewsWithIds.put(R.id.title_achievements, 26);
        sViewsWithIds.put(R.id.btn_achievements, 27);
        sViewsWithIds.put(R.id.recyclerView_achievements, 28);
        sViewsWithIds.put(R.id.card_statistics, 29);
        sViewsWithIds.put(R.id.title_statistics, 30);
        sViewsWithIds.put(R.id.minutes_of_practice_value, 31);
        sViewsWithIds.put(R.id.minutes_of_practice_title, 32);
        sViewsWithIds.put(R.id.days_in_row_value, 33);
        sViewsWithIds.put(R.id.days_in_row_title, 34);
        sViewsWithIds.put(R.id.programs_completed_value, 35);
        sViewsWithIds.put(R.id.programs_completed_title, 36);
        sViewsWithIds.put(R.id.card_settings, 37);
        sViewsWithIds.put(R.id.title_settings, 38);
        // Settings rows are numbered by kind: icons 39 to 43, labels 44 to 48 and layers 49 to 53,
        // each in the order goals, feedback, ideas, notifications, more.
        sViewsWithIds.put(R.id.settings_goals, 39);
        sViewsWithIds.put(R.id.settings_feedback, 40);
        sViewsWithIds.put(R.id.settings_ideas, 41);
        sViewsWithIds.put(R.id.settings_notifications, 42);
        sViewsWithIds.put(R.id.settings_more, 43);
        sViewsWithIds.put(R.id.settings_goals_textview, 44);
        sViewsWithIds.put(R.id.settings_feedback_textview, 45);
        sViewsWithIds.put(R.id.settings_ideas_textview, 46);
        sViewsWithIds.put(R.id.settings_notifications_textview, 47);
        sViewsWithIds.put(R.id.settings_more_textview, 48);
        sViewsWithIds.put(R.id.layer_settings_goals, 49);
        sViewsWithIds.put(R.id.layer_settings_feedback, 50);
        sViewsWithIds.put(R.id.layer_settings_ideas, 51);
        sViewsWithIds.put(R.id.layer_settings_notification, 52);
        sViewsWithIds.put(R.id.layer_settings_more, 53);
    }

    public long dirtyFlags = -1L;

    public HomeBinding(DataBindingComponent component, View view) {
        // 54 must stay one above the highest slot, 53. Adding a view means a new map entry, a
        // larger count and a cast at the matching base-class parameter.
        this(component, view, ViewDataBinding.mapBindings(component, view, 54, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base constructor.
    private HomeBinding(DataBindingComponent component, View view, Object[] ids) {
        // Arguments follow the base class's parameter order, not slot order. Slot 27,
        // btn_achievements, comes first as an AppCompatImageButton. The settings views arrive in
        // the order feedback, goals, ideas, more, notifications, so the Layers go in as 50, 49,
        // 51, 53, 52. A slot cast to a type the layout does not use throws ClassCastException
        // here.
        super(component, view, 0, (AppCompatImageButton) ids[27], (CardView) ids[25], (CardView) ids[13],
                (CardView) ids[14], (CardView) ids[37], (CardView) ids[29], (CardView) ids[3], (CardView) ids[5],
                (ProgressBar) ids[24], (TextView) ids[34], (TextView) ids[33], (ImageView) ids[15],
                (AppCompatImageView) ids[21], (Layer) ids[19], (Layer) ids[50], (Layer) ids[49], (Layer) ids[51],
                (Layer) ids[53], (Layer) ids[52], (Layer) ids[8], (AppCompatTextView) ids[9],
                (AppCompatImageView) ids[10], (Guideline) ids[17], (Guideline) ids[16], (TextView) ids[32],
                (TextView) ids[31], (TextView) ids[11], (TextView) ids[36], (TextView) ids[35],
                (RecyclerView) ids[28], (ImageView) ids[40], (TextView) ids[45], (ImageView) ids[39],
                (TextView) ids[44], (ImageView) ids[41], (TextView) ids[46], (ImageView) ids[43], (TextView) ids[48],
                (ImageView) ids[42], (TextView) ids[47], (TextView) ids[26], (TextView) ids[7], (TextView) ids[38],
                (TextView) ids[30], (TextView) ids[4], (ImageView) ids[6], (ProgressBar) ids[12],
                (AppCompatTextView) ids[20], (TextView) ids[22], (TextView) ids[18], (TextView) ids[23],
                (AppCompatTextView) ids[1], (AppCompatTextView) ids[2]);
        ((NestedScrollView) ids[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Raised under the same lock that executeBindings and hasPendingBindings use, so the
            // pending state is seen consistently across threads.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
