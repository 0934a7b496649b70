/*
 * Turns an inflated layout's root view into the binding object for that layout. A caller passes a
 * layout resource id, and the static layoutIds table maps it to one of thirty-six local constants
 * numbered from 1. The switch in getDataBinder uses that constant to pick the layout's case, where
 * the root view's tag, compared as an exact string, decides which binding class is built. Five
 * layouts accept both a default tag and a layout-land tag and build a different class for each.
 * Resource ids missing from the table give null, and collectDependencies adds the base-adapters
 * mapper from the data binding library beside this one.
 */
package com.dalbeto.yogawl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityMainBinding;
import app.databinding.AchievementBinding;
import app.databinding.AchievementItemBinding;
import app.databinding.AchievementsListBinding;
import app.databinding.BreathingBinding;
import app.databinding.CompactPlayerBinding;
import app.databinding.ContinueDialogBinding;
import app.databinding.ContinueDialogVariantBinding;
import app.databinding.DayCardBinding;
import app.databinding.DescriptionBinding;
import app.databinding.DifficultyFilterBinding;
import app.databinding.DialogCongratsBinding;
import app.databinding.DownloaderBinding;
import app.databinding.FilterCardBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.FragmentMoreBindingImpl;
import app.databinding.FragmentPlanBinding;
import app.databinding.HomeBinding;
import app.databinding.ItemFilterBinding;
import app.databinding.ItemPlanBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.PoseCardBinding;
import app.databinding.PoseDetailFragmentBinding;
import app.databinding.PoseImageBinding;
import app.databinding.PoseItemBinding;
import app.databinding.PositionItemBinding;
import app.databinding.PracticeBinding;
import app.databinding.ProgramCardBinding;
import app.databinding.ProgramListBinding;
import app.databinding.ReasonDialogBinding;
import app.databinding.ReasonDialogCompactBinding;
import app.databinding.ResultDialogBinding;
import app.databinding.TimeDialogBinding;
import app.databinding.TitleCardBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.VideoBinding;
import app.databinding.VideoOverlayBinding;
import app.databinding.WelcomeCardBinding;
import app.databinding.WelcomeCardVariantBinding;

import util.MessageFormatter;

