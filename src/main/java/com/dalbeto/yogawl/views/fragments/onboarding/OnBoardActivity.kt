/*
 * Runs a multi-page onboarding questionnaire in a ViewPager with swiping turned off, where the
 * main button, the yes/no buttons and the back key are the only ways to move between pages.
 * onCreate builds one fragment per Page into fragmentsByPage and picks a page order, either the
 * default array, a stored Onboarding.pagesOrder, or only PAYWALL when launched with "forPayment".
 * The adapter serves those fragments by position, while the page-change listener animates
 * whichever page is selected and restores its stored answers from Onboarding. A BillingClient
 * connects during onCreate; it processes existing purchases and starts a purchase from the
 * paywall. Once a valid purchase is already acknowledged, handlePurchases records it in AppPrefs,
 * opens MainActivity and finishes this activity.
 */
package com.dalbeto.yogawl.views.fragments.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.dalbeto.yogawl.Language
import com.dalbeto.yogawl.LanguageHolder
import com.dalbeto.yogawl.MainActivity
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.billing.PurchaseHistoryListener
import com.dalbeto.yogawl.modules.EventTracker
import com.dalbeto.yogawl.utils.AppPrefs
import com.dalbeto.yogawl.utils.AppPrefs.Companion.Onboarding
import com.dalbeto.yogawl.utils.DisplayHelper
import com.dalbeto.yogawl.views.customViews.IosPicker
import com.dalbeto.yogawl.views.customViews.SingleDirectionViewPager
import com.dalbeto.yogawl.views.customViews.SwipeDirection

import org.json.JSONArray

import java.io.IOException
import java.util.ArrayList
import java.util.EnumMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates

/**
 * Implements PurchasesUpdatedListener itself, so the BillingClient built in onCreate reports
 * purchase results straight back to onPurchasesUpdated on this activity.
 */
class OnBoardActivity : FragmentActivity(), PurchasesUpdatedListener {
    /**
     * Set the first time preparePage shows the main button; nothing resets it, so later pages skip
     * the showButton animation.
     */
    private var buttonShown: Boolean = false
    /**
     * Tracks whether the button area is in yes/no mode. preparePage compares it with the mode a
     * page wants, and toggleYesNo flips it.
     */
    private var yesNoDown: Boolean = false

    /**
     * notNull delegate: reading it before onCreate assigns fragmentsOrder.size throws, so the
     * adapter's getCount must not run before that assignment.
     */
    private var NUM_PAGES by Delegates.notNull<Int>()
    private lateinit var mPager: SingleDirectionViewPager

    /**
     * Built in onCreate and released in onDestroy. The `!!` uses in this class depend on onCreate
     * having run first.
     */
    private var billingClient: BillingClient? = null

    /**
     * Page identities used as fragmentsByPage keys and fragmentsOrder entries. Not every constant
     * gets a fragment in onCreate (SQUATS and LOADSCREEN, for example), and the adapter falls back
     * to a WelcomeFragment for those.
     */
    enum class Page {
        WELCOME,
        WARNING,
        GENDER,
        AGE,
        HEIGHT,
        CURRENT_WEIGHT,
        TARGET_WEIGHT,
        CURRENT_BODY_TYPE,
        TARGET_BODY_TYPE,
        PROBLEM_AREAS,
        FITNESS_LEVEL,
        SQUATS,
        STAIRS,
        WALK,
        MOTIVATORS,
        DO_YOU_WANT_ONE,
        DO_YOU_WANT_TWO,
        DO_YOU_WANT_THREE,
        STAMINA,
        PLAN_CREATING,
        HEIGHT_WEIGHT,
        GRAPH,
        PAYWALL,
        LOADSCREEN
    }

    /**
     * Created at the end of onCreate. It is attached to mPager there, or only after billing
     * connects in the forPayment flow.
     */
    private var mPagerAdapter: OnBoardPagerAdapter? = null

    /**
     * The page the user is on according to the next/back handlers. It stays null until the first
     * next or back press sets it, so the first tracking `when` falls into its else branch.
     */
    private var currentPage: Page? = null
    // Order of the pages shown in the pager
    private lateinit var fragmentsOrder: Array<Page>

    /**
     * Set by a next press and handed to ClickUnlockRunnable after 500 ms. While it is set,
     * onBackPressed ignores the back key, so back cannot run in the middle of a forward
     * transition.
     */
    private var clickLocked = false
    // Backing map: Page -> Fragment instance
    private val fragmentsByPage: EnumMap<Page, Fragment> = EnumMap(Page::class.java)

    /**
     * Back steps one page backwards through fragmentsOrder instead of closing the activity, except
     * on the cases listed below where the default back behaviour runs.
     */
    override fun onBackPressed() {
        // Check lock or flags
        if (!findViewById<LinearLayout>(R.id.onboard_main_button).isClickable) {
            // The main button is made unclickable during a next press and on pages without an
            // answer. Back is swallowed in that state unless Onboarding.nextEnabled says moving on
            // is allowed.
            if (!Onboarding.nextEnabled) {
                return
            }
        }
        // currentItem and currentPage are only touched when no forward click is in flight, which
        // keeps them in step.
        if (!clickLocked) {
            // Tells the custom pager the next move is not a forward click. animateViews reads
            // mPager.backwards to choose the slide direction.
            mPager.setNextClicked(false)
            // On the second page, the graph, plan creation or when opened for payment, leave the screen
            if (mPager.currentItem == 1
                || currentPage == Page.GRAPH
                || currentPage == Page.PLAN_CREATING
                || intent.getBooleanExtra("forPayment", false)
            ) {
                // Index 1 is the first question after WELCOME, so back from there leaves the
                // activity. GRAPH and PLAN_CREATING cannot be walked back into, and a paywall-only
                // session has no earlier page.
                super.onBackPressed()
            } else {
                // Normal back to previous page

                when (currentPage) {
                    // Each branch reports an analytics event for the page being left backwards.
                    // The event ids are fixed strings, and AGE also sends the stored age as a
                    // parameter.
                    Page.AGE -> {
                        val params = listOf("age")
                        val values = listOf(Onboarding.age)
                        EventTracker.track("a6af3y", params, values)
                    }
                    Page.TARGET_BODY_TYPE -> EventTracker.track("4a6s63")
                    Page.STAMINA -> EventTracker.track("x2lr17")
                    Page.TARGET_WEIGHT -> EventTracker.track("pd7pdl")
                    Page.HEIGHT -> EventTracker.track("1a63z3")
                    Page.CURRENT_BODY_TYPE -> EventTracker.track("xzpk6f")
                    Page.WALK -> EventTracker.track("nljvfl")
                    Page.CURRENT_WEIGHT -> EventTracker.track("cmpr7l")
                    Page.PROBLEM_AREAS -> EventTracker.track("o5m6zm")
                    Page.HEIGHT_WEIGHT -> EventTracker.track("pwhuq8")
                    Page.DO_YOU_WANT_ONE -> EventTracker.track("l7nyhg")
                    Page.DO_YOU_WANT_TWO -> EventTracker.track("epgft3")
                    Page.DO_YOU_WANT_THREE -> EventTracker.track("8z6ve0")
                    Page.FITNESS_LEVEL -> EventTracker.track("42rrdo")
                    Page.PAYWALL -> EventTracker.track("dltpvy")
                    Page.STAIRS -> EventTracker.track("iup0mt")
                    else -> {}
                }

                // Move the pager back
                mPager.currentItem = mPager.currentItem - 1

                // Update currentPage to the new page from fragmentsOrder
                currentPage = fragmentsOrder[mPager.currentItem]
                Log.e("cfrch", "${currentPage}")
            }
        }
    }

