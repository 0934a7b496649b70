/*
 * Starts the Adjust analytics SDK when the app process is created and sends tap and screen events
 * to it, each event named by one of the token constants in the companion object. onCreate builds
 * an AdjustConfig whose listeners only write results to the log, hands it to Adjust, then
 * registers LifecycleCallbacks, which keep a shared count of resumed activities and forward each
 * resume and pause to Adjust. Callers go through track, which forwards to trackEventt on the
 * stored tracker; trackEventt reads the shared count to decide whether to wrap the event in its
 * own resume and pause. Adjust.onCreate must have run, and tracker must be set, before the first
 * track call.
 */
package com.dalbeto.yogawl.modules

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import app.yoga.core.prefs.AppPrefs

/**
 * Android creates this class once per process, before any activity, when it is named as the
 * application class in the manifest, and then calls onCreate on the main thread. Static callers
 * never see this instance directly; they reach it only through the companion's tracker reference,
 * so that reference and this object are what tie track calls to the SDK set up here.
 */
class EventTracker : Application() {


    /**
     * Becomes true only as the last step of onCreate, after Adjust.onCreate and the callback
     * registration have both returned; if either of them throws, it stays false. It belongs to
     * this instance, so it reports the state of the companion's tracker only when tracker holds
     * this same object.
     */
    var inited: Boolean = false