/**
 * Mapper for this module's layouts. All of its lookup state is the static layoutIds table, which
 * is filled once when the class loads, so getDataBinder can be called any time after that without
 * setup. Each layout constant below must appear three times: as a field, as a layoutIds entry, and
 * as a switch case. If the case is missing, the id still resolves but the switch falls through to
 * null. If the entry is missing, the id resolves to 0 and is treated as unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns the mappers the data binding runtime should also use for layouts this class does not
     * handle. Here that is one base-adapters mapper from the androidx data binding library, and a
     * new instance is made on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the one mapper added below. It is only a sizing hint,
        // and the list still grows if more are added.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Single-root lookup. It maps the resource id to a local constant, requires the view to carry
     * a tag, and returns the binding class whose expected tag equals that tag. Null is returned
     * only for ids missing from layoutIds. A known id always ends in either a new binding or an
     * exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and the local constants start
        // at 1, so 0 always means the id is not one of this module's layouts.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown ids skip the tag check entirely. A view without a tag is therefore only an error
        // when its layout id is in the table.
        if(localizedLayoutId > 0) {
            // The tag is the only thing that separates the variants of one layout. With the same
            // resource id, the default folder and the layout-land folder give different tags and
            // so lead to different binding classes.
            final Object tag = view.getTag();
            if(tag == null) {
                // This is thrown before the switch. A null tag therefore fails with this message
                // for every known layout, and never with the per-layout "invalid" message below.
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares with the literal first, as in "x".equals(tag). A tag that is not
            // a String, or a string that differs in any character, never matches and ends in that
            // case's IllegalArgumentException. No case falls through to the next, because each one
            // either returns or throws.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    // Example: for R.layout.activity_main, layoutIds gives 1, so this case runs,
                    // and a root tag of exactly "layout/activity_main_0" builds
                    // ActivityMainBinding. A tag such as "layout-land/activity_main_0" is rejected
                    // here, because this case lists only the default folder.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(mapper, view);
                    }
                    // The message passed to MessageFormatter.format is fixed text plus the tag
                    // that was received, so the failure shows which tag arrived for this layout.
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOGCONGRATS: {
                    if("layout/dialog_congrats_0".equals(tag)) {
                        return new DialogCongratsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_congrats is invalid. Received: ", tag));
                }
                // First of the five cases that accept two tags. The tag from the default folder
                // gives ReasonDialogBinding and the layout-land tag gives
                // ReasonDialogCompactBinding. Both come from the same resource id, 3 in the local
                // table.
                case LAYOUT_DIALOGPLAYERQUIT: {
                    if("layout/dialog_player_quit_0".equals(tag)) {
                        return new ReasonDialogBinding(mapper, view);
                    }
                    // The order of the two checks does not matter, because the strings differ in
                    // their folder prefix and exact equality can match at most one of them.
                    if("layout-land/dialog_player_quit_0".equals(tag)) {
                        return new ReasonDialogCompactBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_player_quit is invalid. Received: ", tag));
                }
                // Here the layout-land tag is tested first and builds
                // ContinueDialogVariantBinding. The default tag builds ContinueDialogBinding. A
                // caller must be ready for either class from this id.
                case LAYOUT_DIALOGPLAYERSUCCESS: {
                    if("layout-land/dialog_player_success_0".equals(tag)) {
                        return new ContinueDialogVariantBinding(mapper, view);
                    }
                    if("layout/dialog_player_success_0".equals(tag)) {
                        return new ContinueDialogBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_player_success is invalid. Received: ", tag));
                }
                // Same two-tag pattern: layout-land gives WelcomeCardVariantBinding and the
                // default folder gives WelcomeCardBinding.
                case LAYOUT_DIALOGPLAYERWELCOME: {
                    if("layout-land/dialog_player_welcome_0".equals(tag)) {
                        return new WelcomeCardVariantBinding(mapper, view);
                    }
                    if("layout/dialog_player_welcome_0".equals(tag)) {
                        return new WelcomeCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_player_welcome is invalid. Received: ", tag));
                }
                // From here on, each case accepts a single tag from the default folder unless it
                // tests two strings. A tag carrying any other folder prefix ends in the exception
                // for that case.
                case LAYOUT_DIALOGPOSESFILTER: {
                    if("layout/dialog_poses_filter_0".equals(tag)) {
                        return new FilterDialogBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_poses_filter is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOGPROGRAMFILTER: {
                    if("layout/dialog_program_filter_0".equals(tag)) {
                        return new DifficultyFilterBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_program_filter is invalid. Received: ", tag));
                }
                case LAYOUT_DIALOGRESTARTPROGRAM: {
                    if("layout/dialog_restart_program_0".equals(tag)) {
                        return new FilterCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_restart_program is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTACHIEVEMENTSLIST: {
                    if("layout/fragment_achievements_list_0".equals(tag)) {
                        return new AchievementsListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achievements_list is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBREATH: {
                    if("layout/fragment_breath_0".equals(tag)) {
                        return new BreathingBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_breath is invalid. Received: ", tag));
                }
                // Example: with layoutId R.layout.fragment_countdown, the lookup gives 11. The tag
                // "layout-land/fragment_countdown_0" builds VideoOverlayBinding,
                // "layout/fragment_countdown_0" builds VideoBinding, and any other tag throws.
                case LAYOUT_FRAGMENTCOUNTDOWN: {
                    if("layout-land/fragment_countdown_0".equals(tag)) {
                        return new VideoOverlayBinding(mapper, view);
                    }
                    if("layout/fragment_countdown_0".equals(tag)) {
                        return new VideoBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_countdown is invalid. Received: ", tag));
                }
                // This case builds FragmentMoreBindingImpl directly, the only case here that
                // constructs a class with the Impl suffix. A change to that class's constructor
                // therefore affects this line as well.
                case LAYOUT_FRAGMENTMORE: {
                    if("layout/fragment_more_0".equals(tag)) {
                        return new FragmentMoreBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_more is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPLAN: {
                    if("layout/fragment_plan_0".equals(tag)) {
                        return new FragmentPlanBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_plan is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPLANDETAILS: {
                    if("layout/fragment_plan_details_0".equals(tag)) {
                        return new ToolbarScreenBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_plan_details is invalid. Received: ", tag));
                }
                // Example: R.layout.fragment_player gives 15. The layout-land tag builds
                // CompactPlayerBinding and the default tag builds PlayerBinding. Code that casts
                // the result must handle both classes.
                case LAYOUT_FRAGMENTPLAYER: {
                    if("layout-land/fragment_player_0".equals(tag)) {
                        return new CompactPlayerBinding(mapper, view);
                    }
                    if("layout/fragment_player_0".equals(tag)) {
                        return new PlayerBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_player is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPOSEDETAILS: {
                    if("layout/fragment_pose_details_0".equals(tag)) {
                        return new PoseDetailFragmentBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_pose_details is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPOSESLIST: {
                    if("layout/fragment_poses_list_0".equals(tag)) {
                        return new ProgramListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_poses_list is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPRACTICE: {
                    if("layout/fragment_practice_0".equals(tag)) {
                        return new PracticeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_practice is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPRACTICEDETAILS: {
                    if("layout/fragment_practice_details_0".equals(tag)) {
                        return new ToolbarRecyclerBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_practice_details is invalid. Received: ", tag));
                }
                // Only the default-folder tag is accepted, so an added layout-land copy of this
                // layout would throw here until a branch is added for it.
                case LAYOUT_FRAGMENTPREPAREPLAYERDATA: {
                    if("layout/fragment_prepare_player_data_0".equals(tag)) {
                        return new DownloaderBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_prepare_player_data is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPROFILE: {
                    if("layout/fragment_profile_0".equals(tag)) {
                        return new HomeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_profile is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMACHIEVEMENT: {
                    if("layout/item_achievement_0".equals(tag)) {
                        return new AchievementItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_achievement is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMBENEFITCAUTION: {
                    if("layout/item_benefit_caution_0".equals(tag)) {
                        return new DescriptionBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_benefit_caution is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMFILTER: {
                    if("layout/item_filter_0".equals(tag)) {
                        return new ItemFilterBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_filter is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPLAN: {
                    if("layout/item_plan_0".equals(tag)) {
                        return new ItemPlanBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_plan is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPLANDETAILS: {
                    if("layout/item_plan_details_0".equals(tag)) {
                        return new DayCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_plan_details is invalid. Received: ", tag));
                }
                // The binding class built in each case is set only by this switch. Renaming a
                // binding class means changing its constructor call here, as well as its import at
                // the top.
                case LAYOUT_ITEMPLANDETAILSINTRO: {
                    if("layout/item_plan_details_intro_0".equals(tag)) {
                        return new ResultDialogBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_plan_details_intro is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPOSE: {
                    if("layout/item_pose_0".equals(tag)) {
                        return new PoseItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_pose is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPOSITION: {
                    if("layout/item_position_0".equals(tag)) {
                        return new PositionItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_position is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPRACTICE: {
                    if("layout/item_practice_0".equals(tag)) {
                        return new ProgramCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPRACTICEDETAIL: {
                    if("layout/item_practice_detail_0".equals(tag)) {
                        return new PoseCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_detail is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPRACTICEDETAILSINTRO: {
                    if("layout/item_practice_details_intro_0".equals(tag)) {
                        return new TitleCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_details_intro is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPROFILEACHIEV: {
                    if("layout/item_profile_achiev_0".equals(tag)) {
                        return new AchievementBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_profile_achiev is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMRELATEDPOSE: {
                    if("layout/item_related_pose_0".equals(tag)) {
                        return new PoseImageBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_related_pose is invalid. Received: ", tag));
                }
                case LAYOUT_PLAYERDIALOG: {
                    if("layout/player_dialog_0".equals(tag)) {
                        return new PlayerControlsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for player_dialog is invalid. Received: ", tag));
                }
                // This is the last local constant, 36. A new layout needs a constant after it, an
                // entry in the static block, and a case here, or it will resolve to 0 or fall
                // through to null.
                case LAYOUT_TIMEPICKERDIALOG: {
                    if("layout/time_picker_dialog_0".equals(tag)) {
                        return new TimeDialogBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for time_picker_dialog is invalid. Received: ", tag));
                }
            }
        }
        // This line is reached only when the id is missing from layoutIds, because every known
        // constant has a case that returns or throws. Null lets the caller try the mappers from
        // collectDependencies.
        return null;
    }

    // No layout binds to multiple root views; only the tag of the first view is checked.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so no tag is ever read in that
        // case.
        if(views == null || views.length == 0) {
            return null;
        }
        // This uses the same table and the same 0-for-unknown rule as the single-view overload.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read, so tags on the other elements do not affect the result.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // For a known layout, this throws if the first view has no tag. Otherwise the
                // method goes on to the final return.
                throw new RuntimeException("view must have a tag");
            }
        }
        // With any input, this overload either throws at the tag check above or returns null. It
        // never builds a binding.
        return null;
    }

    /**
     * The local constants are dense and start at 1, so 0 stays free to mean "unknown" for
     * SparseIntArray.get. Their values only need to be distinct and positive, and they are never
     * compared with resource ids.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_DIALOGCONGRATS = 2;

    private static final int LAYOUT_DIALOGPLAYERQUIT = 3;

    private static final int LAYOUT_DIALOGPLAYERSUCCESS = 4;

    private static final int LAYOUT_DIALOGPLAYERWELCOME = 5;

    private static final int LAYOUT_DIALOGPOSESFILTER = 6;

    private static final int LAYOUT_DIALOGPROGRAMFILTER = 7;

    private static final int LAYOUT_DIALOGRESTARTPROGRAM = 8;

    private static final int LAYOUT_FRAGMENTACHIEVEMENTSLIST = 9;

    private static final int LAYOUT_FRAGMENTBREATH = 10;

    /**
     * The layouts whose constant is used by a two-tag case are 3, 4, 5, 11 and 15.
     */
    private static final int LAYOUT_FRAGMENTCOUNTDOWN = 11;

    private static final int LAYOUT_FRAGMENTMORE = 12;

    private static final int LAYOUT_FRAGMENTPLAN = 13;

    private static final int LAYOUT_FRAGMENTPLANDETAILS = 14;

    private static final int LAYOUT_FRAGMENTPLAYER = 15;

    private static final int LAYOUT_FRAGMENTPOSEDETAILS = 16;

    private static final int LAYOUT_FRAGMENTPOSESLIST = 17;

    private static final int LAYOUT_FRAGMENTPRACTICE = 18;

    private static final int LAYOUT_FRAGMENTPRACTICEDETAILS = 19;

    private static final int LAYOUT_FRAGMENTPREPAREPLAYERDATA = 20;

    private static final int LAYOUT_FRAGMENTPROFILE = 21;

    private static final int LAYOUT_ITEMACHIEVEMENT = 22;

    private static final int LAYOUT_ITEMBENEFITCAUTION = 23;

    private static final int LAYOUT_ITEMFILTER = 24;

    private static final int LAYOUT_ITEMPLAN = 25;

    private static final int LAYOUT_ITEMPLANDETAILS = 26;

    private static final int LAYOUT_ITEMPLANDETAILSINTRO = 27;

    private static final int LAYOUT_ITEMPOSE = 28;

    private static final int LAYOUT_ITEMPOSITION = 29;

    private static final int LAYOUT_ITEMPRACTICE = 30;

    private static final int LAYOUT_ITEMPRACTICEDETAIL = 31;

    private static final int LAYOUT_ITEMPRACTICEDETAILSINTRO = 32;

    private static final int LAYOUT_ITEMPROFILEACHIEV = 33;

    private static final int LAYOUT_ITEMRELATEDPOSE = 34;

    private static final int LAYOUT_PLAYERDIALOG = 35;

    /**
     * The highest constant, 36, equals both the number of switch cases and the capacity passed to
     * layoutIds.
     */
    private static final int LAYOUT_TIMEPICKERDIALOG = 36;

    // Maps layout resource ids to the local layout constants above.
    public static final SparseIntArray layoutIds = new SparseIntArray(36);

    static {
        // Keys are the R.layout resource ids and values are the local constants above. Reversing
        // them would make every real id look up as 0, and so as unknown.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.dialog_congrats, LAYOUT_DIALOGCONGRATS);
        layoutIds.put(R.layout.dialog_player_quit, LAYOUT_DIALOGPLAYERQUIT);
        layoutIds.put(R.layout.dialog_player_success, LAYOUT_DIALOGPLAYERSUCCESS);
        layoutIds.put(R.layout.dialog_player_welcome, LAYOUT_DIALOGPLAYERWELCOME);
        layoutIds.put(R.layout.dialog_poses_filter, LAYOUT_DIALOGPOSESFILTER);
        layoutIds.put(R.layout.dialog_program_filter, LAYOUT_DIALOGPROGRAMFILTER);
        layoutIds.put(R.layout.dialog_restart_program, LAYOUT_DIALOGRESTARTPROGRAM);
        layoutIds.put(R.layout.fragment_achievements_list, LAYOUT_FRAGMENTACHIEVEMENTSLIST);
        layoutIds.put(R.layout.fragment_breath, LAYOUT_FRAGMENTBREATH);
        layoutIds.put(R.layout.fragment_countdown, LAYOUT_FRAGMENTCOUNTDOWN);
        layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        layoutIds.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
        layoutIds.put(R.layout.fragment_plan_details, LAYOUT_FRAGMENTPLANDETAILS);
        layoutIds.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
        layoutIds.put(R.layout.fragment_pose_details, LAYOUT_FRAGMENTPOSEDETAILS);
        layoutIds.put(R.layout.fragment_poses_list, LAYOUT_FRAGMENTPOSESLIST);
        // The key and value on each line must match in name. Pairing a resource id with another
        // layout's constant would send that layout to the wrong switch case, where its tag fails
        // to match and an exception is thrown.
        layoutIds.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
        layoutIds.put(R.layout.fragment_practice_details, LAYOUT_FRAGMENTPRACTICEDETAILS);
        layoutIds.put(R.layout.fragment_prepare_player_data, LAYOUT_FRAGMENTPREPAREPLAYERDATA);
        layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        layoutIds.put(R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
        layoutIds.put(R.layout.item_benefit_caution, LAYOUT_ITEMBENEFITCAUTION);
        layoutIds.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        layoutIds.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
        layoutIds.put(R.layout.item_plan_details, LAYOUT_ITEMPLANDETAILS);
        layoutIds.put(R.layout.item_plan_details_intro, LAYOUT_ITEMPLANDETAILSINTRO);
        layoutIds.put(R.layout.item_pose, LAYOUT_ITEMPOSE);
        layoutIds.put(R.layout.item_position, LAYOUT_ITEMPOSITION);
        layoutIds.put(R.layout.item_practice, LAYOUT_ITEMPRACTICE);
        layoutIds.put(R.layout.item_practice_detail, LAYOUT_ITEMPRACTICEDETAIL);
        layoutIds.put(R.layout.item_practice_details_intro, LAYOUT_ITEMPRACTICEDETAILSINTRO);
        layoutIds.put(R.layout.item_profile_achiev, LAYOUT_ITEMPROFILEACHIEV);
        layoutIds.put(R.layout.item_related_pose, LAYOUT_ITEMRELATEDPOSE);
        layoutIds.put(R.layout.player_dialog, LAYOUT_PLAYERDIALOG);
        // This is the last entry. Its constant, 36, must have a matching case, which is
        // LAYOUT_TIMEPICKERDIALOG in getDataBinder.
        layoutIds.put(R.layout.time_picker_dialog, LAYOUT_TIMEPICKERDIALOG);
    }
}