    /**
     * A successful update with a list is handled directly. ITEM_ALREADY_OWNED re-reads the cached
     * subscriptions instead, and every other failure except user cancel shows the debug message in
     * a toast.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        }
        else if(billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
        {
            // The owned item is not in the callback list for this response, so the client's local
            // purchase cache for SUBS is queried and processed like a fresh purchase.
            var purchases =
                billingClient!!.queryPurchases(BillingClient.SkuType.SUBS).purchasesList
            if(purchases != null)
            {
                handlePurchases(purchases)
            }
        }
        else if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            // USER_CANCELED is excluded so closing the purchase sheet does not show an error.
            Toast.makeText(
                applicationContext,
                "Error " + billingResult.debugMessage,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Setup runs in this order: language, preferences, layout, billing, fragments, page order,
     * button and listener wiring, then the adapter. The pager and button views must exist before
     * the listeners are bound.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Maps the device language code to one of four supported languages; any other code uses
        // EN. The GRAPH page later picks its animation asset from this value.
        LanguageHolder.language = when(Locale.getDefault().language){
            "ru" -> Language.RU
            "de" -> Language.DE
            "es" -> Language.ES
            else -> Language.EN
        }

        // Clears the collected goals on every launch of this screen. The MOTIVATORS next handler
        // then appends to this JSON array.
        AppPrefs.prefs().edit().putString("goals_onb","[]").apply()
        val config: Configuration = resources.configuration

        // Pins the font scale to 1 before the layout is inflated, so the fixed-size onboarding
        // layouts are not enlarged by the system font setting.
        DisplayHelper.adjustFontScale(config,1f)
        setContentView(R.layout.activity_on_board)
        Log.e("EVENTS_INITED",EventTracker.getTracker().inited.toString())
        // enablePendingPurchases lets the client report PENDING purchases, which handlePurchases
        // answers with a toast.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this)
            .build()
        // The connection is asynchronous; everything in onBillingSetupFinished runs only after the
        // client is ready, and only for an OK response.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Purchase history is requested asynchronously, with the result delivered to
                    // PurchaseHistoryListener.
                    billingClient!!.queryPurchaseHistoryAsync(
                        BillingClient.SkuType.SUBS,
                        PurchaseHistoryListener
                    )
                    // In the forPayment flow onCreate deliberately does not attach the adapter, so
                    // this is what fills the paywall-only pager. In the normal flow it attaches
                    // the same adapter again.
                    mPager.adapter = mPagerAdapter
                    // The BillingClient is ready. You can query purchases here.
                    Log.e("Connectedd", "consuccess")
                    // queryPurchases reads the client's local cache synchronously. Any
                    // subscription found here goes through handlePurchases, which can move
                    // straight on to MainActivity.
                    val purchases =
                        billingClient!!.queryPurchases(BillingClient.SkuType.SUBS).purchasesList

                    if (purchases != null && purchases.size > 0) {
                        handlePurchases(purchases)
                    }

                    // One-time (INAPP) purchases, such as the lifetime product requested in
                    // initiatePurchase, are checked the same way as subscriptions.
                    var pass = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
                    var purchases2 = pass.purchasesList

                    if (purchases2 != null && purchases2.size > 0) {
                        handlePurchases(purchases2)
                    }

                    var urchasedIds = mutableListOf<Int>()

                    if (purchases2 != null && purchases2.size > 0) {
                        for (purchase in purchases2) {
                            val i = AppPrefs.skus.indexOf(purchase.sku)
                            if (i > -1) {
                                urchasedIds.add(i)
                            }
                        }
                    }
                }
            }

            // Nothing reconnects here. Purchases started later depend on the isReady check in the
            // next handler.
            override fun onBillingServiceDisconnected() {
            }
        })

        // Every fragment is created once per activity and reused by the adapter, so the page
        // handlers can reach a page's views through fragmentsByPage. A view is null until the
        // pager has created that fragment's view.
        fragmentsByPage[Page.PLAN_CREATING] = PlanCreatingFragment()
        fragmentsByPage[Page.WELCOME] = WelcomeFragment()
        fragmentsByPage[Page.WARNING] = WarningFragment()
        fragmentsByPage[Page.GENDER] = GenderFragment()
        fragmentsByPage[Page.AGE] = AgeFragment()

        fragmentsByPage[Page.HEIGHT] = HeightFragment()
        fragmentsByPage[Page.CURRENT_WEIGHT] = WeightFragment()
        fragmentsByPage[Page.TARGET_WEIGHT] = TargetWeightFragment()
        fragmentsByPage[Page.HEIGHT_WEIGHT] = HeightWeightFragment()

        fragmentsByPage[Page.GRAPH] = GraphFragment()
        fragmentsByPage[Page.PAYWALL] = PaywallFragment()

        // Each option is ((title, subtitle), answer); an empty subtitle means none. The map
        // supplies an icon per answer, and the trailing flags are passed through as they stand.
        fragmentsByPage[Page.CURRENT_BODY_TYPE] = SubtitleBtnsFragment(
            AppPrefs.Question.BODY_TYPE,
            getString(R.string.choose_your_2),
            arrayOf(
                Pair(
                    Pair(
                        getString(R.string.lean),
                        ""
                    ), AppPrefs.Answer.LEAN
                ),
                Pair(
                    Pair(
                        getString(R.string.muscular),
                        ""
                    ), AppPrefs.Answer.MUSCULAR
                ),
                Pair(
                    Pair(
                        getString(R.string.curvy),
                        ""
                    ), AppPrefs.Answer.CURVE
                )
            ),
            hashMapOf(
                AppPrefs.Answer.LEAN to resources.getDrawable(R.drawable.ic_lean),
                AppPrefs.Answer.MUSCULAR to resources.getDrawable(R.drawable.ic_muscular),
                AppPrefs.Answer.CURVE to resources.getDrawable(R.drawable.ic_curve)
            ),
            true,
            false,
            true
        )

        fragmentsByPage[Page.TARGET_BODY_TYPE] = SubtitleBtnsFragment(
            AppPrefs.Question.T_BODY_TYPE,
            getString(R.string.choose_your_),
            arrayOf(
                Pair(
                    Pair(
                        getString(R.string.lean),
                        ""
                    ), AppPrefs.Answer.LEAN_T
                ),
                Pair(
                    Pair(
                        getString(R.string.muscular),
                        ""
                    ), AppPrefs.Answer.MUSCULAR_T
                ),
                Pair(
                    Pair(
                        getString(R.string.curvy),
                        ""
                    ), AppPrefs.Answer.CURVE_T
                )
            ),
            hashMapOf(
                AppPrefs.Answer.LEAN_T to resources.getDrawable(R.drawable.ic_lean),
                AppPrefs.Answer.MUSCULAR_T to resources.getDrawable(R.drawable.ic_muscular),
                AppPrefs.Answer.CURVE_T to resources.getDrawable(R.drawable.ic_curve)
            ),
            true,
            false,
            true
        )

        fragmentsByPage[Page.PROBLEM_AREAS] = SubtitleBtnsFragment(
            AppPrefs.Question.PROBLEM_AREAS,
            getString(R.string.please_choos),
            arrayOf(
                Pair(
                    Pair(
                        getString(R.string.arms),
                        ""
                    ), AppPrefs.Answer.ARMS
                ),
                Pair(
                    Pair(
                        getString(R.string.legs),
                        ""
                    ), AppPrefs.Answer.LEGS
                ),
                Pair(
                    Pair(
                        getString(R.string.stomach),
                        ""
                    ), AppPrefs.Answer.STOMACH
                ),
                Pair(
                    Pair(
                        getString(R.string.waist),
                        ""
                    ), AppPrefs.Answer.WAIST
                ),
                Pair(
                    Pair(
                        getString(R.string.back),
                        ""
                    ), AppPrefs.Answer.BACK
                )
            ),
            hashMapOf(
                AppPrefs.Answer.ARMS to resources.getDrawable(R.drawable.ic_arms),
                AppPrefs.Answer.LEGS to resources.getDrawable(R.drawable.ic_legs),
                AppPrefs.Answer.STOMACH to resources.getDrawable(R.drawable.ic_stomach),
                AppPrefs.Answer.WAIST to resources.getDrawable(R.drawable.ic_waist),
                AppPrefs.Answer.BACK to resources.getDrawable(R.drawable.ic_back)
            ),
            true,
            true,
            true
        )

        // The three DoYouWant pages share one fragment class and differ only by the OfferState
        // they are built with.
        fragmentsByPage[Page.DO_YOU_WANT_ONE] = DoYouWantFragment(AppPrefs.OfferState.STATE1)
        fragmentsByPage[Page.DO_YOU_WANT_TWO] = DoYouWantFragment(AppPrefs.OfferState.STATE2)
        fragmentsByPage[Page.DO_YOU_WANT_THREE] = DoYouWantFragment(AppPrefs.OfferState.STATE3)

        fragmentsByPage[Page.FITNESS_LEVEL] = SubtitleBtnsFragment(
            AppPrefs.Question.FITNESS_LEVEL,
            getString(R.string.what_is_your),
            arrayOf(
                Pair(
                    Pair(
                        getString(R.string.beginner),
                        getString(R.string.i_am_new_to_)
                    ), AppPrefs.Answer.BEGINNER_F
                ),
                Pair(
                    Pair(
                        getString(R.string.intermediate),
                        getString(R.string.i_can_stretc)
                    ), AppPrefs.Answer.INTERMEDIATE_F
                ),
                Pair(
                    Pair(
                        getString(R.string.advanced),
                        getString(R.string.i_can_do_spl)
                    ), AppPrefs.Answer.ADVANCED_F
                )
            )
        )

        fragmentsByPage[Page.STAMINA] = SubtitleBtnsFragment(
            AppPrefs.Question.STAMINA,
            getString(R.string.how_good_is_),
            arrayOf(
                Pair(
                    Pair(
                        getString(R.string.not_that_goo),
                        getString(R.string.i_cant_do_a)
                    ), AppPrefs.Answer.BEGINNER
                ),
                Pair(
                    Pair(
                        getString(R.string.average),
                        getString(R.string.i_can_work_o)
                    ), AppPrefs.Answer.INTERMEDIATE
                ),
                Pair(
                    Pair(
                        getString(R.string.great),
                        getString(R.string.i_can_easily)
                    ), AppPrefs.Answer.ADVANCED
                )
            )
        )

        // Named argument for the list layout; the parameters it skips keep their defaults.
        fragmentsByPage[Page.STAIRS] = SubtitleBtnsFragment(
            AppPrefs.Question.STAIRS,
            getString(R.string.how_physical),
            arrayOf(
                Pair(Pair(getString(R.string.not_at_all_), ""), AppPrefs.Answer.NOT_AT_ALL),
                Pair(Pair(getString(R.string.i_walk_at_le), ""), AppPrefs.Answer.I_WALK_AT_LEAST),
                Pair(Pair(getString(R.string.i_walk_a_lot), ""), AppPrefs.Answer.I_WALK_A_LOT),
                Pair(Pair(getString(R.string.very_active), ""), AppPrefs.Answer.VERY_ACTIVE)
            ),
            linear = true
        )

        fragmentsByPage[Page.WALK] = SubtitleBtnsFragment(
            AppPrefs.Question.WALK,
            getString(R.string.how_much_do_),
            arrayOf(
                Pair(Pair(getString(R.string.less_than_1_), ""), AppPrefs.Answer.LESS_HOUR),
                Pair(Pair(getString(R.string._12_hours), ""), AppPrefs.Answer.RANGE1_2HR),
                Pair(Pair(getString(R.string.more_than_2_), ""), AppPrefs.Answer.MORE_2HR)
            ),
            linear = true
        )

        fragmentsByPage[Page.MOTIVATORS] = SubtitleBtnsFragment(
            AppPrefs.Question.MOTIVATORS,
            getString(R.string.besides_weig),
            arrayOf(
                Pair(Pair(getString(R.string.energy), ""), AppPrefs.Answer.ENERGY),
                Pair(
                    Pair(getString(R.string.healthy_slee), ""),
                    AppPrefs.Answer.HEALTHY_SLEEP
                ),
                Pair(
                    Pair(getString(R.string.stretching), ""),
                    AppPrefs.Answer.STRETCHING
                ),
                Pair(Pair(getString(R.string.calm), ""), AppPrefs.Answer.CALM),
                Pair(
                    Pair(getString(R.string.beautiful_po), ""),
                    AppPrefs.Answer.BEAUTIFUL_P
                )
            ),
            hashMapOf(
                AppPrefs.Answer.ENERGY to resources.getDrawable(R.drawable.ic_energy_svg),
                AppPrefs.Answer.HEALTHY_SLEEP to resources.getDrawable(R.drawable.ic_sleep_svg),
                AppPrefs.Answer.STRETCHING to resources.getDrawable(R.drawable.ic_stretching_svg),
                AppPrefs.Answer.CALM to resources.getDrawable(R.drawable.ic_calmness_svg),
                AppPrefs.Answer.BEAUTIFUL_P to resources.getDrawable(R.drawable.ic_posture_svg)
            ),
            true,
            true
        )

        // Default order of 19 pages. WARNING, GENDER and CURRENT_BODY_TYPE have fragments and
        // handlers but are not in it; they only appear when a stored order includes them.
        fragmentsOrder = arrayOf(
            Page.WELCOME,        // 0
            Page.MOTIVATORS,     // 1
            Page.FITNESS_LEVEL,  // 2
            Page.STAIRS,         // 3
            Page.STAMINA,        // 4
            Page.WALK,           // 5
            Page.AGE,            // 6
            Page.HEIGHT,         // 7
            Page.CURRENT_WEIGHT, // 8
            Page.TARGET_WEIGHT,  // 9
            Page.HEIGHT_WEIGHT,  // 10
            Page.TARGET_BODY_TYPE, // 11
            Page.PROBLEM_AREAS,  // 12
            Page.DO_YOU_WANT_ONE,   // 13
            Page.DO_YOU_WANT_TWO,   // 14
            Page.DO_YOU_WANT_THREE, // 15
            Page.PLAN_CREATING,     // 16
            Page.GRAPH,           // 17
            Page.PAYWALL          // 18
        )
        // A non-empty stored order from Onboarding replaces the default, and all index-based logic
        // below follows it.
        if(Onboarding.pagesOrder.isNotEmpty())
        {
            fragmentsOrder = Onboarding.pagesOrder
        }

        // Must be assigned before the forPayment branch and the listeners below, which all use
        // mPager.
        mPager = findViewById(R.id.pager)

        // If user came directly to PAYWALL, override order:
        if (intent.getBooleanExtra("forPayment", false)) {
            // Paywall-only entry: the button is shown and the background transition started at
            // once, because no earlier page's preparePage will do it.
            DisplayHelper.showButton(
                findViewById<LinearLayout>(R.id.onboard_main_button),
                resources,
                100
            )
            (findViewById<ConstraintLayout>(R.id.onboard_container).background as TransitionDrawable).startTransition(
                100
            )
            // One page only, so NUM_PAGES becomes 1 and back from it leaves the activity.
            fragmentsOrder = arrayOf(Page.PAYWALL)
        }

        // For indexing:
        NUM_PAGES = fragmentsOrder.size

        // The button starts invisible and is revealed later by StartAnimationRunnable, showButton
        // or the layout listener.
        findViewById<LinearLayout>(R.id.onboard_main_button).alpha = 0f
        // A mutable boolean box shared with the layout listener, so the listener can tell its
        // first layout pass from later ones.
        val isFirstLayout = Ref.BooleanRef()
        isFirstLayout.element = true
        findViewById<ConstraintLayout>(R.id.onboard_container).viewTreeObserver
            .addOnGlobalLayoutListener(ContainerLayoutListener(this, isFirstLayout))

        try {
            // Runs the opening animation 1.4 s after creation. A Handler built with no arguments
            // posts to the main thread's looper.
            Handler().postDelayed(StartAnimationRunnable(this), 1400)
        } catch (e: Exception) {
            Log.e("AnimationError1", e.toString())
        }

        // Swiping is disabled from the start; page changes only come from the next listener and
        // onBackPressed.
        mPager.setAllowedSwipeDirection(SwipeDirection.NONE)

        // One listener serves the main, yes and no buttons. It locks input, schedules follow-up
        // work for the page being left, reports analytics, then advances the pager by one.
        var nextButtonListener = View.OnClickListener { view ->
            DisplayHelper.blockClicks()
            if (view != null) {
                view.isClickable = false
            }
            // The pressed view becomes clickable again 500 ms later, which throttles double taps
            // that would skip pages.
            Handler().postDelayed(ButtonUnlockRunnable(view), 500)

            // Blocks onBackPressed for the same 500 ms window.
            clickLocked = true
            Handler().postDelayed(ClickUnlockRunnable(this), 500)

            // Marks the move as forward, so animateViews on the next page slides in from the
            // right.
            mPager.setNextClicked(true)

            // If we are on the gender page, wait for transition to end
            if (fragmentsOrder[mPager.currentItem] == Page.GENDER) {
                // Delayed by the pager's scroll duration so AfterGenderRunnable runs once the
                // slide to the next page has finished. Any exception, such as a null scroller, is
                // swallowed and the page still advances.
                try {
                    Handler().postDelayed(
                        AfterGenderRunnable,
                        mPager.mScroller!!.scrollDuration.toLong()
                    )
                } catch (e: Exception) {
                }
            }
            // Stores each selected motivator id in the "goals_onb" JSON string when leaving the
            // MOTIVATORS page.
            if (fragmentsOrder[mPager.currentItem] == Page.MOTIVATORS) {
                if (Onboarding.multiChoices.containsKey(AppPrefs.Question.MOTIVATORS)) {
                    Onboarding.multiChoices[AppPrefs.Question.MOTIVATORS]?.let { goals ->
                        for (goalId in goals) {
                            // Each goal does a read-modify-write with commit, which writes
                            // synchronously, so the next iteration reads the array that already
                            // holds the previous goal. For example, "[]" with goals 2 and 4
                            // becomes ["2","4"].
                            AppPrefs.prefs().edit().putString("goals_onb",JSONArray(AppPrefs.prefs().getString("goals_onb","[]")).also {pj -> pj.put(goalId.toString())}.toString()).commit()
                        }
                    }
                }
            }

            // Body-type follow-ups also wait out the scroll duration; here the `!!` assumes the
            // scroller exists.
            if (fragmentsOrder[mPager.currentItem] == Page.CURRENT_BODY_TYPE) {
                Handler().postDelayed(
                    AfterCurrentBodyTypeRunnable(this),
                    mPager.mScroller!!.scrollDuration.toLong()
                )
            }
            if (fragmentsOrder[mPager.currentItem] == Page.TARGET_BODY_TYPE) {
                Handler().postDelayed(
                    AfterTargetBodyTypeRunnable(this),
                    mPager.mScroller!!.scrollDuration.toLong()
                )
            }
            // Raises the HeightWeightFragment disableReplace flag once the user moves past that
            // page.
            if (fragmentsOrder[mPager.currentItem] == Page.HEIGHT_WEIGHT) {
                fragmentsByPage[Page.HEIGHT_WEIGHT]?.let {
                    Log.e("disableReplace", "true")
                    (it as HeightWeightFragment).disableReplace = true
                }
            }

            // Each offer page schedules its own After…Runnable, delayed until the slide away from
            // it ends.
            when (fragmentsOrder[mPager.currentItem]) {
                Page.DO_YOU_WANT_ONE -> {
                    Handler().postDelayed(
                        AfterDoYouWantOneRunnable(this),
                        mPager.mScroller!!.scrollDuration.toLong()
                    )
                }

                Page.DO_YOU_WANT_TWO -> {
                    Handler().postDelayed(
                        AfterDoYouWantTwoRunnable(this),
                        mPager.mScroller!!.scrollDuration.toLong()
                    )
                }

                Page.DO_YOU_WANT_THREE -> {
                    Handler().postDelayed(
                        AfterDoYouWantThreeRunnable(this),
                        mPager.mScroller!!.scrollDuration.toLong()
                    )
                }

                else -> {}
            }

            // If we are on the paywall, start the purchase once billing is ready
            if (fragmentsOrder[mPager.currentItem] == Page.PAYWALL) {
                // Only starts the flow when the billing connection is ready; otherwise the press
                // just advances. launchPurchase=true asks SkuDetailsListener to open the purchase
                // flow.
                if (billingClient!!.isReady) {
                    initiatePurchase(AppPrefs.chosenSku, true, null, 0)
                }
            }
            Log.e("nextFrom", currentPage.toString())
            // Reports the page being left forwards, using currentPage from before the advance
            // below. GRAPH and PLAN_CREATING share one event id.
            when (currentPage) {
                Page.DO_YOU_WANT_ONE -> EventTracker.track("j9xeny")
                Page.DO_YOU_WANT_TWO -> EventTracker.track("8agdt2")
                Page.DO_YOU_WANT_THREE -> EventTracker.track("3jkghr")
                Page.AGE -> {
                    val params = listOf("age")
                    val values = listOf(Onboarding.age)
                    EventTracker.track("cwx445", params, values)
                    Log.e("trackedEvent", "age")
                }
                Page.TARGET_BODY_TYPE -> EventTracker.track("miyx8g")
                Page.TARGET_WEIGHT -> EventTracker.track("vtbkik")
                Page.GRAPH, Page.PLAN_CREATING -> EventTracker.track("2gwo6i")
                Page.HEIGHT -> EventTracker.track("fic0g6")
                Page.CURRENT_BODY_TYPE -> EventTracker.track("v1u6ls")
                Page.STAMINA -> EventTracker.track("izbt7c")
                Page.WALK -> EventTracker.track("5mb8j2")
                Page.CURRENT_WEIGHT -> EventTracker.track("gxl7ch")
                Page.PROBLEM_AREAS -> EventTracker.track("n8boi6")
                // Sends age, both weights and height as one event. Any parse or index failure is
                // swallowed so that analytics never stops the page from advancing.
                Page.HEIGHT_WEIGHT -> {
                    try {
                        val params = listOf(
                            "age",
                            "currentweight",
                            "targetweight",
                            "height"
                        )

                        // Non-metric heights go through feetInchesToCm, and its two strings are
                        // joined. For example, 5 ft 7 in gives "1" and "70", which become "170".
                        val values = listOf(
                            Onboarding.age,
                            (if (Onboarding.currentWeight[1] == resources.getString(R.string.kg)) Onboarding.currentWeight[1] else (Onboarding.currentWeight[1].toInt() * 2.2).toString()),
                            (if (Onboarding.targetWeight[1] == resources.getString(R.string.kg)) Onboarding.targetWeight[1] else (Onboarding.targetWeight[1].toInt() * 2.2).toString()),
                            (if (Onboarding.height[2] == resources.getString(R.string.mcm)) Onboarding.height[0] + Onboarding.height[1] else
                                (feetInchesToCm(
                                    Onboarding.height[0].toInt(),
                                    Onboarding.height[1].toInt()
                                )[0] + feetInchesToCm(
                                    Onboarding.height[0].toInt(),
                                    Onboarding.height[1].toInt()
                                )[1])
                                    .toString())
                        )
                        EventTracker.track("hn94a3", params, values)

                    } catch (e: Exception) {
                    }
                }

                Page.FITNESS_LEVEL -> EventTracker.track("42g4tc")
                Page.PAYWALL -> EventTracker.track("ram4nu")
                Page.STAIRS -> EventTracker.track("2wzqkl")

                else -> {}
            }
            // Swiping is re-disabled, and currentPage is read back from the pager after the
            // change, so it matches what the pager actually shows.
            mPager.setAllowedSwipeDirection(SwipeDirection.NONE)
            mPager.currentItem = mPager.currentItem + 1
            currentPage = fragmentsOrder[mPager.currentItem]
        }
        // The same handler is used for the yes and no buttons, so the yes/no pages advance
        // whichever answer is tapped.
        findViewById<LinearLayout>(R.id.onboard_main_button).setOnClickListener(
            nextButtonListener
        )
        findViewById<AppCompatButton>(R.id.yes_btn).setOnClickListener(nextButtonListener)
        findViewById<AppCompatButton>(R.id.no_btn).setOnClickListener(nextButtonListener)

        // Slides in the question and subtitle of a "do you want" page
        fun doYouWant(p: Page, dur: Long, endAction: (TextView) -> Runnable) {
            // Returns quietly if the fragment's view has not been created yet. The endAction
            // factory receives the subtitle, so the subtitle animation starts only after the
            // question has slid up 300 dp into place.
            val question = fragmentsByPage[p]?.view?.findViewById<TextView>(R.id.do_you_want_q) ?: return
            val subtitle = fragmentsByPage[p]?.view?.findViewById<TextView>(R.id.do_you_want_sub) ?: return
            question.translationY = DisplayHelper.dpToPx(300)
            subtitle.translationY = DisplayHelper.dpToPx(300)
            val a = question.animate().translationY(0f)
            a.setInterpolator(OvershootInterpolator(0.8f))
            a.duration = dur
            a.withEndAction(endAction(subtitle))
            a.start()
        }

        // onPageSelected does the per-page entry work: animations, button state, and restoring
        // stored answers into the page's views. It runs for every selection, whether by next, back
        // or adapter attach.
        var requestHandler = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

                var diable = SwipeDirection.NONE

                // The container background is a TransitionDrawable only in some layouts. A failed
                // cast gives null, and preparePage then skips the transition.
                var bgDrawable: TransitionDrawable? = try {
                    (findViewById<ConstraintLayout>(R.id.onboard_container).background
                            ) as TransitionDrawable
                } catch (e: Exception) {
                    null
                }

                when (fragmentsOrder[position]) {
                    // WELCOME does not call preparePage; it gets its own button styling, enabled
                    // only if Onboarding already allows moving on.
                    Page.WELCOME -> {
                        mPager.setAllowedSwipeDirection(diable)
                        if(Onboarding.isNextAllowed())
                        {
                            DisplayHelper.enableButton(
                                findViewById<LinearLayout>(R.id.onboard_main_button),
                                resources,
                                300
                            )
                        }
                        Log.e("SwipedTo", "Welcome")
                        DisplayHelper.showWelcomeButton(
                            findViewById<LinearLayout>(R.id.onboard_main_button),
                            resources,
                            300
                        )
                    }

                    // Both texts start transparent: the greeting fades in over 700 ms, and
                    // WarningTextRunnable takes over the body text as that fade ends.
                    Page.WARNING -> {
                        preparePage(bgDrawable)
                        findViewById<TextView>(R.id.warning_hi).alpha = 0f
                        findViewById<TextView>(R.id.warning_text).alpha = 0f
                        findViewById<TextView>(R.id.warning_hi).apply {
                            DisplayHelper.fadeIn(this, 700)
                        }
                        Handler().postDelayed(WarningTextRunnable(this@OnBoardActivity), 700)
                    }

                    // The three gender options are hidden, then slid in by animateViews after the
                    // button state is settled.
                    Page.GENDER -> {
                        preparePage(bgDrawable)

                        Onboarding.maleView().alpha = 0f
                        Onboarding.femaleView().alpha = 0f
                        Onboarding.otherView().alpha = 0f
                        Log.e("SwipedTo", "Gender")
                        // No stored gender and no permission to move on keeps the button disabled
                        // with no animation. Otherwise the stored choice is reselected, for
                        // example after coming back to this page.
                        if (Onboarding.storedGender() == "" && !Onboarding.isNextAllowed()) {
                            DisplayHelper.disableButton(
                                findViewById<LinearLayout>(R.id.onboard_main_button),
                                resources,
                                0
                            )
                        }
                        else
                        {
                            when(Onboarding.storedGender())
                            {
                                "other" -> DisplayHelper.select(Onboarding.otherView(), resources, 300)
                                "male" -> DisplayHelper.select(Onboarding.maleView(), resources, 300)
                                "female" -> DisplayHelper.select(Onboarding.femaleView(), resources, 300)
                            }
                        }
                        animateViews(
                            arrayOf<View?>(
                                Onboarding.maleView(),
                                Onboarding.femaleView(),
                                Onboarding.otherView()
                            ), 600
                        )
                    }

                    Page.AGE -> {
                        preparePage(bgDrawable)
                        if(Onboarding.isNextAllowed())
                        {
                            DisplayHelper.enableButton(
                                findViewById<LinearLayout>(R.id.onboard_main_button),
                                resources,
                                300
                            )
                        }
                    }

                    Page.HEIGHT -> {
                        preparePage(bgDrawable)
                    }

                    // Restores the stored current weight into the picker. The stored value is
                    // [number, unit], and the number must parse as an Int.
                    Page.CURRENT_WEIGHT -> {
                        Log.e("SETHW2ND1", Onboarding.storedHeight()[1])
                        preparePage(bgDrawable)
                        ((fragmentsByPage[Page.CURRENT_WEIGHT] as WeightFragment).view
                            ?.findViewById<IosPicker>(R.id.weightNum) as IosPicker)
                            .setNum(Onboarding.storedCurrentWeight()[0].toInt())

                        // Unit picker index 0 is kg and index 1 is lb; an unmatched unit leaves
                        // the picker as it was.
                        val unit = Onboarding.storedCurrentWeight()[1]
                        if (unit == resources.getString(R.string.kg)) {
                            ((fragmentsByPage[Page.CURRENT_WEIGHT] as WeightFragment).view
                                ?.findViewById<IosPicker>(R.id.weightUnits) as IosPicker)
                                .setNum(0)
                        } else if (unit == resources.getString(R.string.lb)) {
                            ((fragmentsByPage[Page.CURRENT_WEIGHT] as WeightFragment).view
                                ?.findViewById<IosPicker>(R.id.weightUnits) as IosPicker)
                                .setNum(1)
                        }
                    }

                    // Same restore as CURRENT_WEIGHT, but for the target weight fragment, and the
                    // button is also enabled when Onboarding allows moving on.
                    Page.TARGET_WEIGHT -> {
                        preparePage(bgDrawable)
                        if(Onboarding.isNextAllowed())
                        {
                            DisplayHelper.enableButton(
                                findViewById<LinearLayout>(R.id.onboard_main_button),
                                resources,
                                300
                            )
                        }

                        ((fragmentsByPage[Page.TARGET_WEIGHT] as TargetWeightFragment).view
                            ?.findViewById<IosPicker>(R.id.weightNum) as IosPicker)
                            .setNum(Onboarding.storedTargetWeight()[0].toInt())

                        val unit = Onboarding.storedTargetWeight()[1]
                        if (unit == resources.getString(R.string.kg)) {
                            Log.e("chgto", "kg")
                            ((fragmentsByPage[Page.TARGET_WEIGHT] as TargetWeightFragment).view
                                ?.findViewById<IosPicker>(R.id.weightUnits) as IosPicker)
                                .setNum(0)
                        } else if (unit == resources.getString(R.string.lb)) {
                            Log.e("chgto", "lb")
                            ((fragmentsByPage[Page.TARGET_WEIGHT] as TargetWeightFragment).view
                                ?.findViewById<IosPicker>(R.id.weightUnits) as IosPicker)
                                .setNum(1)
                        }
                    }

                    // Each option page re-checks whether an answer exists and slides its option
                    // buttons in again.
                    Page.CURRENT_BODY_TYPE -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.BODY_TYPE, Page.CURRENT_BODY_TYPE)
                    }

                    Page.TARGET_BODY_TYPE -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.T_BODY_TYPE, Page.TARGET_BODY_TYPE)
                    }

                    Page.PROBLEM_AREAS -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.PROBLEM_AREAS, Page.PROBLEM_AREAS)
                    }

                    Page.FITNESS_LEVEL -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.FITNESS_LEVEL, Page.FITNESS_LEVEL)
                    }

                    // Offer pages use yes/no mode, swap the button label and slide the question in
                    // over 300 ms.
                    Page.DO_YOU_WANT_ONE -> {
                        preparePage(bgDrawable, true)
                        changeButtonText(resources.getString(R.string.got_it))
                        doYouWant(Page.DO_YOU_WANT_ONE, 300) { DoYouWantOneSubtitleRunnable(it) }
                    }

                    Page.DO_YOU_WANT_TWO -> {
                        preparePage(bgDrawable, true)
                        changeButtonText(resources.getString(R.string.i_want_this))
                        doYouWant(Page.DO_YOU_WANT_TWO, 300) { DoYouWantTwoSubtitleRunnable(it) }
                    }

                    Page.DO_YOU_WANT_THREE -> {
                        preparePage(bgDrawable, true)
                        changeButtonText(resources.getString(R.string.lets_go))
                        doYouWant(Page.DO_YOU_WANT_THREE, 300) { DoYouWantThreeSubtitleRunnable(it) }
                    }

                    Page.STAMINA -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.STAMINA, Page.STAMINA)
                    }

                    Page.STAIRS -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.STAIRS, Page.STAIRS)
                    }

                    Page.WALK -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.WALK, Page.WALK)
                    }

                    Page.MOTIVATORS -> {
                        preparePage(bgDrawable)
                        updateOptionButtons(AppPrefs.Question.MOTIVATORS, Page.MOTIVATORS)
                    }

                    // The labelled run lets return@plan leave only this branch when the fragment
                    // view or its children are not ready yet.
                    Page.PLAN_CREATING -> run plan@{
                        val animationRoot =
                            fragmentsByPage[Page.PLAN_CREATING]?.view ?: return@plan

                        val animationView =
                            animationRoot.findViewById<LottieAnimationView>(R.id.create_animation) ?: return@plan
                        val textRoot = fragmentsByPage[Page.PLAN_CREATING]?.view ?: return@plan

                        val stateText = textRoot.findViewById<TextView>(R.id.create_text_state) ?: return@plan

                        val activity = this@OnBoardActivity
                        mPager.setAllowedSwipeDirection(diable)
                        // Moves the main button below the screen by its own height plus 100 dp,
                        // since this page has no next button.
                        val buttonAnimator = findViewById<LinearLayout>(R.id.onboard_main_button).animate()
                            .translationY(
                                findViewById<LinearLayout>(R.id.onboard_main_button).height + DisplayHelper.dpToPx(
                                    100
                                )
                            )
                        buttonAnimator.duration = 300
                        buttonAnimator.interpolator = DecelerateInterpolator()
                        buttonAnimator.start()

                        stateText.alpha = 0f
                        // The animation grows from almost zero to full size with a strong
                        // overshoot over one second; PlanCreatingRunnable gets the state text, the
                        // view and the activity once the growth ends.
                        animationView.scaleX = 0.001f
                        animationView.scaleY = 0.001f
                        animationView.g()
                        animationView.f()
                        val valAnim =
                            (animationView.animate().scaleY(1f).scaleX(1f)).apply {
                                interpolator = OvershootInterpolator(5f)
                                duration = 1000
                                withEndAction(PlanCreatingRunnable(stateText, animationView, activity))
                            }
                        valAnim.start()
                    }

                    // Fills the summary form from the stored answers, with each stored list
                    // indexed as [value, unit] or [first, second, unit].
                    Page.HEIGHT_WEIGHT -> {
                        preparePage(bgDrawable)
                        try {
                            fragmentsByPage[Page.HEIGHT_WEIGHT]?.let {

                                Log.e("SETHW2ND", Onboarding.storedHeight()[1])
                                Log.e("SETHW-AGE", Onboarding.storedAge())
                                val heightWeight = it as HeightWeightFragment
                                Log.e("totrue", "true")
                                // The programmatic setText calls are bracketed by setFilling(true)
                                // and setFilling(false). The catch resets the flag to false, so an
                                // exception part-way through does not leave it set.
                                heightWeight.setFilling(true)

                                (heightWeight.view)?.findViewById<EditText>(R.id.age_edit)
                                    ?.setText(Onboarding.storedAge())

                                fragmentsByPage[Page.HEIGHT_WEIGHT]?.view?.findViewById<EditText>(R.id.cweight_edit)
                                    ?.setText(Onboarding.storedCurrentWeight()[0])
                                fragmentsByPage[Page.HEIGHT_WEIGHT]?.view?.findViewById<TextView>(R.id.cweight_metric)?.text =
                                    Onboarding.storedCurrentWeight()[1]

                                fragmentsByPage[Page.HEIGHT_WEIGHT]?.view?.findViewById<EditText>(R.id.tweight_edit)
                                    ?.setText(Onboarding.storedTargetWeight()[0])
                                fragmentsByPage[Page.HEIGHT_WEIGHT]?.view?.findViewById<TextView>(R.id.tweight_metric)?.text =
                                    Onboarding.storedTargetWeight()[1]

                                fragmentsByPage[Page.HEIGHT_WEIGHT]?.view?.findViewById<EditText>(R.id.edit_height_first)
                                    ?.setText(Onboarding.storedHeight()[0])
                                fragmentsByPage[Page.HEIGHT_WEIGHT]?.view?.findViewById<EditText>(
                                    R.id.edit_height_second
                                )
                                    ?.setText(Onboarding.storedHeight()[1])
                                fragmentsByPage[Page.HEIGHT_WEIGHT]?.view?.findViewById<TextView>(R.id.height_metric)?.text =
                                    Onboarding.storedHeight()[2]
                                Log.e("tofalse", "false")
                                heightWeight.setFilling(false)
                            }
                        } catch (e: Exception) {
                            Log.e("FILL_HW_EXC", e.toString())
                            fragmentsByPage[Page.HEIGHT_WEIGHT]?.let {
                                Log.e("SETHW2ND", Onboarding.storedHeight()[1])
                                (it as HeightWeightFragment).setFilling(false)
                            }
                        }
                    }

                    // Picks the animation asset that matches LanguageHolder.language; failures are
                    // swallowed, so a missing view leaves the page static.
                    Page.GRAPH -> {
                        fragmentsByPage[Page.GRAPH]?.let {
                            try {
                                when (LanguageHolder.language)
                                {
                                    Language.RU -> (it.view)?.findViewById<LottieAnimationView>(
                                        R.id.ready_graph
                                    )?.setAnimation("GoWSScheduleRU1.json")
                                    Language.EN -> (it.view)?.findViewById<LottieAnimationView>(
                                        R.id.ready_graph
                                    )?.setAnimation("GoWSScheduleEN1.json")
                                    Language.DE -> (it.view)?.findViewById<LottieAnimationView>(
                                        R.id.ready_graph
                                    )?.setAnimation("GoWSScheduleDE1.json")
                                    Language.ES -> (it.view)?.findViewById<LottieAnimationView>(
                                        R.id.ready_graph
                                    )?.setAnimation("GoWSScheduleES1.json")
                                    else -> {}
                                }

                                (it.view)?.findViewById<LottieAnimationView>(R.id.ready_graph)
                                    ?.g()
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Calls methods on the paywall's top animation only if its view already
                    // exists.
                    Page.PAYWALL -> {
                        fragmentsByPage[Page.PAYWALL]?.let {
                            (it.view)?.findViewById<LottieAnimationView>(R.id.top_animation)
                                ?.g()
                            (it.view)?.findViewById<LottieAnimationView>(R.id.top_animation)
                                ?.e(true)
                        }
                    }

                    else -> {
                        Log.e("SwipedTo", "Else")
                    }
                }
                // Swipes are disabled again on the first question page, in addition to whatever
                // its branch did.
                if (position == 1) mPager.setAllowedSwipeDirection(diable)
            }

            // Shared setup when a page is shown; yesNo switches the main button to the yes/no mode
            fun preparePage(drawable: TransitionDrawable?, yesNo: Boolean = false) {
                // Shared entry work for question pages. The button, background and yes/no state it
                // changes live on the activity, so each call adjusts them from whatever the
                // previous page left.
                if (Onboarding.nextEnabled) {
                    DisplayHelper.enableButton(
                        findViewById<LinearLayout>(R.id.onboard_main_button),
                        resources,
                        300
                    )
                }
                // The white background transition runs once per Onboarding state, not per page.
                // The flag lives in Onboarding, so it is shared beyond this listener.
                if (!Onboarding.backgroundChanged) {
                    if (drawable != null) {
                        try {
                            drawable.startTransition(300)
                        } catch (e: Exception) {
                            // If the transition throws, the container falls back to a plain white
                            // background.
                            findViewById<ConstraintLayout>(R.id.onboard_container).background = null
                            findViewById<ConstraintLayout>(R.id.onboard_container)
                                .setBackgroundColor(resources.getColor(R.color.white))
                        }
                    }
                    // Both runnables are posted at 305 ms, just after the 300 ms transition and
                    // button animations.
                    Handler().postDelayed(BackgroundTransitionRunnable(this@OnBoardActivity), 305)
                    Onboarding.backgroundChanged = true
                }

                Handler().postDelayed(PageShownRunnable(this@OnBoardActivity), 305)

                // Only the first preparePage call animates the button into view.
                if (!buttonShown) {
                    DisplayHelper.showButton(
                        findViewById<LinearLayout>(R.id.onboard_main_button),
                        resources,
                        300
                    )
                    buttonShown = true
                }
                // toggleYesNo flips yesNoDown, so it is called only when the page's wanted mode
                // differs. Two offer pages in a row keep yes/no mode without toggling.
                if (yesNo != yesNoDown) {
                    toggleYesNo()
                }
                // Applied last, so no page branch can leave swiping enabled.
                mPager.setAllowedSwipeDirection(SwipeDirection.NONE)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        }
        mPager.addOnPageChangeListener(requestHandler)
        // Built after fragmentsByPage and fragmentsOrder are filled, since getItem reads both.
        mPagerAdapter = OnBoardPagerAdapter(supportFragmentManager)
        // The paywall-only flow waits for the billing callback to attach the adapter.
        if (!intent.getBooleanExtra("forPayment", false)) {
            mPager.adapter = mPagerAdapter
        }
    }

    /**
     * Called with "male", "female" or "other". The first choice enables the button; re-choosing
     * the current gender changes nothing; otherwise the old option is unselected before the new
     * one is selected and stored.
     */
    fun changeGender(name: String) {
        Log.e("ChangeGender", "old: " + Onboarding.gender + " new: " + name)
        if (Onboarding.gender == "") {
            DisplayHelper.enableButton(
                findViewById<LinearLayout>(R.id.onboard_main_button),
                resources,
                300
            )
        }
        if (Onboarding.gender != name) {
            if (Onboarding.gender == "male") {
                DisplayHelper.unselect(Onboarding.maleView(), resources, 300)
            }
            if (Onboarding.gender == "female") {
                DisplayHelper.unselect(Onboarding.femaleView(), resources, 300)
            }
            if (Onboarding.gender == "other") {
                DisplayHelper.unselect(Onboarding.otherView(), resources, 300)
            }
            when (name) {
                "male" -> DisplayHelper.select(
                    Onboarding.maleView(),
                    resources,
                    300
                )

                "female" -> DisplayHelper.select(
                    Onboarding.femaleView(),
                    resources,
                    300
                )

                "other" -> DisplayHelper.select(
                    Onboarding.otherView(),
                    resources,
                    300
                )
            }

            Onboarding.gender = name
        }
    }