    /**
     * Static state shared by the whole process: the tracker reference, the resumed-activity count,
     * the Adjust settings, every event token and OPTIONS_EVENTS. Any class can call
     * EventTracker.track with a constant from here without holding an instance.
     */
    companion object {
        /**
         * Receiver of every track call. Being lateinit, reading it before it is assigned throws
         * UninitializedPropertyAccessException, so the assignment has to happen before the first
         * event is tracked. Whichever EventTracker is stored here, its trackEventt reads the same
         * static resumedActivities counter, so the foreground decision is process-wide.
         */
        lateinit var tracker: EventTracker
        // Number of activities currently between onResume and onPause.
        @Volatile
        private var resumedActivities = 0
        /**
         * Static entry point for one event. Both lists default to null, so track(PROGRAMS_TAP)
         * sends the bare token with no callback parameters. With lists, entries pair by index:
         * track(ONBOARD_AGE_CONTINUE_TAP, listOf(ONBOARD_AGE_CONTINUE_TAP_PARAMETER),
         * listOf("30")) sends one event carrying the pair age=30. Nothing comes back to the
         * caller; whether Adjust accepted the event shows up only in the log, through the
         * listeners set in onCreate.
         */
        fun track(token: String, parameter: List<String>? = null, value: List<String>? = null) {
            // The return hands back trackEventt's Unit result, so it only ends the call; token and
            // both lists pass through unchanged, defaults included.
            return tracker.trackEventt(token, parameter, value)
        }

        /**
         * Read once, in onCreate, as the app token of the AdjustConfig; every session and event
         * the SDK sends from this process goes out under it, so all the event tokens below must be
         * ones set up for this same app in Adjust.
         */
        private const val appToken = "YOUR_ADJUST_APP_TOKEN" // replace with your Adjust app token
        /**
         * Fixed to the SDK's production environment, so traffic from every build is reported as
         * production data rather than sandbox data. This constant is the only place in the class
         * where the environment is chosen.
         */
        private const val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

        /**
         * Event tokens for the current body type onboarding step: continue, back and three option
         * buttons. Each string is passed unchanged to AdjustEvent as its token. The three BUTTON
         * tokens are also the values OPTIONS_EVENTS gives for LEAN, CURVE and MUSCULAR, so
         * changing one here changes what that map sends as well.
         */
        const val ONBOARD_CURRENTBODYTYPE_CONTINUE_TAP = "v1u6ls"
        const val ONBOARD_CURRENTBODYTYPE_BACK_TAP = "xzpk6f"
        const val ONBOARD_CURRENTBODYTYPE_BUTTONONE_TAP = "td0lgq"
        const val ONBOARD_CURRENTBODYTYPE_BUTTONTWO_TAP = "jyq64g"
        const val ONBOARD_CURRENTBODYTYPE_BUTTONTHREE_TAP = "bzhp4n"

        /**
         * Boost energy step: only the continue and back taps have tokens; the step has no option
         * buttons here.
         */
        const val ONBOARD_BOOSTENERGY_CONTINUE_TAP = "3jkghr"
        const val ONBOARD_BOOSTENERGY_BACK_TAP = "8z6ve0"

        /**
         * Get rid of stress step, with the same two-token pattern as the boost energy step.
         */
        const val ONBOARD_GETRIDOFSTRESS_CONTINUE_TAP = "8agdt2"
        const val ONBOARD_GETRIDOFSTRESS_BACK_TAP = "epgft3"

        /**
         * Allow tracking step: continue and back taps only.
         */
        const val ONBOARD_ALLOWTRACKING_CONTINUE_TAP = "rqpwu3"
        const val ONBOARD_ALLOWTRACKING_BACK_TAP = "7xo22w"

        /**
         * Flexibility step. BUTTONONE to BUTTONTHREE are the OPTIONS_EVENTS values for BEGINNER_F,
         * INTERMEDIATE_F and ADVANCED_F in that order, which keeps them apart from the stamina
         * levels that use the same words without the suffix.
         */
        const val ONBOARD_FLEXIBILITY_CONTINUE_TAP = "42g4tc"
        const val ONBOARD_FLEXIBILITY_BACK_TAP = "42rrdo"
        const val ONBOARD_FLEXIBILITY_BUTTONONE_TAP = "m9ilvo"
        const val ONBOARD_FLEXIBILITY_BUTTONTWO_TAP = "hrd6zb"
        const val ONBOARD_FLEXIBILITY_BUTTONTHREE_TAP = "9t0rg9"

        /**
         * Target body type step. Its three buttons are reached from LEAN_T, CURVE_T and MUSCULAR_T
         * in OPTIONS_EVENTS, so a target choice never sends a current body type token even though
         * the choices share names.
         */
        const val ONBOARD_TARGETBODYTYPE_CONTINUE_TAP = "miyx8g"
        const val ONBOARD_TARGETBODYTYPE_BACK_TAP = "4a6s63"
        const val ONBOARD_TARGETBODYTYPE_BUTTONONE_TAP = "qzslla"
        const val ONBOARD_TARGETBODYTYPE_BUTTONTWO_TAP = "yjhkr3"
        const val ONBOARD_TARGETBODYTYPE_BUTTONTHREE_TAP = "22kkp1"

        /**
         * Fitter step: two option buttons and back, with no continue token, unlike most steps in
         * this list.
         */
        const val ONBOARD_FITTER_BUTTONONE_TAP = "89ylpv"
        const val ONBOARD_FITTER_BUTTONTWO_TAP = "mqov95"
        const val ONBOARD_FITTER_BACK_TAP = "mv68w1"

        /**
         * Problem areas step: continue, back and five option buttons, mapped in order from ARMS,
         * LEGS, STOMACH, WAIST and BACK in OPTIONS_EVENTS.
         */
        const val ONBOARD_PROBLEMAREAS_CONTINUE_TAP = "n8boi6"
        const val ONBOARD_PROBLEMAREAS_BACK_TAP = "o5m6zm"
        const val ONBOARD_PROBLEMAREAS_BUTTONONE_TAP = "ofk145"
        const val ONBOARD_PROBLEMAREAS_BUTTONTWO_TAP = "v36mio"
        const val ONBOARD_PROBLEMAREAS_BUTTONTHREE_TAP = "pgtk8p"
        const val ONBOARD_PROBLEMAREAS_BUTTONFOUR_TAP = "80g5l4"
        const val ONBOARD_PROBLEMAREAS_BUTTONFIVE_TAP = "ywlz89"

        /**
         * Correct data step: one token for each field tap (height, age, current weight, target
         * weight), one for each unit tap (the TYPE tokens), plus continue and back; no parameter
         * keys are defined for this step.
         */
        const val ONBOARD_CORRECTDATA_HEIGHT_TAP = "9rvike"
        const val ONBOARD_CORRECTDATA_HEIGHTTYPE_TAP = "b0vyrp"
        const val ONBOARD_CORRECTDATA_AGE_TAP = "f67jjj"
        const val ONBOARD_CORRECTDATA_CURRENTWEIGHT_TAP = "mshu3s"
        const val ONBOARD_CORRECTDATA_CURRENTWEIGHTTYPE_TAP = "fpm4q8"
        const val ONBOARD_CORRECTDATA_TARGETWEIGHT_TAP = "k20pov"
        const val ONBOARD_CORRECTDATA_TARGETWEIGHTTYPE_TAP = "c11cqu"
        const val ONBOARD_CORRECTDATA_CONTINUE_TAP = "hn94a3"
        const val ONBOARD_CORRECTDATA_BACK_TAP = "pwhuq8"

        /**
         * Lose weight plan step: only continue has a token.
         */
        const val ONBOARD_LOSEWEIGHTPLAN_CONTINUE_TAP = "2gwo6i"

        /**
         * Fitness level step: continue, back and three option buttons. These buttons are not
         * values in OPTIONS_EVENTS, so code that tracks them has to pass the token itself.
         */
        const val ONBOARD_FITNESSLEVEL_CONTINUE_TAP = "pac6ak"
        const val ONBOARD_FITNESSLEVEL_BACK_TAP = "d8zfdn"
        const val ONBOARD_FITNESSLEVEL_BUTTONONE_TAP = "vl9ck8"
        const val ONBOARD_FITNESSLEVEL_BUTTONTWO_TAP = "9reiee"
        const val ONBOARD_FITNESSLEVEL_BUTTONTHREE_TAP = "1wsbbs"


        /**
         * Stay in shape step: continue and back only.
         */
        const val ONBOARD_STAYINSHAPE_CONTINUE_TAP= "j9xeny"
        const val ONBOARD_STAYINSHAPE_BACK_TAP= "l7nyhg"

        /**
         * Physically active step: four option buttons, the OPTIONS_EVENTS values for NOT_AT_ALL,
         * I_WALK_AT_LEAST, I_WALK_A_LOT and VERY_ACTIVE in that order.
         */
        const val ONBOARD_PHYSICALLYACTIVE_CONTINUE_TAP= "2wzqkl"
        const val ONBOARD_PHYSICALLYACTIVE_BACK_TAP= "iup0mt"
        const val ONBOARD_PHYSICALLYACTIVE_BUTTONONE_TAP= "agbp0c"
        const val ONBOARD_PHYSICALLYACTIVE_BUTTONTWO_TAP= "5q9y0i"
        const val ONBOARD_PHYSICALLYACTIVE_BUTTONTHREE_TAP= "oxs86w"
        const val ONBOARD_PHYSICALLYACTIVE_BUTTONFOUR_TAP= "yr7xd3"

        /**
         * Walk step: its three buttons are the OPTIONS_EVENTS values for LESS_HOUR, RANGE1_2HR and
         * MORE_2HR.
         */
        const val ONBOARD_WALK_CONTINUE_TAP= "5mb8j2"
        const val ONBOARD_WALK_BACK_TAP= "nljvfl"
        const val ONBOARD_WALK_BUTTONONE_TAP= "719r49"
        const val ONBOARD_WALK_BUTTONTWO_TAP= "bm4mta"
        const val ONBOARD_WALK_BUTTONTHREE_TAP= "hpubf0"

        /**
         * Touch the floor step: continue, back and three buttons, none of them in OPTIONS_EVENTS.
         */
        const val ONBOARD_TOUCHTHEFLOOR_CONTINUE_TAP= "qb2mh6"
        const val ONBOARD_TOUCHTHEFLOOR_BACK_TAP= "du5ado"
        const val ONBOARD_TOUCHTHEFLOOR_BUTTONONE_TAP= "t6sp31"
        const val ONBOARD_TOUCHTHEFLOOR_BUTTONTWO_TAP= "iuseuj"
        const val ONBOARD_TOUCHTHEFLOOR_BUTTONTHREE_TAP= "onlrt5"

        /**
         * Squates step: continue, back and four buttons, none of them in OPTIONS_EVENTS.
         */
        const val ONBOARD_SQUATES_CONTINUE_TAP= "9dddkm"
        const val ONBOARD_SQUATES_BACK_TAP= "g4b5xf"
        const val ONBOARD_SQUATES_BUTTONONE_TAP= "ssu71l"
        const val ONBOARD_SQUATES_BUTTONTWO_TAP= "4jk7m4"
        const val ONBOARD_SQUATES_BUTTONTHREE_TAP= "21tjl2"
        const val ONBOARD_SQUATES_BUTTONFOUR_TAP= "q8shy2"

        /**
         * Stamina step: BEGINNER, INTERMEDIATE and ADVANCED in OPTIONS_EVENTS map to these three
         * buttons; the flexibility step uses the _F options for its own buttons.
         */
        const val ONBOARD_STAMINA_CONTINUE_TAP= "izbt7c"
        const val ONBOARD_STAMINA_BACK_TAP= "x2lr17"
        const val ONBOARD_STAMINA_BUTTONONE_TAP= "8xrdwl"
        const val ONBOARD_STAMINA_BUTTONTWO_TAP= "fvfy10"
        const val ONBOARD_STAMINA_BUTTONTHREE_TAP= "g2h3e6"

        /**
         * Sleep step: two option buttons and back, no continue token, and no OPTIONS_EVENTS
         * entries.
         */
        const val ONBOARD_SLEEP_BUTTONONE_TAP= "j4u15i"
        const val ONBOARD_SLEEP_BUTTONTWO_TAP= "x5z6ox"
        const val ONBOARD_SLEEP_BACK_TAP= "pbe03u"

        /**
         * Goals step: continue, back and five buttons, mapped in order from ENERGY, HEALTHY_SLEEP,
         * STRETCHING, CALM and BEAUTIFUL_P in OPTIONS_EVENTS.
         */
        const val ONBOARD_GOALS_CONTINUE_TAP= "cknnnl"
        const val ONBOARD_GOALS_BACK_TAP= "xecvyc"
        const val ONBOARD_GOALS_BUTTONONE_TAP= "hvea6w"
        const val ONBOARD_GOALS_BUTTONTWO_TAP= "urxw0s"
        const val ONBOARD_GOALS_BUTTONTHREE_TAP= "j6n7sl"
        const val ONBOARD_GOALS_BUTTONFOUR_TAP= "1pbp7o"
        const val ONBOARD_GOALS_BUTTONFIVE_TAP= "m6lj3a"

        /**
         * Relaxed step: same shape as the sleep step, two buttons and back.
         */
        const val ONBOARD_RELAXED_BUTTONONE_TAP= "89t7pn"
        const val ONBOARD_RELAXED_BUTTONTWO_TAP= "n0n3h8"
        const val ONBOARD_RELAXED_BACK_TAP= "duznii"

        /**
         * Height step. Its continue token is the one event in this group with a matching parameter
         * key defined right after it.
         */
        const val ONBOARD_HEIGHT_CONTINUE_TAP= "fic0g6"
        const val ONBOARD_HEIGHT_BACK_TAP= "1a63z3"
        /**
         * A plain key string, not an event token. It fits the parameter list of track, with the
         * entered value at the same index in the value list:
         * listOf(ONBOARD_HEIGHT_CONTINUE_TAP_PARAMETER) with listOf("175") gives the continue
         * event the callback parameter height=175.
         */
        const val ONBOARD_HEIGHT_CONTINUE_TAP_PARAMETER = "height"

        /**
         * Age step: continue and back tokens, followed by its own parameter key.
         */
        const val ONBOARD_AGE_CONTINUE_TAP= "cwx445"
        const val ONBOARD_AGE_BACK_TAP= "a6af3y"
        /**
         * Key for the age value, used at the same list index as that value, in the same way as the
         * height key.
         */
        const val ONBOARD_AGE_CONTINUE_TAP_PARAMETER = "age"

        /**
         * Current weight step: continue and back tokens plus a parameter key.
         */
        const val ONBOARD_CURRENTWEIGHT_CONTINUE_TAP= "gxl7ch"
        const val ONBOARD_CURRENTWEIGHT_BACK_TAP= "cmpr7l"
        /**
         * Key for the current weight value, paired by index with the value list like the other
         * keys.
         */
        const val ONBOARD_CURRENTWEIGHT_CONTINUE_TAP_PARAMETER = "currentweight"

        /**
         * Target weight step: continue and back tokens plus a parameter key.
         */
        const val ONBOARD_TARGETWEIGHT_CONTINUE_TAP= "vtbkik"
        const val ONBOARD_TARGETWEIGHT_BACK_TAP= "pd7pdl"
        /**
         * Key for the target weight value, paired by index with the value list like the other
         * keys.
         */
        const val ONBOARD_TARGETWEIGHT_CONTINUE_TAP_PARAMETER = "targetweight"

        /**
         * Purchase screen: close, subscribe later, continue, restore purchases, terms of service,
         * privacy policy and back taps, plus three option buttons.
         */
        const val ONBOARD_PURCHASE_XBUTTON_TAP= "mmc4dm"
        const val ONBOARD_PURCHASE_SUBSCRIBELATER_TAP= "imqfq8"
        const val ONBOARD_PURCHASE_CONTINUE_TAP= "ram4nu"
        const val ONBOARD_PURCHASE_RESTOREPURCHASES_TAP= "ru7vuz"
        const val ONBOARD_PURCHASE_TERMSOFSERVICE_TAP= "d2zgxz"
        const val ONBOARD_PURCHASE_PRIVACYPOLICY_TAP= "opucfh"
        const val ONBOARD_PURCHASE_BACK_TAP= "dltpvy"
        const val ONBOARD_PURCHASE_BUTTONONE_TAP= "1gu230"
        const val ONBOARD_PURCHASE_BUTTONTWO_TAP= "fxug1s"
        const val ONBOARD_PURCHASE_BUTTONTHREE_TAP= "j7sq64"

        /**
         * Programs tab tap. The groups after it cover three program families, complex, custom and
         * simple, each with its own tab token.
         */
        const val PROGRAMS_TAP="xju8ki"
        /**
         * Tap on the complex programs tab.
         */
        const val PROGRAMS_COMPLEX_TAP="3tf7a0"
        /**
         * Each complex program has the same nine tokens: open, back, start, start again with its
         * yes and close answers, day tap, finish screen shown (an _OPEN event rather than a tap)
         * and save on the finish screen.
         */
        const val PROGRAMS_COMPLEX_P1M_TAP="3cz7t1"
        const val PROGRAMS_COMPLEX_P1M_BACK_TAP="wqlzbf"
        const val PROGRAMS_COMPLEX_P1M_START_TAP="uxepz7"
        const val PROGRAMS_COMPLEX_P1M_STARTAGAIN_TAP="tv2270"
        const val PROGRAMS_COMPLEX_P1M_STARTAGAIN_YES_TAP="q57qki"
        const val PROGRAMS_COMPLEX_P1M_STARTAGAIN_CLOSE_TAP="92emah"
        const val PROGRAMS_COMPLEX_P1M_DAY_TAP="kv3nhe"
        const val PROGRAMS_COMPLEX_P1M_FINISH_OPEN="p7fiff"
        const val PROGRAMS_COMPLEX_P1M_FINISH_SAVE_TAP="dpq5dd"

        /**
         * Second complex program, same nine-token layout.
         */
        const val PROGRAMS_COMPLEX_P2M_TAP="rsx0ly"
        const val PROGRAMS_COMPLEX_P2M_BACK_TAP="9noapd"
        const val PROGRAMS_COMPLEX_P2M_START_TAP="7hqjy3"
        const val PROGRAMS_COMPLEX_P2M_STARTAGAIN_TAP="ddjv2b"
        const val PROGRAMS_COMPLEX_P2M_STARTAGAIN_YES_TAP="q8no93"
        const val PROGRAMS_COMPLEX_P2M_STARTAGAIN_CLOSE_TAP="9sbi8a"
        const val PROGRAMS_COMPLEX_P2M_DAY_TAP="6fn4l0"
        const val PROGRAMS_COMPLEX_P2M_FINISH_OPEN="e8b8xj"
        const val PROGRAMS_COMPLEX_P2M_FINISH_SAVE_TAP="z4lpcw"

        /**
         * Next complex program, same nine-token layout.
         */
        const val PROGRAMS_COMPLEX_P4M_TAP="r5tymi"
        const val PROGRAMS_COMPLEX_P4M_BACK_TAP="z42ecr"
        const val PROGRAMS_COMPLEX_P4M_START_TAP="cvf5fe"
        const val PROGRAMS_COMPLEX_P4M_STARTAGAIN_TAP="aeae76"
        const val PROGRAMS_COMPLEX_P4M_STARTAGAIN_YES_TAP="w4m9x4"
        const val PROGRAMS_COMPLEX_P4M_STARTAGAIN_CLOSE_TAP="o3mk50"
        const val PROGRAMS_COMPLEX_P4M_DAY_TAP="4xbfq9"
        const val PROGRAMS_COMPLEX_P4M_FINISH_OPEN="tau3cn"
        const val PROGRAMS_COMPLEX_P4M_FINISH_SAVE_TAP="2fu40n"

        const val PROGRAMS_COMPLEX_P7M_TAP="gkv01z"
        const val PROGRAMS_COMPLEX_P7M_BACK_TAP="qy4wky"
        const val PROGRAMS_COMPLEX_P7M_START_TAP="sbg9ur"
        const val PROGRAMS_COMPLEX_P7M_STARTAGAIN_TAP="72e09q"
        const val PROGRAMS_COMPLEX_P7M_STARTAGAIN_YES_TAP="cbc2jg"
        const val PROGRAMS_COMPLEX_P7M_STARTAGAIN_CLOSE_TAP="aw9hpc"
        const val PROGRAMS_COMPLEX_P7M_DAY_TAP="6ko4fa"
        const val PROGRAMS_COMPLEX_P7M_FINISH_OPEN="yz4s6h"
        const val PROGRAMS_COMPLEX_P7M_FINISH_SAVE_TAP="l8l7xr"

        const val PROGRAMS_COMPLEX_P8M_TAP="r7687e"
        const val PROGRAMS_COMPLEX_P8M_BACK_TAP="82a8rs"
        const val PROGRAMS_COMPLEX_P8M_START_TAP="iumdoy"
        const val PROGRAMS_COMPLEX_P8M_STARTAGAIN_TAP="smt2c2"
        const val PROGRAMS_COMPLEX_P8M_STARTAGAIN_YES_TAP="dl4jvg"
        const val PROGRAMS_COMPLEX_P8M_STARTAGAIN_CLOSE_TAP="nitwdx"
        const val PROGRAMS_COMPLEX_P8M_DAY_TAP="smxvx1"
        const val PROGRAMS_COMPLEX_P8M_FINISH_OPEN="5x4qmi"
        const val PROGRAMS_COMPLEX_P8M_FINISH_SAVE_TAP="z0mfhx"

        const val PROGRAMS_COMPLEX_P9M_TAP="2fqv5k"
        const val PROGRAMS_COMPLEX_P9M_BACK_TAP="lvrab3"
        const val PROGRAMS_COMPLEX_P9M_START_TAP="87l5tv"
        const val PROGRAMS_COMPLEX_P9M_STARTAGAIN_TAP="j6qr2n"
        const val PROGRAMS_COMPLEX_P9M_STARTAGAIN_YES_TAP="a2fiip"
        const val PROGRAMS_COMPLEX_P9M_STARTAGAIN_CLOSE_TAP="4kqe8k"
        const val PROGRAMS_COMPLEX_P9M_DAY_TAP="tivwz8"
        const val PROGRAMS_COMPLEX_P9M_FINISH_OPEN="y6rvfu"
        const val PROGRAMS_COMPLEX_P9M_FINISH_SAVE_TAP="ob0u8m"

        const val PROGRAMS_COMPLEX_P10M_TAP="lliro2"
        const val PROGRAMS_COMPLEX_P10M_BACK_TAP="pieyh8"
        const val PROGRAMS_COMPLEX_P10M_START_TAP="twhgse"
        const val PROGRAMS_COMPLEX_P10M_STARTAGAIN_TAP="y5defn"
        const val PROGRAMS_COMPLEX_P10M_STARTAGAIN_YES_TAP="r6in1m"
        const val PROGRAMS_COMPLEX_P10M_STARTAGAIN_CLOSE_TAP="g14cr5"
        const val PROGRAMS_COMPLEX_P10M_DAY_TAP="yj9w9p"
        const val PROGRAMS_COMPLEX_P10M_FINISH_OPEN="gjbe34"
        const val PROGRAMS_COMPLEX_P10M_FINISH_SAVE_TAP="qqh1lq"

        /**
         * Tap on the custom programs tab.
         */
        const val PROGRAMS_CUSTOM_TAP="a6y7do"
        /**
         * Opens a new custom program.
         */
        const val PROGRAMS_CUSTOM_NEW_TAP="l4vnbs"
        /**
         * Filter taps for the new custom program: balance, lying down, standing and sitting.
         */
        const val PROGRAMS_CUSTOM_NEW_BALANCE_TAP="l2mc3m"
        const val PROGRAMS_CUSTOM_NEW_LYINGDOWN_TAP="mtdovd"
        const val PROGRAMS_CUSTOM_NEW_STANDING_TAP="k1tzqq"
        const val PROGRAMS_CUSTOM_NEW_SITTING_TAP="5ilah4"

        /**
         * Editor actions for a new custom program: back, add loop, undo, done with its close, save
         * and text box taps, close loop, shrink, expand, scroll, and the name dialog with its own
         * close, save and text box taps.
         */
        const val PROGRAMS_CUSTOM_NEW_BACK_TAP="xlecp0"
        const val PROGRAMS_CUSTOM_NEW_ADDLOOP_TAP="vv4otq"
        const val PROGRAMS_CUSTOM_NEW_UNDO_TAP="dq1sf5"
        const val PROGRAMS_CUSTOM_NEW_DONE_TAP="ftvyz7"
        const val PROGRAMS_CUSTOM_NEW_DONE_CLOSE_TAP="jvo1eo"
        const val PROGRAMS_CUSTOM_NEW_DONE_SAVE_TAP="wny1nx"
        const val PROGRAMS_CUSTOM_NEW_DONE_TEXTBOX_TAP="qzqi7a"
        const val PROGRAMS_CUSTOM_NEW_CLOSELOOP_TAP="4vfo4p"
        const val PROGRAMS_CUSTOM_NEW_SHRINK_TAP="720les"
        const val PROGRAMS_CUSTOM_NEW_EXPAND_TAP="v6w5nb"
        const val PROGRAMS_CUSTOM_NEW_SCROLL="vevkse"
        const val PROGRAMS_CUSTOM_NEW_NAME_TAP="7gi3a9"
        const val PROGRAMS_CUSTOM_NEW_NAME_CLOSE_TAP="mmrzqk"
        const val PROGRAMS_CUSTOM_NEW_NAME_SAVE_TAP="mot3ui"
        const val PROGRAMS_CUSTOM_NEW_NAME_TEXTBOX_TAP="iecggv"

        /**
         * The all filter, beside the four category filters defined above.
         */
        const val PROGRAMS_CUSTOM_NEW_ALL_TAP="wr97ub"

        /**
         * Pose tokens, four per pose suffix: select the pose, open its duration, close the
         * duration, save the duration. A new pose needs all four, and each must be distinct from
         * every other token in this object.
         */
        const val PROGRAMS_CUSTOM_NEW_POSE_N1_TAP="pdk8wa"
        const val PROGRAMS_CUSTOM_NEW_POSE_N1_DURATION_TAP="6rz52z"
        const val PROGRAMS_CUSTOM_NEW_POSE_N1_DURATION_CLOSE_TAP="dtrpey"
        const val PROGRAMS_CUSTOM_NEW_POSE_N1_DURATION_SAVE_TAP="rdzz48"
        const val PROGRAMS_CUSTOM_NEW_POSE_N2_TAP="twmpny"
        const val PROGRAMS_CUSTOM_NEW_POSE_N2_DURATION_TAP="c235gv"
        const val PROGRAMS_CUSTOM_NEW_POSE_N2_DURATION_CLOSE_TAP="wyijos"
        const val PROGRAMS_CUSTOM_NEW_POSE_N2_DURATION_SAVE_TAP="d2hlwz"
        const val PROGRAMS_CUSTOM_NEW_POSE_N3_TAP="12mhpx"
        const val PROGRAMS_CUSTOM_NEW_POSE_N3_DURATION_TAP="34kv4m"
        const val PROGRAMS_CUSTOM_NEW_POSE_N3_DURATION_CLOSE_TAP="ukpli7"
        const val PROGRAMS_CUSTOM_NEW_POSE_N3_DURATION_SAVE_TAP="y0c1yy"
        const val PROGRAMS_CUSTOM_NEW_POSE_N4_TAP="co6v4g"
        const val PROGRAMS_CUSTOM_NEW_POSE_N4_DURATION_TAP="nz1wm3"
        const val PROGRAMS_CUSTOM_NEW_POSE_N4_DURATION_CLOSE_TAP="u8psg4"
        const val PROGRAMS_CUSTOM_NEW_POSE_N4_DURATION_SAVE_TAP="qlfm3x"
        const val PROGRAMS_CUSTOM_NEW_POSE_N5_TAP="merigi"
        const val PROGRAMS_CUSTOM_NEW_POSE_N5_DURATION_TAP="phfeoz"
        const val PROGRAMS_CUSTOM_NEW_POSE_N5_DURATION_CLOSE_TAP="56ps8f"
        const val PROGRAMS_CUSTOM_NEW_POSE_N5_DURATION_SAVE_TAP="x8p7u7"
        const val PROGRAMS_CUSTOM_NEW_POSE_N6_TAP="6ka2xa"
        const val PROGRAMS_CUSTOM_NEW_POSE_N6_DURATION_TAP="6rgfiy"
        const val PROGRAMS_CUSTOM_NEW_POSE_N6_DURATION_CLOSE_TAP="mge6rx"
        const val PROGRAMS_CUSTOM_NEW_POSE_N6_DURATION_SAVE_TAP="7nwfnh"
        const val PROGRAMS_CUSTOM_NEW_POSE_N7_TAP="dfcbhq"
        const val PROGRAMS_CUSTOM_NEW_POSE_N7_DURATION_TAP="emfexv"
        const val PROGRAMS_CUSTOM_NEW_POSE_N7_DURATION_CLOSE_TAP="gyvtl4"
        const val PROGRAMS_CUSTOM_NEW_POSE_N7_DURATION_SAVE_TAP="e07kc4"
        const val PROGRAMS_CUSTOM_NEW_POSE_N8_TAP="gtu3jz"
        const val PROGRAMS_CUSTOM_NEW_POSE_N8_DURATION_TAP="qev1zo"
        const val PROGRAMS_CUSTOM_NEW_POSE_N8_DURATION_CLOSE_TAP="r3vdgy"
        const val PROGRAMS_CUSTOM_NEW_POSE_N8_DURATION_SAVE_TAP="z3e995"
        const val PROGRAMS_CUSTOM_NEW_POSE_N9_TAP="a9sjdg"
        const val PROGRAMS_CUSTOM_NEW_POSE_N9_DURATION_TAP="qfx0jr"
        const val PROGRAMS_CUSTOM_NEW_POSE_N9_DURATION_CLOSE_TAP="l8xnqq"
        const val PROGRAMS_CUSTOM_NEW_POSE_N9_DURATION_SAVE_TAP="r6bblt"
        const val PROGRAMS_CUSTOM_NEW_POSE_N11_TAP="j6raia"
        const val PROGRAMS_CUSTOM_NEW_POSE_N11_DURATION_TAP="mv7zeu"
        const val PROGRAMS_CUSTOM_NEW_POSE_N11_DURATION_CLOSE_TAP="g50o1n"
        const val PROGRAMS_CUSTOM_NEW_POSE_N11_DURATION_SAVE_TAP="cileuz"
        const val PROGRAMS_CUSTOM_NEW_POSE_N145_TAP="25rvii"
        const val PROGRAMS_CUSTOM_NEW_POSE_N145_DURATION_TAP="mxiube"
        const val PROGRAMS_CUSTOM_NEW_POSE_N145_DURATION_CLOSE_TAP="j3zrri"
        const val PROGRAMS_CUSTOM_NEW_POSE_N145_DURATION_SAVE_TAP="q7o2ed"

        /**
         * The A-prefixed poses follow the same four-token layout; they are listed in no numeric
         * order, so search by suffix rather than by position.
         */
        const val PROGRAMS_CUSTOM_NEW_POSE_A1_TAP="cg51w0"
        const val PROGRAMS_CUSTOM_NEW_POSE_A1_DURATION_TAP="hp8n9b"
        const val PROGRAMS_CUSTOM_NEW_POSE_A1_DURATION_CLOSE_TAP="12w7xz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A1_DURATION_SAVE_TAP="dyluua"
        const val PROGRAMS_CUSTOM_NEW_POSE_A6_TAP="kuz06a"
        const val PROGRAMS_CUSTOM_NEW_POSE_A6_DURATION_TAP="2tjx9e"
        const val PROGRAMS_CUSTOM_NEW_POSE_A6_DURATION_CLOSE_TAP="ef9loj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A6_DURATION_SAVE_TAP="mrlso3"
        const val PROGRAMS_CUSTOM_NEW_POSE_A9_TAP="8x619x"
        const val PROGRAMS_CUSTOM_NEW_POSE_A9_DURATION_TAP="rcnel7"
        const val PROGRAMS_CUSTOM_NEW_POSE_A9_DURATION_CLOSE_TAP="n5tcco"
        const val PROGRAMS_CUSTOM_NEW_POSE_A9_DURATION_SAVE_TAP="7c3smb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A18_TAP="wbj2lk"
        const val PROGRAMS_CUSTOM_NEW_POSE_A18_DURATION_TAP="uu5cxu"
        const val PROGRAMS_CUSTOM_NEW_POSE_A18_DURATION_CLOSE_TAP="puipyh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A18_DURATION_SAVE_TAP="3d5jy1"
        const val PROGRAMS_CUSTOM_NEW_POSE_A26_TAP="nt043i"
        const val PROGRAMS_CUSTOM_NEW_POSE_A26_DURATION_TAP="7y4lgp"
        const val PROGRAMS_CUSTOM_NEW_POSE_A26_DURATION_CLOSE_TAP="xtkiec"
        const val PROGRAMS_CUSTOM_NEW_POSE_A26_DURATION_SAVE_TAP="jtyyof"
        const val PROGRAMS_CUSTOM_NEW_POSE_A7_TAP="7u434k"
        const val PROGRAMS_CUSTOM_NEW_POSE_A7_DURATION_TAP="mdi3ez"
        const val PROGRAMS_CUSTOM_NEW_POSE_A7_DURATION_CLOSE_TAP="ae87tb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A7_DURATION_SAVE_TAP="2qfbn4"
        const val PROGRAMS_CUSTOM_NEW_POSE_A8_TAP="jrot8n"
        const val PROGRAMS_CUSTOM_NEW_POSE_A8_DURATION_TAP="lul1gu"
        const val PROGRAMS_CUSTOM_NEW_POSE_A8_DURATION_CLOSE_TAP="3w9x1f"
        const val PROGRAMS_CUSTOM_NEW_POSE_A8_DURATION_SAVE_TAP="n7skyh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A29_TAP="vv00j9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A29_DURATION_TAP="n7j0ug"
        const val PROGRAMS_CUSTOM_NEW_POSE_A29_DURATION_CLOSE_TAP="6yixv0"
        const val PROGRAMS_CUSTOM_NEW_POSE_A29_DURATION_SAVE_TAP="ioxe8o"
        const val PROGRAMS_CUSTOM_NEW_POSE_A58_TAP="jh79vp"
        const val PROGRAMS_CUSTOM_NEW_POSE_A58_DURATION_TAP="mh5ram"
        const val PROGRAMS_CUSTOM_NEW_POSE_A58_DURATION_CLOSE_TAP="t0jeaa"
        const val PROGRAMS_CUSTOM_NEW_POSE_A58_DURATION_SAVE_TAP="ejwe5f"
        const val PROGRAMS_CUSTOM_NEW_POSE_A133_TAP="fc6r2f"
        const val PROGRAMS_CUSTOM_NEW_POSE_A133_DURATION_TAP="dl1t8j"
        const val PROGRAMS_CUSTOM_NEW_POSE_A133_DURATION_CLOSE_TAP="w7xcgu"
        const val PROGRAMS_CUSTOM_NEW_POSE_A133_DURATION_SAVE_TAP="nso666"
        const val PROGRAMS_CUSTOM_NEW_POSE_A44_TAP="5v2pgg"
        const val PROGRAMS_CUSTOM_NEW_POSE_A44_DURATION_TAP="llaghr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A44_DURATION_CLOSE_TAP="50ci8u"
        const val PROGRAMS_CUSTOM_NEW_POSE_A44_DURATION_SAVE_TAP="va4x41"
        const val PROGRAMS_CUSTOM_NEW_POSE_A100_TAP="xlia3m"
        const val PROGRAMS_CUSTOM_NEW_POSE_A100_DURATION_TAP="8e4yoi"
        const val PROGRAMS_CUSTOM_NEW_POSE_A100_DURATION_CLOSE_TAP="6npjie"
        const val PROGRAMS_CUSTOM_NEW_POSE_A100_DURATION_SAVE_TAP="u5i57u"
        const val PROGRAMS_CUSTOM_NEW_POSE_A47_TAP="kpf3f2"
        const val PROGRAMS_CUSTOM_NEW_POSE_A47_DURATION_TAP="qrj3hn"
        const val PROGRAMS_CUSTOM_NEW_POSE_A47_DURATION_CLOSE_TAP="xbsoso"
        const val PROGRAMS_CUSTOM_NEW_POSE_A47_DURATION_SAVE_TAP="kh6fd8"
        const val PROGRAMS_CUSTOM_NEW_POSE_A150_TAP="2w7t8i"
        const val PROGRAMS_CUSTOM_NEW_POSE_A150_DURATION_TAP="d6ma3q"
        const val PROGRAMS_CUSTOM_NEW_POSE_A150_DURATION_CLOSE_TAP="r1srom"
        const val PROGRAMS_CUSTOM_NEW_POSE_A150_DURATION_SAVE_TAP="ql2pt9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A77_TAP="qfu3wh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A77_DURATION_TAP="y7ohhn"
        const val PROGRAMS_CUSTOM_NEW_POSE_A77_DURATION_CLOSE_TAP="xiq3nu"
        const val PROGRAMS_CUSTOM_NEW_POSE_A77_DURATION_SAVE_TAP="dhy8lc"
        const val PROGRAMS_CUSTOM_NEW_POSE_A60_TAP="k3uhyt"
        const val PROGRAMS_CUSTOM_NEW_POSE_A60_DURATION_TAP="cfv8ck"
        const val PROGRAMS_CUSTOM_NEW_POSE_A60_DURATION_CLOSE_TAP="ss0s0s"
        const val PROGRAMS_CUSTOM_NEW_POSE_A60_DURATION_SAVE_TAP="dtkksy"
        const val PROGRAMS_CUSTOM_NEW_POSE_A63_TAP="wdkj6p"
        const val PROGRAMS_CUSTOM_NEW_POSE_A63_DURATION_TAP="h10uqd"
        const val PROGRAMS_CUSTOM_NEW_POSE_A63_DURATION_CLOSE_TAP="uawjbh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A63_DURATION_SAVE_TAP="tcdu9c"
        const val PROGRAMS_CUSTOM_NEW_POSE_A92_TAP="fki3cq"
        const val PROGRAMS_CUSTOM_NEW_POSE_A92_DURATION_TAP="xqo4co"
        const val PROGRAMS_CUSTOM_NEW_POSE_A92_DURATION_CLOSE_TAP="ilncib"
        const val PROGRAMS_CUSTOM_NEW_POSE_A92_DURATION_SAVE_TAP="z1ds6r"
        const val PROGRAMS_CUSTOM_NEW_POSE_A101_TAP="3ye330"
        const val PROGRAMS_CUSTOM_NEW_POSE_A101_DURATION_TAP="tvd08s"
        const val PROGRAMS_CUSTOM_NEW_POSE_A101_DURATION_CLOSE_TAP="ahic5a"
        const val PROGRAMS_CUSTOM_NEW_POSE_A101_DURATION_SAVE_TAP="5o2bw9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A134_TAP="7oibxn"
        const val PROGRAMS_CUSTOM_NEW_POSE_A134_DURATION_TAP="wg3zzn"
        const val PROGRAMS_CUSTOM_NEW_POSE_A134_DURATION_CLOSE_TAP="ykohsg"
        const val PROGRAMS_CUSTOM_NEW_POSE_A134_DURATION_SAVE_TAP="n6g22r"
        const val PROGRAMS_CUSTOM_NEW_POSE_A31_TAP="v8yon9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A31_DURATION_TAP="evvb5z"
        const val PROGRAMS_CUSTOM_NEW_POSE_A31_DURATION_CLOSE_TAP="47ww3m"
        const val PROGRAMS_CUSTOM_NEW_POSE_A31_DURATION_SAVE_TAP="u9eha2"
        const val PROGRAMS_CUSTOM_NEW_POSE_A52_TAP="sl7i0w"
        const val PROGRAMS_CUSTOM_NEW_POSE_A52_DURATION_TAP="hmzbtd"
        const val PROGRAMS_CUSTOM_NEW_POSE_A52_DURATION_CLOSE_TAP="8pe7uv"
        const val PROGRAMS_CUSTOM_NEW_POSE_A52_DURATION_SAVE_TAP="ijfwus"
        const val PROGRAMS_CUSTOM_NEW_POSE_A148_TAP="hdufxx"
        const val PROGRAMS_CUSTOM_NEW_POSE_A148_DURATION_TAP="oyaved"
        const val PROGRAMS_CUSTOM_NEW_POSE_A148_DURATION_CLOSE_TAP="us7hrq"
        const val PROGRAMS_CUSTOM_NEW_POSE_A148_DURATION_SAVE_TAP="vx5ao1"
        const val PROGRAMS_CUSTOM_NEW_POSE_A147_TAP="w13dcw"
        const val PROGRAMS_CUSTOM_NEW_POSE_A147_DURATION_TAP="ci5pgn"
        const val PROGRAMS_CUSTOM_NEW_POSE_A147_DURATION_CLOSE_TAP="x8m9ag"
        const val PROGRAMS_CUSTOM_NEW_POSE_A147_DURATION_SAVE_TAP="rmomp9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A89_TAP="5e5uml"
        const val PROGRAMS_CUSTOM_NEW_POSE_A89_DURATION_TAP="emhj3w"
        const val PROGRAMS_CUSTOM_NEW_POSE_A89_DURATION_CLOSE_TAP="1z4liy"
        const val PROGRAMS_CUSTOM_NEW_POSE_A89_DURATION_SAVE_TAP="gcjnew"
        const val PROGRAMS_CUSTOM_NEW_POSE_A202_TAP="1eohty"
        const val PROGRAMS_CUSTOM_NEW_POSE_A202_DURATION_TAP="oiikil"
        const val PROGRAMS_CUSTOM_NEW_POSE_A202_DURATION_CLOSE_TAP="ee6akf"
        const val PROGRAMS_CUSTOM_NEW_POSE_A202_DURATION_SAVE_TAP="fijooj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A91_TAP="bfo1xc"
        const val PROGRAMS_CUSTOM_NEW_POSE_A91_DURATION_TAP="hiy1gj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A91_DURATION_CLOSE_TAP="bn8lvl"
        const val PROGRAMS_CUSTOM_NEW_POSE_A91_DURATION_SAVE_TAP="taoh3w"
        const val PROGRAMS_CUSTOM_NEW_POSE_A56_TAP="k3wke7"
        const val PROGRAMS_CUSTOM_NEW_POSE_A56_DURATION_TAP="8io8zz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A56_DURATION_CLOSE_TAP="zdprvr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A56_DURATION_SAVE_TAP="fk7eiq"
        const val PROGRAMS_CUSTOM_NEW_POSE_A54_TAP="hif0u8"
        const val PROGRAMS_CUSTOM_NEW_POSE_A54_DURATION_TAP="b6upwx"
        const val PROGRAMS_CUSTOM_NEW_POSE_A54_DURATION_CLOSE_TAP="ljlef9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A54_DURATION_SAVE_TAP="sibzz2"
        const val PROGRAMS_CUSTOM_NEW_POSE_A51_TAP="or1u2j"
        const val PROGRAMS_CUSTOM_NEW_POSE_A51_DURATION_TAP="uq3w3z"
        const val PROGRAMS_CUSTOM_NEW_POSE_A51_DURATION_CLOSE_TAP="r0qfvr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A51_DURATION_SAVE_TAP="f4ydx4"
        const val PROGRAMS_CUSTOM_NEW_POSE_A86_TAP="2pp1rz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A86_DURATION_TAP="42t907"
        const val PROGRAMS_CUSTOM_NEW_POSE_A86_DURATION_CLOSE_TAP="26le3f"
        const val PROGRAMS_CUSTOM_NEW_POSE_A86_DURATION_SAVE_TAP="my93cp"
        const val PROGRAMS_CUSTOM_NEW_POSE_A138_TAP="x3mwxz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A138_DURATION_TAP="fxb48n"
        const val PROGRAMS_CUSTOM_NEW_POSE_A138_DURATION_CLOSE_TAP="a37qes"
        const val PROGRAMS_CUSTOM_NEW_POSE_A138_DURATION_SAVE_TAP="q2ic5h"
        const val PROGRAMS_CUSTOM_NEW_POSE_A40_TAP="eakxcr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A40_DURATION_TAP="jo1cf8"
        const val PROGRAMS_CUSTOM_NEW_POSE_A40_DURATION_CLOSE_TAP="tk3ei9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A40_DURATION_SAVE_TAP="9bi7u3"
        const val PROGRAMS_CUSTOM_NEW_POSE_A85_TAP="i2el0m"
        const val PROGRAMS_CUSTOM_NEW_POSE_A85_DURATION_TAP="480rll"
        const val PROGRAMS_CUSTOM_NEW_POSE_A85_DURATION_CLOSE_TAP="u9f8al"
        const val PROGRAMS_CUSTOM_NEW_POSE_A85_DURATION_SAVE_TAP="q83jid"
        const val PROGRAMS_CUSTOM_NEW_POSE_A48_TAP="8jdofy"
        const val PROGRAMS_CUSTOM_NEW_POSE_A48_DURATION_TAP="nqy1b6"
        const val PROGRAMS_CUSTOM_NEW_POSE_A48_DURATION_CLOSE_TAP="3elao2"
        const val PROGRAMS_CUSTOM_NEW_POSE_A48_DURATION_SAVE_TAP="4mm3xj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A42_TAP="o42v5b"
        const val PROGRAMS_CUSTOM_NEW_POSE_A42_DURATION_TAP="7et6hs"
        const val PROGRAMS_CUSTOM_NEW_POSE_A42_DURATION_CLOSE_TAP="5fkv5a"
        const val PROGRAMS_CUSTOM_NEW_POSE_A42_DURATION_SAVE_TAP="fg9g99"
        const val PROGRAMS_CUSTOM_NEW_POSE_A17_TAP="5qvbdg"
        const val PROGRAMS_CUSTOM_NEW_POSE_A17_DURATION_TAP="puhdfj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A17_DURATION_CLOSE_TAP="z3jn3e"
        const val PROGRAMS_CUSTOM_NEW_POSE_A17_DURATION_SAVE_TAP="s2sgqo"
        const val PROGRAMS_CUSTOM_NEW_POSE_A36_TAP="tih4cj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A36_DURATION_TAP="ov1czs"
        const val PROGRAMS_CUSTOM_NEW_POSE_A36_DURATION_CLOSE_TAP="s4qxi5"
        const val PROGRAMS_CUSTOM_NEW_POSE_A36_DURATION_SAVE_TAP="jjnrmr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A33_TAP="m6mbsl"
        const val PROGRAMS_CUSTOM_NEW_POSE_A33_DURATION_TAP="vxdztt"
        const val PROGRAMS_CUSTOM_NEW_POSE_A33_DURATION_CLOSE_TAP="3mh6gf"
        const val PROGRAMS_CUSTOM_NEW_POSE_A33_DURATION_SAVE_TAP="ojyx5q"

        /**
         * More A-prefixed poses, same four-token layout as above.
         */
        const val PROGRAMS_CUSTOM_NEW_POSE_A74_TAP="gde96h"
        const val PROGRAMS_CUSTOM_NEW_POSE_A74_DURATION_TAP="md7khm"
        const val PROGRAMS_CUSTOM_NEW_POSE_A74_DURATION_CLOSE_TAP="xlc0b7"
        const val PROGRAMS_CUSTOM_NEW_POSE_A74_DURATION_SAVE_TAP="nlhja3"
        const val PROGRAMS_CUSTOM_NEW_POSE_A71_TAP="b9j7zh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A71_DURATION_TAP="ipwddv"
        const val PROGRAMS_CUSTOM_NEW_POSE_A71_DURATION_CLOSE_TAP="q02o2f"
        const val PROGRAMS_CUSTOM_NEW_POSE_A71_DURATION_SAVE_TAP="diwbq4"
        const val PROGRAMS_CUSTOM_NEW_POSE_A79_TAP="6tenzy"
        const val PROGRAMS_CUSTOM_NEW_POSE_A79_DURATION_TAP="fimxoc"
        const val PROGRAMS_CUSTOM_NEW_POSE_A79_DURATION_CLOSE_TAP="pblrle"
        const val PROGRAMS_CUSTOM_NEW_POSE_A79_DURATION_SAVE_TAP="a9f5mm"
        const val PROGRAMS_CUSTOM_NEW_POSE_A132_TAP="v9iw7p"
        const val PROGRAMS_CUSTOM_NEW_POSE_A132_DURATION_TAP="phjk79"
        const val PROGRAMS_CUSTOM_NEW_POSE_A132_DURATION_CLOSE_TAP="pw3miz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A132_DURATION_SAVE_TAP="fklxcj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A135_TAP="hkm66b"
        const val PROGRAMS_CUSTOM_NEW_POSE_A135_DURATION_TAP="guk7cu"
        const val PROGRAMS_CUSTOM_NEW_POSE_A135_DURATION_CLOSE_TAP="6i37wy"
        const val PROGRAMS_CUSTOM_NEW_POSE_A135_DURATION_SAVE_TAP="2l68vr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A72_TAP="adnty9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A72_DURATION_TAP="wfqw1b"
        const val PROGRAMS_CUSTOM_NEW_POSE_A72_DURATION_CLOSE_TAP="vocs3l"
        const val PROGRAMS_CUSTOM_NEW_POSE_A72_DURATION_SAVE_TAP="rdtm13"
        const val PROGRAMS_CUSTOM_NEW_POSE_A12_TAP="fs4o0n"
        const val PROGRAMS_CUSTOM_NEW_POSE_A12_DURATION_TAP="skzg8u"
        const val PROGRAMS_CUSTOM_NEW_POSE_A12_DURATION_CLOSE_TAP="xbm4zi"
        const val PROGRAMS_CUSTOM_NEW_POSE_A12_DURATION_SAVE_TAP="ozep79"
        const val PROGRAMS_CUSTOM_NEW_POSE_A41_TAP="nb2knw"
        const val PROGRAMS_CUSTOM_NEW_POSE_A41_DURATION_TAP="7chefd"
        const val PROGRAMS_CUSTOM_NEW_POSE_A41_DURATION_CLOSE_TAP="yxrhao"
        const val PROGRAMS_CUSTOM_NEW_POSE_A41_DURATION_SAVE_TAP="spq5ro"
        const val PROGRAMS_CUSTOM_NEW_POSE_A55_TAP="wgh2vc"
        const val PROGRAMS_CUSTOM_NEW_POSE_A55_DURATION_TAP="gxsgsb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A55_DURATION_CLOSE_TAP="vegahn"
        const val PROGRAMS_CUSTOM_NEW_POSE_A55_DURATION_SAVE_TAP="17kgvt"
        const val PROGRAMS_CUSTOM_NEW_POSE_A59_TAP="cab9ca"
        const val PROGRAMS_CUSTOM_NEW_POSE_A59_DURATION_TAP="4nedoa"
        const val PROGRAMS_CUSTOM_NEW_POSE_A59_DURATION_CLOSE_TAP="t3daxl"
        const val PROGRAMS_CUSTOM_NEW_POSE_A59_DURATION_SAVE_TAP="ozdyw1"
        const val PROGRAMS_CUSTOM_NEW_POSE_A130_TAP="wznlaj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A130_DURATION_TAP="h9xjyf"
        const val PROGRAMS_CUSTOM_NEW_POSE_A130_DURATION_CLOSE_TAP="bzl996"
        const val PROGRAMS_CUSTOM_NEW_POSE_A130_DURATION_SAVE_TAP="vteow7"
        const val PROGRAMS_CUSTOM_NEW_POSE_A10_TAP="z5fqxb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A10_DURATION_TAP="5jxyee"
        const val PROGRAMS_CUSTOM_NEW_POSE_A10_DURATION_CLOSE_TAP="13hsvd"
        const val PROGRAMS_CUSTOM_NEW_POSE_A10_DURATION_SAVE_TAP="3mr5sd"
        const val PROGRAMS_CUSTOM_NEW_POSE_A11_TAP="wjs4ui"
        const val PROGRAMS_CUSTOM_NEW_POSE_A11_DURATION_TAP="672z4w"
        const val PROGRAMS_CUSTOM_NEW_POSE_A11_DURATION_CLOSE_TAP="ldgs2n"
        const val PROGRAMS_CUSTOM_NEW_POSE_A11_DURATION_SAVE_TAP="z6qo88"
        const val PROGRAMS_CUSTOM_NEW_POSE_A13_TAP="ke3oyz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A13_DURATION_TAP="tao1eo"
        const val PROGRAMS_CUSTOM_NEW_POSE_A13_DURATION_CLOSE_TAP="37fd70"
        const val PROGRAMS_CUSTOM_NEW_POSE_A13_DURATION_SAVE_TAP="86890w"
        const val PROGRAMS_CUSTOM_NEW_POSE_A14_TAP="9gshs7"
        const val PROGRAMS_CUSTOM_NEW_POSE_A14_DURATION_TAP="fdldbm"
        const val PROGRAMS_CUSTOM_NEW_POSE_A14_DURATION_CLOSE_TAP="z37j9h"
        const val PROGRAMS_CUSTOM_NEW_POSE_A14_DURATION_SAVE_TAP="u81fxo"
        const val PROGRAMS_CUSTOM_NEW_POSE_A15_TAP="r9kixs"
        const val PROGRAMS_CUSTOM_NEW_POSE_A15_DURATION_TAP="g6mo99"
        const val PROGRAMS_CUSTOM_NEW_POSE_A15_DURATION_CLOSE_TAP="kc3igk"
        const val PROGRAMS_CUSTOM_NEW_POSE_A15_DURATION_SAVE_TAP="u1sxct"
        const val PROGRAMS_CUSTOM_NEW_POSE_A20_TAP="ydfyy5"
        const val PROGRAMS_CUSTOM_NEW_POSE_A20_DURATION_TAP="jus5je"
        const val PROGRAMS_CUSTOM_NEW_POSE_A20_DURATION_CLOSE_TAP="wwyjgh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A20_DURATION_SAVE_TAP="2v143t"
        const val PROGRAMS_CUSTOM_NEW_POSE_A24_TAP="7xnskl"
        const val PROGRAMS_CUSTOM_NEW_POSE_A24_DURATION_TAP="mvfwde"
        const val PROGRAMS_CUSTOM_NEW_POSE_A24_DURATION_CLOSE_TAP="eig3pn"
        const val PROGRAMS_CUSTOM_NEW_POSE_A24_DURATION_SAVE_TAP="v1f2ai"
        const val PROGRAMS_CUSTOM_NEW_POSE_A27_TAP="f7j3wm"
        const val PROGRAMS_CUSTOM_NEW_POSE_A27_DURATION_TAP="izmvlb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A27_DURATION_CLOSE_TAP="5b3xly"
        const val PROGRAMS_CUSTOM_NEW_POSE_A27_DURATION_SAVE_TAP="l7yt5c"
        const val PROGRAMS_CUSTOM_NEW_POSE_A32_TAP="ssmnaf"
        const val PROGRAMS_CUSTOM_NEW_POSE_A32_DURATION_TAP="5wflo7"
        const val PROGRAMS_CUSTOM_NEW_POSE_A32_DURATION_CLOSE_TAP="aevb5e"
        const val PROGRAMS_CUSTOM_NEW_POSE_A32_DURATION_SAVE_TAP="yn8mol"
        const val PROGRAMS_CUSTOM_NEW_POSE_A38_TAP="jghky3"
        const val PROGRAMS_CUSTOM_NEW_POSE_A38_DURATION_TAP="dahooz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A38_DURATION_CLOSE_TAP="me7mfz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A38_DURATION_SAVE_TAP="nm8yun"
        const val PROGRAMS_CUSTOM_NEW_POSE_A45_TAP="yffeda"
        const val PROGRAMS_CUSTOM_NEW_POSE_A45_DURATION_TAP="78y8oz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A45_DURATION_CLOSE_TAP="9ifek1"
        const val PROGRAMS_CUSTOM_NEW_POSE_A45_DURATION_SAVE_TAP="1it62t"
        const val PROGRAMS_CUSTOM_NEW_POSE_A46_TAP="yhio04"
        const val PROGRAMS_CUSTOM_NEW_POSE_A46_DURATION_TAP="1mfamx"
        const val PROGRAMS_CUSTOM_NEW_POSE_A46_DURATION_CLOSE_TAP="n6ia3s"
        const val PROGRAMS_CUSTOM_NEW_POSE_A46_DURATION_SAVE_TAP="n6p0cs"
        const val PROGRAMS_CUSTOM_NEW_POSE_A49_TAP="oatbga"
        const val PROGRAMS_CUSTOM_NEW_POSE_A49_DURATION_TAP="rn9u0e"
        const val PROGRAMS_CUSTOM_NEW_POSE_A49_DURATION_CLOSE_TAP="9fkz1v"
        const val PROGRAMS_CUSTOM_NEW_POSE_A49_DURATION_SAVE_TAP="qe4se5"
        const val PROGRAMS_CUSTOM_NEW_POSE_A50_TAP="oct1az"
        const val PROGRAMS_CUSTOM_NEW_POSE_A50_DURATION_TAP="x6l8ui"
        const val PROGRAMS_CUSTOM_NEW_POSE_A50_DURATION_CLOSE_TAP="ptzjzb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A50_DURATION_SAVE_TAP="n0p3qr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A53_TAP="4p0l9k"
        const val PROGRAMS_CUSTOM_NEW_POSE_A53_DURATION_TAP="wbhgez"
        const val PROGRAMS_CUSTOM_NEW_POSE_A53_DURATION_CLOSE_TAP="y770xi"
        const val PROGRAMS_CUSTOM_NEW_POSE_A53_DURATION_SAVE_TAP="iozpqi"
        const val PROGRAMS_CUSTOM_NEW_POSE_A61_TAP="uuefn3"
        const val PROGRAMS_CUSTOM_NEW_POSE_A61_DURATION_TAP="rwwcou"
        const val PROGRAMS_CUSTOM_NEW_POSE_A61_DURATION_CLOSE_TAP="7vrh0d"
        const val PROGRAMS_CUSTOM_NEW_POSE_A61_DURATION_SAVE_TAP="rp4n06"
        const val PROGRAMS_CUSTOM_NEW_POSE_A62_TAP="x6t6uj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A62_DURATION_TAP="lkud46"
        const val PROGRAMS_CUSTOM_NEW_POSE_A62_DURATION_CLOSE_TAP="vdohkb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A62_DURATION_SAVE_TAP="kozu14"
        const val PROGRAMS_CUSTOM_NEW_POSE_A64_TAP="dh6fa1"
        const val PROGRAMS_CUSTOM_NEW_POSE_A64_DURATION_TAP="rqmlf6"
        const val PROGRAMS_CUSTOM_NEW_POSE_A64_DURATION_CLOSE_TAP="10m7qd"
        const val PROGRAMS_CUSTOM_NEW_POSE_A64_DURATION_SAVE_TAP="5lqztf"
        const val PROGRAMS_CUSTOM_NEW_POSE_A66_TAP="hseabv"
        const val PROGRAMS_CUSTOM_NEW_POSE_A66_DURATION_TAP="u6lsyy"
        const val PROGRAMS_CUSTOM_NEW_POSE_A66_DURATION_CLOSE_TAP="fgd38f"
        const val PROGRAMS_CUSTOM_NEW_POSE_A66_DURATION_SAVE_TAP="iy3wts"
        const val PROGRAMS_CUSTOM_NEW_POSE_A69_TAP="q8kl3v"
        const val PROGRAMS_CUSTOM_NEW_POSE_A69_DURATION_TAP="se9mdr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A69_DURATION_CLOSE_TAP="3kpfdb"
        const val PROGRAMS_CUSTOM_NEW_POSE_A69_DURATION_SAVE_TAP="1k04oz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A70_TAP="qin4jr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A70_DURATION_TAP="6qeta5"
        const val PROGRAMS_CUSTOM_NEW_POSE_A70_DURATION_CLOSE_TAP="bl3huh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A70_DURATION_SAVE_TAP="3lkhn1"
        const val PROGRAMS_CUSTOM_NEW_POSE_A75_TAP="t0qxrp"
        const val PROGRAMS_CUSTOM_NEW_POSE_A75_DURATION_TAP="7z14b8"
        const val PROGRAMS_CUSTOM_NEW_POSE_A75_DURATION_CLOSE_TAP="9x8xqh"
        const val PROGRAMS_CUSTOM_NEW_POSE_A75_DURATION_SAVE_TAP="29l2s5"
        const val PROGRAMS_CUSTOM_NEW_POSE_A78_TAP="yuqfvd"
        const val PROGRAMS_CUSTOM_NEW_POSE_A78_DURATION_TAP="feomug"
        const val PROGRAMS_CUSTOM_NEW_POSE_A78_DURATION_CLOSE_TAP="30kh8y"
        const val PROGRAMS_CUSTOM_NEW_POSE_A78_DURATION_SAVE_TAP="u32ubv"
        const val PROGRAMS_CUSTOM_NEW_POSE_A80_TAP="kccbfw"
        const val PROGRAMS_CUSTOM_NEW_POSE_A80_DURATION_TAP="bzy89w"
        const val PROGRAMS_CUSTOM_NEW_POSE_A80_DURATION_CLOSE_TAP="1xwdqw"
        const val PROGRAMS_CUSTOM_NEW_POSE_A80_DURATION_SAVE_TAP="drp3sm"
        const val PROGRAMS_CUSTOM_NEW_POSE_A81_TAP="3aeekp"
        const val PROGRAMS_CUSTOM_NEW_POSE_A81_DURATION_TAP="p54wgp"
        const val PROGRAMS_CUSTOM_NEW_POSE_A81_DURATION_CLOSE_TAP="h39syt"
        const val PROGRAMS_CUSTOM_NEW_POSE_A81_DURATION_SAVE_TAP="77x0ph"
        const val PROGRAMS_CUSTOM_NEW_POSE_A95_TAP="m26y6n"
        const val PROGRAMS_CUSTOM_NEW_POSE_A95_DURATION_TAP="4m2op9"
        const val PROGRAMS_CUSTOM_NEW_POSE_A95_DURATION_CLOSE_TAP="1joa18"
        const val PROGRAMS_CUSTOM_NEW_POSE_A95_DURATION_SAVE_TAP="3ic9hx"
        const val PROGRAMS_CUSTOM_NEW_POSE_A96_TAP="2ybffv"
        const val PROGRAMS_CUSTOM_NEW_POSE_A96_DURATION_TAP="cxbfyj"
        const val PROGRAMS_CUSTOM_NEW_POSE_A96_DURATION_CLOSE_TAP="cexsl7"
        const val PROGRAMS_CUSTOM_NEW_POSE_A96_DURATION_SAVE_TAP="stmn77"
        const val PROGRAMS_CUSTOM_NEW_POSE_A98_TAP="by5c7o"
        const val PROGRAMS_CUSTOM_NEW_POSE_A98_DURATION_TAP="uhw73c"
        const val PROGRAMS_CUSTOM_NEW_POSE_A98_DURATION_CLOSE_TAP="h0cvtz"
        const val PROGRAMS_CUSTOM_NEW_POSE_A98_DURATION_SAVE_TAP="vgna6j"
        const val PROGRAMS_CUSTOM_NEW_POSE_A136_TAP="46u4b4"
        const val PROGRAMS_CUSTOM_NEW_POSE_A136_DURATION_TAP="92oo89"
        const val PROGRAMS_CUSTOM_NEW_POSE_A136_DURATION_CLOSE_TAP="p1fyip"
        const val PROGRAMS_CUSTOM_NEW_POSE_A136_DURATION_SAVE_TAP="56nx47"
        const val PROGRAMS_CUSTOM_NEW_POSE_A137_TAP="9pxxc8"
        const val PROGRAMS_CUSTOM_NEW_POSE_A137_DURATION_TAP="9lof05"
        const val PROGRAMS_CUSTOM_NEW_POSE_A137_DURATION_CLOSE_TAP="fxj2vr"
        const val PROGRAMS_CUSTOM_NEW_POSE_A137_DURATION_SAVE_TAP="9qdg8x"
        const val PROGRAMS_CUSTOM_NEW_POSE_A146_TAP="xdsdt6"
        const val PROGRAMS_CUSTOM_NEW_POSE_A146_DURATION_TAP="3v3oij"
        const val PROGRAMS_CUSTOM_NEW_POSE_A146_DURATION_CLOSE_TAP="pfpgu1"
        const val PROGRAMS_CUSTOM_NEW_POSE_A146_DURATION_SAVE_TAP="tp3okt"
        const val PROGRAMS_CUSTOM_NEW_POSE_A200_TAP="9isss8"
        const val PROGRAMS_CUSTOM_NEW_POSE_A200_DURATION_TAP="2revq2"
        const val PROGRAMS_CUSTOM_NEW_POSE_A200_DURATION_CLOSE_TAP="3z896h"
        const val PROGRAMS_CUSTOM_NEW_POSE_A200_DURATION_SAVE_TAP="qq21u4"

        /**
         * A saved custom workout: open, start, close, finish screen shown and save on the finish
         * screen.
         */
        const val PROGRAMS_CUSTOM_WORKOUT_TAP="5q8h3w"
        const val PROGRAMS_CUSTOM_WORKOUT_START_TAP="xw6ik5"
        const val PROGRAMS_CUSTOM_WORKOUT_CLOSE_TAP="mctyo2"
        const val PROGRAMS_CUSTOM_WORKOUT_FINISH_OPEN="m7a6p5"
        const val PROGRAMS_CUSTOM_WORKOUT_FINISH_SAVE_TAP="lhjqv4"

    /**
     * Options menu of a saved custom workout: open, close, duplicate, edit, rename with its save,
     * text box and close taps, and delete. These lines sit inside the companion object like the
     * rest, despite the shallower indentation.
     */
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_TAP="6v0huf"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_CLOSE_TAP="1ix8ql"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_DUPLICATE_TAP="n3yivs"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_EDIT_TAP="4jsn28"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_RENAME_TAP="hezmjn"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_RENAME_SAVE_TAP="9r7ru1"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_RENAME_TEXTBOX_TAP="sjviuq"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_RENAME_CLOSE_TAP="7ut2v9"
    const val PROGRAMS_CUSTOM_WORKOUT_OPTIONS_DELETE_TAP="hm6keb"

        /**
         * Tap on the simple programs tab.
         */
        const val PROGRAMS_SIMPLE_TAP="rymn77"

        /**
         * Each simple program has the same seven tokens: open, back, start, scroll, add to
         * constructor, finish screen shown and finish save. Unlike complex programs, there are no
         * start-again tokens and no day tap.
         */
        const val PROGRAMS_SIMPLE_P2O_TAP="5nm0kr"
        const val PROGRAMS_SIMPLE_P2O_BACK_TAP="b9l5tv"
        const val PROGRAMS_SIMPLE_P2O_START_TAP="3oamro"
        const val PROGRAMS_SIMPLE_P2O_SCROLL="gset04"
        const val PROGRAMS_SIMPLE_P2O_ADDTOCONSTRUCTOR_TAP="lqiufu"
        const val PROGRAMS_SIMPLE_P2O_FINISH_OPEN="ovjyhp"
        const val PROGRAMS_SIMPLE_P2O_FINISH_SAVE_TAP="khhfcx"

        const val PROGRAMS_SIMPLE_P3O_TAP="4bx5sf"
        const val PROGRAMS_SIMPLE_P3O_BACK_TAP="631k18"
        const val PROGRAMS_SIMPLE_P3O_START_TAP="mys6hi"
        const val PROGRAMS_SIMPLE_P3O_SCROLL="phomp5"
        const val PROGRAMS_SIMPLE_P3O_ADDTOCONSTRUCTOR_TAP="f7k52x"
        const val PROGRAMS_SIMPLE_P3O_FINISH_OPEN="g9slzi"
        const val PROGRAMS_SIMPLE_P3O_FINISH_SAVE_TAP="47w8ez"

        const val PROGRAMS_SIMPLE_P4O_TAP="jdeh5e"
        const val PROGRAMS_SIMPLE_P4O_BACK_TAP="dr9uod"
        const val PROGRAMS_SIMPLE_P4O_START_TAP="14veqi"
        const val PROGRAMS_SIMPLE_P4O_SCROLL="a88slt"
        const val PROGRAMS_SIMPLE_P4O_ADDTOCONSTRUCTOR_TAP="rl5pu8"
        const val PROGRAMS_SIMPLE_P4O_FINISH_OPEN="2s0zm0"
        const val PROGRAMS_SIMPLE_P4O_FINISH_SAVE_TAP="jwdewk"

        const val PROGRAMS_SIMPLE_P5O_TAP="sv5b2u"
        const val PROGRAMS_SIMPLE_P5O_BACK_TAP="usl2a2"
        const val PROGRAMS_SIMPLE_P5O_START_TAP="iwvc4n"
        const val PROGRAMS_SIMPLE_P5O_SCROLL="y2uxnl"
        const val PROGRAMS_SIMPLE_P5O_ADDTOCONSTRUCTOR_TAP="mtodhd"
        const val PROGRAMS_SIMPLE_P5O_FINISH_OPEN="wyldbp"
        const val PROGRAMS_SIMPLE_P5O_FINISH_SAVE_TAP="r85zfr"

        const val PROGRAMS_SIMPLE_P6O_TAP="o42grv"
        const val PROGRAMS_SIMPLE_P6O_BACK_TAP="47t2jk"
        const val PROGRAMS_SIMPLE_P6O_START_TAP="dsk1ie"
        const val PROGRAMS_SIMPLE_P6O_SCROLL="iv1u2y"
        const val PROGRAMS_SIMPLE_P6O_ADDTOCONSTRUCTOR_TAP="icxabk"
        const val PROGRAMS_SIMPLE_P6O_FINISH_OPEN="p48quc"
        const val PROGRAMS_SIMPLE_P6O_FINISH_SAVE_TAP="in1q4x"

        const val PROGRAMS_SIMPLE_P7O_TAP="5t5mxg"
        const val PROGRAMS_SIMPLE_P7O_BACK_TAP="ntv4vv"
        const val PROGRAMS_SIMPLE_P7O_START_TAP="bwnixh"
        const val PROGRAMS_SIMPLE_P7O_SCROLL="zh1kvb"
        const val PROGRAMS_SIMPLE_P7O_ADDTOCONSTRUCTOR_TAP="uyjlh9"
        const val PROGRAMS_SIMPLE_P7O_FINISH_OPEN="nu4q72"
        const val PROGRAMS_SIMPLE_P7O_FINISH_SAVE_TAP="iv5vqt"

        const val PROGRAMS_SIMPLE_P9O_TAP="5xattn"
        const val PROGRAMS_SIMPLE_P9O_BACK_TAP="sgyfls"
        const val PROGRAMS_SIMPLE_P9O_START_TAP="5vurra"
        const val PROGRAMS_SIMPLE_P9O_SCROLL="2alnqx"
        const val PROGRAMS_SIMPLE_P9O_ADDTOCONSTRUCTOR_TAP="r2zts4"
        const val PROGRAMS_SIMPLE_P9O_FINISH_OPEN="ra81ed"
        const val PROGRAMS_SIMPLE_P9O_FINISH_SAVE_TAP="glwgxp"

        const val PROGRAMS_SIMPLE_P10O_TAP="r70k6n"
        const val PROGRAMS_SIMPLE_P10O_BACK_TAP="h1ao30"
        const val PROGRAMS_SIMPLE_P10O_START_TAP="yprsft"
        const val PROGRAMS_SIMPLE_P10O_SCROLL="2svst3"
        const val PROGRAMS_SIMPLE_P10O_ADDTOCONSTRUCTOR_TAP="khg9hf"
        const val PROGRAMS_SIMPLE_P10O_FINISH_OPEN="61fbzx"
        const val PROGRAMS_SIMPLE_P10O_FINISH_SAVE_TAP="np9k3w"

        const val PROGRAMS_SIMPLE_P11O_TAP="7f69o7"
        const val PROGRAMS_SIMPLE_P11O_BACK_TAP="x037dl"
        const val PROGRAMS_SIMPLE_P11O_START_TAP="h83rhi"
        const val PROGRAMS_SIMPLE_P11O_SCROLL="h5i8jj"
        const val PROGRAMS_SIMPLE_P11O_ADDTOCONSTRUCTOR_TAP="fkl4av"
        const val PROGRAMS_SIMPLE_P11O_FINISH_OPEN="cdcrim"
        const val PROGRAMS_SIMPLE_P11O_FINISH_SAVE_TAP="bt4q11"

        const val PROGRAMS_SIMPLE_P12O_TAP="gu4sxw"
        const val PROGRAMS_SIMPLE_P12O_BACK_TAP="2a9yla"
        const val PROGRAMS_SIMPLE_P12O_START_TAP="k2porw"
        const val PROGRAMS_SIMPLE_P12O_SCROLL="ibanri"
        const val PROGRAMS_SIMPLE_P12O_ADDTOCONSTRUCTOR_TAP="35rg5r"
        const val PROGRAMS_SIMPLE_P12O_FINISH_OPEN="e4tjj1"
        const val PROGRAMS_SIMPLE_P12O_FINISH_SAVE_TAP="94bd68"

        const val PROGRAMS_SIMPLE_P13O_TAP="7tc4kb"
        const val PROGRAMS_SIMPLE_P13O_BACK_TAP="75pwe8"
        const val PROGRAMS_SIMPLE_P13O_START_TAP="5ajk3f"
        const val PROGRAMS_SIMPLE_P13O_SCROLL="kdu75j"
        const val PROGRAMS_SIMPLE_P13O_ADDTOCONSTRUCTOR_TAP="fss588"
        const val PROGRAMS_SIMPLE_P13O_FINISH_OPEN="h08cjn"
        const val PROGRAMS_SIMPLE_P13O_FINISH_SAVE_TAP="nuci55"

        const val PROGRAMS_SIMPLE_P14O_TAP="ukclsj"
        const val PROGRAMS_SIMPLE_P14O_BACK_TAP="deijc9"
        const val PROGRAMS_SIMPLE_P14O_START_TAP="ozxvza"
        const val PROGRAMS_SIMPLE_P14O_SCROLL="stya2d"
        const val PROGRAMS_SIMPLE_P14O_ADDTOCONSTRUCTOR_TAP="ba30cg"
        const val PROGRAMS_SIMPLE_P14O_FINISH_OPEN="tlqnpx"
        const val PROGRAMS_SIMPLE_P14O_FINISH_SAVE_TAP="jn94rh"

        const val PROGRAMS_SIMPLE_P15O_TAP="9ojfcc"
        const val PROGRAMS_SIMPLE_P15O_BACK_TAP="titsql"
        const val PROGRAMS_SIMPLE_P15O_START_TAP="mh7960"
        const val PROGRAMS_SIMPLE_P15O_SCROLL="q3s58o"
        const val PROGRAMS_SIMPLE_P15O_ADDTOCONSTRUCTOR_TAP="gderjq"
        const val PROGRAMS_SIMPLE_P15O_FINISH_OPEN="vw6e3r"
        const val PROGRAMS_SIMPLE_P15O_FINISH_SAVE_TAP="5aubng"

        const val PROGRAMS_SIMPLE_P17O_TAP="axbeid"
        const val PROGRAMS_SIMPLE_P17O_BACK_TAP="ehl60a"
        const val PROGRAMS_SIMPLE_P17O_START_TAP="kejkec"
        const val PROGRAMS_SIMPLE_P17O_SCROLL="vfgey0"
        const val PROGRAMS_SIMPLE_P17O_ADDTOCONSTRUCTOR_TAP="v4fev1"
        const val PROGRAMS_SIMPLE_P17O_FINISH_OPEN="6k2v77"
        const val PROGRAMS_SIMPLE_P17O_FINISH_SAVE_TAP="g8qdsi"

        const val PROGRAMS_SIMPLE_P19O_TAP="t0z8bd"
        const val PROGRAMS_SIMPLE_P19O_BACK_TAP="a0ltrk"
        const val PROGRAMS_SIMPLE_P19O_START_TAP="b08031"
        const val PROGRAMS_SIMPLE_P19O_SCROLL="tdkfep"
        const val PROGRAMS_SIMPLE_P19O_ADDTOCONSTRUCTOR_TAP="nssoix"
        const val PROGRAMS_SIMPLE_P19O_FINISH_OPEN="luvehn"
        const val PROGRAMS_SIMPLE_P19O_FINISH_SAVE_TAP="j886sc"


        /**
         * Static Context slot. Reading it before anything has been assigned throws
         * UninitializedPropertyAccessException. Being static, whatever Context is stored here
         * stays reachable for the whole life of the process.
         */
        lateinit var appContext : Context

        /**
         * Maps a stored onboarding choice to the token of the button that makes it, so code
         * holding an AppPrefs.Option can call track(OPTIONS_EVENTS[option]!!) or check for null
         * first. It has 29 entries covering the goals, walk, stamina, physically active,
         * flexibility, current body type, target body type and problem areas steps; get returns
         * null for any other option. Both the var and the HashMap can be changed at run time, and
         * any change affects every later lookup in the process.
         */
        var OPTIONS_EVENTS = hashMapOf<AppPrefs.Option, String>(
                AppPrefs.Option.ENERGY to ONBOARD_GOALS_BUTTONONE_TAP,
                AppPrefs.Option.HEALTHY_SLEEP to ONBOARD_GOALS_BUTTONTWO_TAP,
                AppPrefs.Option.STRETCHING to ONBOARD_GOALS_BUTTONTHREE_TAP,
                AppPrefs.Option.CALM to ONBOARD_GOALS_BUTTONFOUR_TAP,
                AppPrefs.Option.BEAUTIFUL_P to ONBOARD_GOALS_BUTTONFIVE_TAP,
                AppPrefs.Option.LESS_HOUR to ONBOARD_WALK_BUTTONONE_TAP,
                AppPrefs.Option.RANGE1_2HR to ONBOARD_WALK_BUTTONTWO_TAP,
                AppPrefs.Option.MORE_2HR to ONBOARD_WALK_BUTTONTHREE_TAP,
                AppPrefs.Option.BEGINNER to ONBOARD_STAMINA_BUTTONONE_TAP,
                AppPrefs.Option.INTERMEDIATE to ONBOARD_STAMINA_BUTTONTWO_TAP,
                AppPrefs.Option.ADVANCED to ONBOARD_STAMINA_BUTTONTHREE_TAP,
                AppPrefs.Option.NOT_AT_ALL to ONBOARD_PHYSICALLYACTIVE_BUTTONONE_TAP,
                AppPrefs.Option.I_WALK_AT_LEAST to ONBOARD_PHYSICALLYACTIVE_BUTTONTWO_TAP,
                AppPrefs.Option.I_WALK_A_LOT to ONBOARD_PHYSICALLYACTIVE_BUTTONTHREE_TAP,
                AppPrefs.Option.VERY_ACTIVE to ONBOARD_PHYSICALLYACTIVE_BUTTONFOUR_TAP,
                AppPrefs.Option.BEGINNER_F to ONBOARD_FLEXIBILITY_BUTTONONE_TAP,
                AppPrefs.Option.INTERMEDIATE_F to ONBOARD_FLEXIBILITY_BUTTONTWO_TAP,
                AppPrefs.Option.ADVANCED_F to ONBOARD_FLEXIBILITY_BUTTONTHREE_TAP,
                AppPrefs.Option.LEAN to ONBOARD_CURRENTBODYTYPE_BUTTONONE_TAP,
                AppPrefs.Option.CURVE to ONBOARD_CURRENTBODYTYPE_BUTTONTWO_TAP,
                AppPrefs.Option.MUSCULAR to ONBOARD_CURRENTBODYTYPE_BUTTONTHREE_TAP,
                AppPrefs.Option.LEAN_T to ONBOARD_TARGETBODYTYPE_BUTTONONE_TAP,
                AppPrefs.Option.CURVE_T to ONBOARD_TARGETBODYTYPE_BUTTONTWO_TAP,
                AppPrefs.Option.MUSCULAR_T to ONBOARD_TARGETBODYTYPE_BUTTONTHREE_TAP,
                AppPrefs.Option.ARMS to ONBOARD_PROBLEMAREAS_BUTTONONE_TAP,
                AppPrefs.Option.LEGS to ONBOARD_PROBLEMAREAS_BUTTONTWO_TAP,
                AppPrefs.Option.STOMACH to ONBOARD_PROBLEMAREAS_BUTTONTHREE_TAP,
                AppPrefs.Option.WAIST to ONBOARD_PROBLEMAREAS_BUTTONFOUR_TAP,
                AppPrefs.Option.BACK to ONBOARD_PROBLEMAREAS_BUTTONFIVE_TAP)
    }