    /**
     * Considers only products listed in AppPrefs.skus; that list index is carried as the product's
     * identifier for the acknowledge callback and the stored state.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {

            // A SKU not in the list gives -1 and the purchase is skipped after logging.
            val isNeededSku = AppPrefs.skus.indexOf(purchase.sku)
            Log.e("PURCHASED", purchase.sku)
            if (isNeededSku > -1) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {

                        // Verify the signature
                        val is_sub_valid = try {
                            verifyPurchase(
                                "YOUR_BASE64_ENCODED_PUBLIC_KEY",
                                purchase.originalJson,
                                purchase.signature
                            )
                        } catch (e: IOException) {
                            // An IOException during verification counts as an invalid purchase and
                            // falls to the error toast.
                            false
                        }
                        if (is_sub_valid) {
                            // An unacknowledged purchase is acknowledged first.
                            // PurchaseAcknowledgeListener gets the purchase, this activity and the
                            // SKU index for whatever follows.
                            if (!purchase.isAcknowledged) {
                                val acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()

                                // Acknowledgement is asynchronous, so this branch does not leave
                                // the screen itself.
                                billingClient!!.acknowledgePurchase(
                                    acknowledgePurchaseParams,
                                    PurchaseAcknowledgeListener(purchase, this, isNeededSku)
                                )
                            } else {
                                Log.e(
                                    "Purchased",
                                    AppPrefs.skus[isNeededSku] + " Item Subscribed. 22"
                                )
                                // An already-acknowledged purchase is final: first launch is
                                // cleared, the SKU is stored as the subscription state, and the
                                // user goes to MainActivity. finish() ends this screen.
                                AppPrefs.prefs().edit().putBoolean("firstLaunch", false)
                                    .apply()
                                AppPrefs.prefs().edit().putString(
                                    "subStateDalbeto",
                                    AppPrefs.skus[isNeededSku]
                                )
                                    .apply()
                                startActivity(
                                    Intent(
                                        this,
                                        MainActivity::class.java
                                    )
                                )
                                finish()
                            }
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Error : Invalid Purchase",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Pending and unspecified states only inform the user; nothing is stored.
                    Purchase.PurchaseState.PENDING -> Toast.makeText(
                        applicationContext,
                        AppPrefs.skus[isNeededSku] + " Purchase is Pending. Please complete Transaction",
                        Toast.LENGTH_SHORT
                    ).show()

                    Purchase.PurchaseState.UNSPECIFIED_STATE -> Toast.makeText(
                        applicationContext,
                        AppPrefs.skus[isNeededSku] + " Purchase Status Unknown",
                        Toast.LENGTH_SHORT
                    ).show()

                    else -> {
                        Log.e("PURCHASED", "unknown")
                    }
                }
            }
        }
    }


    /**
     * Looks up SKU details for one product, and SkuDetailsListener decides whether to launch the
     * purchase flow or only update the paywall via paywall and btnIndex.
     */
    fun initiatePurchase(PRODUCT_ID: String, launchPurchase: Boolean, paywall: Fragment?, btnIndex: Int) {

        val skuList = ArrayList<String>()

        Log.e("INITIATE","CALLED with lainchP=" + launchPurchase)

        skuList.add(PRODUCT_ID)
        var params: SkuDetailsParams.Builder

        // "lifetime_1" is queried as a one-time INAPP product; every other id is queried as a
        // subscription.
        if (PRODUCT_ID == "lifetime_1") {
            params = SkuDetailsParams.newBuilder().setSkusList(ArrayList(skuList))
                .setType(BillingClient.SkuType.INAPP)
        } else {
            params = SkuDetailsParams.newBuilder().setSkusList(ArrayList(skuList))
                .setType(BillingClient.SkuType.SUBS)
        }

        // The details query runs only when the SUBSCRIPTIONS feature check returns OK, for either
        // product type; otherwise the user is told to update the store app.
        var billingResult = billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
        {
            billingClient!!.querySkuDetailsAsync(
                params.build(),
                SkuDetailsListener(PRODUCT_ID, launchPurchase, this, paywall, btnIndex)
            )
        }
        else
        {
            Log.e("BILLING_ERR", "$PRODUCT_ID ${billingResult.debugMessage}")
            Toast.makeText(applicationContext,"Sorry Subscription not Supported. Please Update Play Store",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Ends the billing connection when the activity is destroyed, if a client was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        // End the billing connection and free up the resources
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
    }


    /**
     * Disables the main button when the question has no answer yet, then hides and slides in that
     * page's option buttons.
     */
    fun updateOptionButtons(option: AppPrefs.Question, fragm: Page) {
        val optionsFragment = fragmentsByPage[fragm] as SubtitleBtnsFragment

        // A single-choice question counts as answered when singleChoices has its key; a
        // multi-choice question needs a non-empty list in multiChoices, and a missing list counts
        // as 0.
        if (if (!optionsFragment.multiChoise) !Onboarding.singleChoices.containsKey(option) else (Onboarding.multiChoices[option]?.size ?: 0) == 0) {
            DisplayHelper.disableButton(
                findViewById<LinearLayout>(R.id.onboard_main_button),
                resources,
                0
            )
        }

        // optionViews is a map; only its values are used, in the map's iteration order, and each
        // value's inner subtitleButton is what gets animated.
        val optionViews = (fragmentsByPage[fragm] as SubtitleBtnsFragment).optionViews
        var args = Array(optionViews.size) {
            null as View?
        }

        var i = 0
        for (it in optionViews) {
            val tv = it.value.findViewById<LinearLayout>(R.id.subtitleButton)
            tv.alpha = 0f
            args[i] = tv
            i++
        }
        animateViews(args, 600)
    }

    /**
     * Moves every view one screen width off to the side, then slides them in one after another.
     */
    fun animateViews(views: Array<View?>, dur: Long) {
        // Backward moves start from the left after 150 ms; forward moves start from the right at
        // once. Each later view waits 75 ms more, so three forward views start at 0, 75 and 150
        // ms, and backward ones at 150, 225 and 300 ms.
        var l = if (mPager.backwards) 150L else 0L
        for (it in views) {
            (it)?.apply {
                translationX =
                    (if (mPager.backwards) -DisplayHelper.screenWidth() else DisplayHelper.screenWidth()).toFloat()
                alpha = 1f
            }
        }
        // Null entries are skipped by the positioning loop above but still get a runnable posted
        // here.
        for (it in views) {
            Handler().postDelayed(ViewSlideInRunnable(it, dur, this), l)
            l += 75
        }
    }

    /**
     * Flips yesNoDown. When it was set, the button label goes back to the continue text.
     */
    fun toggleYesNo() {
        val up: Boolean
        if (!yesNoDown) {
            Log.e("UpYesNo", "up")
            up = true
        } else {
            Log.e("DownYesNo", "down")
            changeButtonText(resources.getString(R.string._continue))
            up = false
        }
        yesNoDown = up
    }

    /**
     * Shrinks the label to 1% over 350 ms, and ButtonTextRunnable applies the new text when the
     * shrink ends.
     */
    fun changeButtonText(str: String) {
        val valAnim = findViewById<LinearLayout>(R.id.onboard_main_button)
            .findViewById<TextView>(R.id.main_btn_text).animate().scaleY(0.01f).scaleX(0.01f)
        valAnim.interpolator = DecelerateInterpolator()
        valAnim.duration = 350
        valAnim.withEndAction(ButtonTextRunnable(this, str))
        valAnim.start()
    }

    /**
     * Returns height as [meters, remaining cm], both as strings.
     */
    fun feetInchesToCm(feet: Int, inches: Int): Array<String> {
        // The feet/12 term is integer division and adds 0 below 12 feet. For 5 ft 7 in: 17.78 + 0
        // + 152.4 = 170.18, which truncates to 170, so cm is 70 and meters is 1.
        val totalCm = (inches * 2.54f + feet / 12 + feet * 30.48f).toInt()
        val cm = totalCm % 100
        val meters = (totalCm - cm) / 100
        println("There are " + feet + " feet and " + inches + " inches in cm")
        return arrayOf(meters.toString(), cm.toString())
    }

    /**
     * Serves the prebuilt fragments by position in fragmentsOrder, with NUM_PAGES as the count.
     */
    inner class OnBoardPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return NUM_PAGES
        }

        /**
         * A page in the order with no prebuilt fragment gets a new WelcomeFragment instead of
         * failing.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = fragmentsByPage[fragmentsOrder[position]]
            return fragment ?: WelcomeFragment()
        }
    }

}