    /**
     * Runs once per process, before any activity exists, so Adjust is set up and the lifecycle
     * callbacks are in place before the first activity resume can happen.
     */
    override fun onCreate() {
        // Runs the framework's own Application setup first, before any SDK work.
        super.onCreate()
        // Writes one line at error level under the EventsCreate tag for each process start; it has
        // no effect on tracking.
        Log.e("EventsCreate", "call")

        // Builds the SDK configuration from the base context, the app token and the production
        // environment. Every listener and option has to be set on this object before
        // Adjust.onCreate receives it.
        val config = AdjustConfig(baseContext, appToken, environment)
        // Called by Adjust after the backend accepts a tracked event. It only logs the result;
        // nothing is retried or passed back to callers of track.
        config.setOnEventTrackingSucceededListener { adjustEventSuccess ->
            Log.d("ADJ_EVENT_CALLBACK", "Event success callback called!")
            Log.d("ADJ_EVENT_CALLBACK", "Event success data: $adjustEventSuccess")
        }
        // Called when Adjust reports that an event failed to track. It only logs the failure, so a
        // rejected token shows up only under the ADJ_EVENT_CALLBACK tag.
        config.setOnEventTrackingFailedListener { adjustEventFailure ->
            Log.d("ADJ_EVENT_CALLBACK", "Event failure callback called!")
            Log.d("ADJ_EVENT_CALLBACK", "Event failure data: $adjustEventFailure")
        }
        // Called when a session is tracked successfully; it only logs.
        config.setOnSessionTrackingSucceededListener { adjustSessionSuccess ->
            Log.d("ADJ_SESSION_CALLBACK", "Session success callback called!")
            Log.d("ADJ_SESSION_CALLBACK", "Session success data: $adjustSessionSuccess")
        }
        // Called when session tracking fails; it only logs, under ADJ_SESSION_CALLBACK.
        config.setOnSessionTrackingFailedListener { adjustSessionFailure ->
            Log.d("ADJ_SESSION_CALLBACK", "Session failure callback called!")
            Log.d("ADJ_SESSION_CALLBACK", "Session failure data: $adjustSessionFailure")
        }
        // Lets Adjust keep sending while it is paused. trackEventt pauses Adjust right after every
        // event tracked while no activity is resumed. Without this, those events would wait in
        // the queue until the next activity resume.
        config.setSendInBackground(true)
        // Starts the SDK with the finished config. Any Adjust.onResume or trackEvent call, from
        // the callbacks or from trackEventt, has to come after this line.
        Adjust.onCreate(config)
        // Registered only after Adjust.onCreate, so the first forwarded onResume reaches an SDK
        // that has already been started.
        registerActivityLifecycleCallbacks(LifecycleCallbacks())
        // Set last, so true means both the SDK start and the registration have returned without
        // throwing.
        inited = true
    }

    // Forwards activity resume and pause to Adjust
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Creation needs no Adjust call; only resume and pause are forwarded.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        /**
         * Runs for every activity, so with two resumed activities, as in multi-window mode, the
         * count reaches 2 and trackEventt skips its own bracket.
         */
        override fun onActivityResumed(activity: Activity) {
            // The count goes up before Adjust.onResume, so an event tracked from this activity's
            // own code already sees it as foreground.
            resumedActivities++
            Adjust.onResume()
        }

        /**
         * Worked case: when activity A opens activity B, A's pause runs first (count 1 to 0), then
         * B's resume (0 to 1). An event tracked in that gap sees 0, so trackEventt brackets it
         * with its own resume and pause.
         */
        override fun onActivityPaused(activity: Activity) {
            // Decrements before Adjust.onPause; each resume is matched by one pause for the same
            // activity, so the count returns to 0 once none is resumed.
            resumedActivities--
            Adjust.onPause()
        }

        /**
         * Stopping needs no action, since pause already told Adjust.
         */
        override fun onActivityStopped(activity: Activity) {}

        /**
         * Nothing is saved here for Adjust.
         */
        override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
        ) {}

        /**
         * Destruction needs no action; the counter is already balanced by the earlier pause.
         */
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Tracks one event under the given token. The pairs from parameter and value are attached as
     * callback parameters. When no activity is resumed, Adjust is marked resumed before tracking
     * and paused after.
     */
    fun trackEventt(token: String, parameter: List<String>? = null, value: List<String>? = null ) {
        // Puts Adjust in its resumed state before the event is queued. The matching onPause below
        // ends the bracket. Both are skipped while an activity is resumed.
        val foreground = resumedActivities > 0
        // The count is read once, into foreground, so the same decision governs both the resume
        // here and the pause at the end. With a count of 0, Adjust gets onResume, trackEvent,
        // onPause; with a count of 2, it gets only trackEvent. If an activity resumes between
        // these lines, the snapshot still closes the bracket that was opened.
        if (!foreground) Adjust.onResume()
        // A new event object per call, so parameters from one call never carry over to the next.
        val event = AdjustEvent(token)
        // Keys and values pair by index: parameter ["height"] with value ["175"] adds height=175.
        // A null parameter list adds nothing. A null value list passes null for every key. Extra
        // entries in value are ignored, and value needs an entry at each index of parameter
        // because value.get(index) is read for each key.
        parameter?.forEachIndexed { index, s ->  event.addCallbackParameter(s, value?.get(index))}
        // Queues the event in the SDK; the result arrives later, through the success or failure
        // listener set in onCreate, and this call does not wait for it.
        Adjust.trackEvent(event)
        // Comes after trackEvent, so the event is already queued while Adjust is in its resumed
        // state. Skipped when foreground is true, so the SDK's pause stays in step with the
        // activity callbacks.
        if (!foreground) Adjust.onPause()
    }

}
