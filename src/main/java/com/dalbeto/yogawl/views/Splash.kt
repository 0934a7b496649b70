/*
 * Runs the app's whole startup in one onCreate: it parses the remote-config defaults XML into a
 * shared map, sets up app-wide singletons (database, event tracker, preferences, display metrics,
 * media player) and then schedules the next screen after a fixed delay. Along the way it lists
 * installed packages, matches them against a hand-built catalogue of package names in three
 * categories, and computes an isRooted flag from build tags, binary paths, a shell lookup and
 * root-hiding packages. The matches and the flag go to the log. All of this happens before
 * StartupTask is started on a background thread and before any delayed runnable is posted.
 * First-time and returning users differ only in which views are shown and which runnable is
 * posted.
 */
package com.dalbeto.yogawl.views

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.yoga.core.MathUtils
import app.yoga.core.splash.ConfigCanceledListener
import app.yoga.core.splash.ConfigCompleteListener
import app.yoga.core.splash.ConfigFailureListener
import app.yoga.core.splash.FirstLaunchRunnable
import app.yoga.core.splash.ReturningUserRunnable
import app.yoga.core.splash.StartupTask
import app.yoga.core.splash.WelcomeNextRunnable
import app.yoga.core.utils.AppPrefs
import app.yoga.core.utils.DisplayHelper
import app.yoga.core.utils.HackerAppDetector
import app.yoga.core.utils.PlayerHolder
import app.yoga.core.utils.RootPaths
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.db.YogaRoom
import com.dalbeto.yogawl.modules.DB
import com.dalbeto.yogawl.modules.EventTracker
import com.dalbeto.yogawl.views.fragments.onboarding.OnBoardActivity
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser

class Splash : AppCompatActivity() {

	@JvmField
	val splashDelayMs = 3000L

	companion object {
		/**
		 * Filled from the XML on every onCreate. Because it is lateinit, reading it before any
		 * Splash has been created throws UninitializedPropertyAccessException.
		 */
		lateinit var remoteDefaults: Map<String, String>

		@JvmStatic
		fun appendPage(
			pages: Array<OnBoardActivity.Page>,
			page: OnBoardActivity.Page
		): Array<OnBoardActivity.Page> {
			val list = pages.toMutableList()
			list.add(page)
			return list.toTypedArray()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Read the remote config defaults (<entry><key/><value/></entry>) into a map
		val res: Resources = resources
		// getXml returns a pull parser over the same compiled resource that is later handed to
		// Remote Config as its defaults, so the local map and the remote defaults come from one
		// file.
		val xmlRes = res.getXml(R.xml.remote_config_defaults)

		val map = mutableMapOf<String, String>()
		// k and v are not reset between entries, so an entry that lacks a key or value tag reuses
		// the text from the entry before it.
		var k = ""
		var v = ""
		// Holds the name of the most recent start tag, so a TEXT event can be routed to k or v.
		// Text under any other tag is ignored.
		var open = ""

		// Walks the parser one event at a time until END_DOCUMENT. For example,
		// <entry><key>a</key><value>1</value></entry> sets k to "a", then v to "1", and the
		// closing entry tag stores map["a"] = "1".
		while (xmlRes.eventType != XmlPullParser.END_DOCUMENT) {
			val event = xmlRes.eventType
			when (event) {
				XmlPullParser.START_TAG -> {
					open = xmlRes.name
				}
				XmlPullParser.TEXT -> {
					when (open) {
						"key" -> {
							k = xmlRes.text
						}
						"value" -> {
							v = xmlRes.text
						}
					}
				}
				XmlPullParser.END_TAG -> {
					when (xmlRes.name) {
						"entry" -> {
							// A pair is committed only when an entry closes. A repeated key
							// overwrites the earlier pair, so the last occurrence wins.
							map[k] = v
						}
					}
				}
			}
			// Advances the parser so eventType reports the next event. Without this call the loop
			// would see the same event forever.
			xmlRes.next()
		}

		// Publishes the finished map through the companion, where any code can read it after this
		// point.
		remoteDefaults = map

		DB.context = applicationContext
		// Builds the Room database named yoga_db. Room opens the file lazily on first use, so
		// build() itself does no disk I/O.
		DB.instance = Room.databaseBuilder(applicationContext, YogaRoom::class.java, "yoga_db").build()

		val hackerAppDetector = HackerAppDetector
		Log.e("HackWatcher", "init")
		// Records every application the package manager reports, together with its user-visible
		// label, under the Default category. On newer Android versions the list is limited by the
		// app's package-visibility declarations.
		this.applicationContext.packageManager
			.getInstalledApplications(PackageManager.GET_META_DATA).forEach {
				hackerAppDetector.installedApps.add(
					HackerAppDetector.AppEntry(
						name = this.applicationContext.packageManager.getApplicationLabel(it).toString(),
						packageName = it.packageName,
						category = HackerAppDetector.AppCategory.Default
					)
				)
			}

		Log.e("InstalledApps", hackerAppDetector.installedApps.size.toString())

		// Each catalogue entry holds a display name, a package name and a category. The matching
		// below compares only packageName and category. The entries from here on are RootHider.
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.formyhm.hideroot",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.formyhm.hiderootPremium",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.amphoras.hidemyrootadfree",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.amphoras.hidemyroot",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.zachspong.temprootremovejb",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.saurik.substrate",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"ce.robv.android.xposed.installer",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.noshufou.android.su",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloakPlus",
				"com.noshufou.android.su.elite",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"eu.chainfire.supersu",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"com.yellowes.su",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.topjohnwu.magisk",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloakPlus",
				"com.kingroot.kinguser",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"com.kingo.root",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"com.smedialink.oneclickroot",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"com.zhiqupk.root.global",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"com.alephzain.framaroot",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloak",
				"com.devadvance.rootcloak",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"RootCloakPlus",
				"com.devadvance.rootcloakplus",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"com.koushikdutta.superuser",
				HackerAppDetector.AppCategory.RootHider
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SuperUser",
				"com.thirdparty.superuser",
				HackerAppDetector.AppCategory.RootHider
			)
		)

		// Entries from here on are in the Pirate category, which is the only category the first
		// match below counts.
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"LuckyPatcher",
				"com.chelpus.lackypatch",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"LuckyPatcher",
				"com.dimonvideo.luckypatcher",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"LuckyPatcher",
				"com.forpda.lp",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"LuckyPatcher",
				"ru.ryztuyse.ernawwidb",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"LuckyPatcher",
				"com.android.vending.billing.InAppBillingService",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"LuckyPatcher",
				"com.android.vending.billing.InAppBillingSorvice",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"LuckyPatcher",
				"com.android.vendinc",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"UretPatcher",
				"uret.jasi2169.patcher",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"UretPatcher",
				"zone.jasi2169.uretpatcher",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"ActionLauncherPatcher",
				"p.jasi2169.al3",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Freedom",
				"cc.madkite.freedom",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Freedom",
				"cc.cz.madkite.freedom",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"CreeHack",
				"org.creeplays.hack",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"HappyMod",
				"com.happymod.apk",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Game Hacker",
				"org.sbtools.gamehack",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Game Killer Cheats",
				"com.zune.gamekiller",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"AGK - App Killer",
				"com.aag.killer",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Game Killer",
				"com.killerapp.gamekiller",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Game Killer",
				"cn.lm.sq",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Game CheatIng Hacker",
				"net.schwarzis.game_cih",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Game Hacker",
				"com.baseappfull.fwd",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Content Guard Disabler",
				"com.github.oneminusone.disablecontentguard",
				HackerAppDetector.AppCategory.Pirate
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Content Guard Disabler",
				"com.oneminusone.disablecontentguard",
				HackerAppDetector.AppCategory.Pirate
			)
		)

		// Entries from here on are in the ThirdPartyStore category, which neither check below
		// reads.
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Aptoide",
				"cm.aptoide.pt",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"BlackMart",
				"org.blackmart.market",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"BlackMart",
				"com.blackmartalpha",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Mobogenie",
				"com.mobogenie",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"1Mobile",
				"me.onemobile.android",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"GetApk",
				"com.repodroid.app",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"GetJar",
				"com.getjar.rewards",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"SlideMe",
				"com.slideme.sam.manager",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"ACMarket",
				"net.appcake",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"ACMarket",
				"ac.market.store",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"AppCake",
				"com.appcake",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Z Market",
				"com.zmapp",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Modded Play Store",
				"com.dv.marketmod.installer",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"Mobilism Market",
				"org.mobilism.android",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)
		hackerAppDetector.knownHackerApps.add(
			HackerAppDetector.AppEntry(
				"All-in-one Downloader",
				"com.allinone.free",
				HackerAppDetector.AppCategory.ThirdPartyStore
			)
		)

		// Installed apps whose package matches a known piracy tool
		val hackerAppsInstalled =
			hackerAppDetector.knownHackerApps.flatMap { knownApp ->
				hackerAppDetector.installedApps
					.filter { installedApp -> installedApp.packageName == knownApp.packageName && knownApp.category == HackerAppDetector.AppCategory.Pirate }
			}

		// The flatMap above pairs each Pirate catalogue entry with every installed app that has
		// the same package. A package listed twice in the catalogue therefore appears twice here,
		// and each match logs the installed label and package.
		hackerAppsInstalled.forEach {
			Log.e("HackInstalled", "${it.name} ${it.packageName}")
		}

		// Root check: test-keys build, su/busybox binaries, "which su", then root-hiding apps
		var isRooted = Build.TAGS != null && Build.TAGS.contains("test-keys")
		// Each root test runs only while every earlier test has left isRooted false. Build.TAGS is
		// checked for null because the platform field may be absent.
		if (!isRooted) {
			val paths = RootPaths.RootPathList
			// Every path in RootPathList is checked even after a hit; a single su file directly
			// inside any listed path is enough.
			paths.forEach { path ->
				val exists = File(path, "su").exists()
				if (exists) {
					isRooted = true
				}
			}
		}

		if (!isRooted) {
			val paths = RootPaths.RootPathList
			// Same scan as above, this time for a busybox file.
			paths.forEach { path ->
				val exists = File(path, "busybox").exists()
				if (exists) {
					isRooted = true
				}
			}
		}

		if (!isRooted) {
			var process: Process? = null
			try {
				// Runs which to look up su. Any output line counts as a hit. If the binary is
				// missing, exec throws IOException, and the catch leaves isRooted false.
				process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
				val `in` = BufferedReader(InputStreamReader(process.inputStream))
				val line = `in`.readLine()
				// The process is destroyed once the first line has been read, and also in the
				// catch when exec succeeded but reading failed.
				process.destroy()
				if (line != null) {
					isRooted = true
				}
			} catch (t: Exception) {
				if (process != null) process.destroy()
				isRooted = false
			}
		}

		if (!isRooted) {
			// Keeps the RootHider catalogue entries that have at least one installed app with the
			// same package. A single such entry is enough to set isRooted.
			val rootHidersInstalled =
				hackerAppDetector.knownHackerApps.filter { knownApp ->
					hackerAppDetector.installedApps
						.filter { installedApp ->
							installedApp.packageName == knownApp.packageName
									&& knownApp.category == HackerAppDetector.AppCategory.RootHider
						}.any()
				}

			if (rootHidersInstalled.any()) {
				isRooted = true
			}
		}

		Log.e("HackWatcher", "isRooted: $isRooted")

		// appContext is assigned before the tracker is constructed and its onCreate is called.
		EventTracker.appContext = applicationContext
		EventTracker.tracker = EventTracker()

		EventTracker.tracker.onCreate()

		AppPrefs.appContext = applicationContext

		// Both preference files are private to the app. They are in place before
		// canFetchRemoteConfig and preferences() are called further down.
		AppPrefs.userPrefs = applicationContext.getSharedPreferences(
			"user_prefs", Context.MODE_PRIVATE
		)
		AppPrefs.onboardingPrefs = applicationContext.getSharedPreferences(
			"onboarding_prefs", Context.MODE_PRIVATE
		)

		Log.e("EVENTS_INITED1", "${EventTracker.tracker.inited}")

		// Maps keys d1 to d18 to onboarding pages, with no entry for d5 or d11. In this file the
		// map is used only by ConfigCanceledListener.
		val dimensionMap = hashMapOf<String, OnBoardActivity.Page>().apply {
			put("d1", OnBoardActivity.Page.MOTIVATORS)
			put("d2", OnBoardActivity.Page.FITNESS_LEVEL)
			put("d3", OnBoardActivity.Page.STAIRS)
			put("d4", OnBoardActivity.Page.STAMINA)
			put("d6", OnBoardActivity.Page.AGE)
			put("d7", OnBoardActivity.Page.HEIGHT)
			put("d8", OnBoardActivity.Page.CURRENT_WEIGHT)
			put("d9", OnBoardActivity.Page.TARGET_WEIGHT)
			put("d10", OnBoardActivity.Page.HEIGHT_WEIGHT)
			put("d12", OnBoardActivity.Page.TARGET_BODY_TYPE)
			put("d13", OnBoardActivity.Page.PROBLEM_AREAS)
			put("d14", OnBoardActivity.Page.DO_YOU_WANT_ONE)
			put("d15", OnBoardActivity.Page.DO_YOU_WANT_TWO)
			put("d16", OnBoardActivity.Page.DO_YOU_WANT_THREE)
			put("d17", OnBoardActivity.Page.PLAN_CREATING)
			put("d18", OnBoardActivity.Page.GRAPH)
		}

		val context = applicationContext

		FirebaseApp.initializeApp(context)
		FirebaseApp.initializeApp(this)

		// 36000 seconds is 10 hours. Within that window after a successful fetch, Remote Config
		// serves cached values instead of contacting the server.
		val config = FirebaseRemoteConfigSettings.Builder()
			.setMinimumFetchIntervalInSeconds(36000)
			.build()

		// fetchAndActivate returns a Task, so the result arrives later through the three
		// listeners. The catch sees only exceptions thrown synchronously by these calls;
		// asynchronous failures reach ConfigFailureListener instead.
		if (AppPrefs.canFetchRemoteConfig()) {
			try {
				val remoteCfg = FirebaseRemoteConfig.getInstance()
				remoteCfg.setConfigSettingsAsync(config)
				remoteCfg.setDefaultsAsync(R.xml.remote_config_defaults)
				remoteCfg.fetchAndActivate().addOnCompleteListener(
					ConfigCompleteListener.INSTANCE
				).addOnFailureListener(
					ConfigFailureListener.INSTANCE
				).addOnCanceledListener(
					ConfigCanceledListener(dimensionMap)
				)
			} catch (e: Exception) {
				Toast.makeText(applicationContext, "Pure Internet Connection", Toast.LENGTH_SHORT)
					.show()
			}
		}

		DisplayHelper.context = applicationContext
		DisplayHelper.baseContext = baseContext
		DisplayHelper.displayMetrics = DisplayMetrics()
		// getMetrics fills the DisplayMetrics object in place, and the width and height are then
		// copied into DisplayHelper.
		val windowManager = DisplayHelper.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		windowManager.defaultDisplay.getMetrics(DisplayHelper.displayMetrics)
		DisplayHelper.screenWidth = DisplayHelper.displayMetrics.widthPixels
		DisplayHelper.screenHeight = DisplayHelper.displayMetrics.heightPixels
		// Screen size in dp
		DisplayHelper.screenHeightDp = MathUtils.round(
			DisplayHelper.displayMetrics.heightPixels / DisplayHelper.displayMetrics.density
		)
		DisplayHelper.screenWidthDp = MathUtils.round(
			DisplayHelper.displayMetrics.widthPixels / DisplayHelper.displayMetrics.density
		)

		PlayerHolder.mediaPlayer = MediaPlayer()
		// Routes the shared player's output to the music stream before anything is played.
		PlayerHolder.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

		PlayerHolder.appContext = applicationContext

		// Called with a scale of 1f before the layout is inflated below.
		DisplayHelper.adjustFontScale(resources.configuration, 1f)
		// StartupTask runs on a new plain thread, alongside the rest of onCreate and the UI.
		Thread(StartupTask.INSTANCE).start()

		// The default of true means a fresh install, which has no stored key, takes the
		// first-launch branch.
		var isFirstLaunch = AppPrefs.preferences().getBoolean(
			"firstLaunch",
			true
		)
		Log.e("Firstlaunch", isFirstLaunch.toString())
		// setContentView must come before the findViewById calls below; otherwise they return null
		// and setting visibility or alpha throws.
		setContentView(R.layout.splash_layout)

		// On first launch both welcome texts are hidden and FirstLaunchRunnable runs after
		// splashDelayMs, which is 3000 ms.
		if (isFirstLaunch) {
			run {
				findViewById<TextView>(R.id.splash_welcome_next).visibility = View.GONE
			}
			findViewById<TextView>(R.id.splash_welcome).visibility = View.GONE
			// The no-argument Handler binds to the current thread's Looper, here the main thread,
			// so the runnable runs on the UI thread.
			Handler().postDelayed(
				FirstLaunchRunnable(
					this
				),
				splashDelayMs
			)
		} else {
			AnimationUtils.loadAnimation(
				applicationContext, R.anim.welcome_text_anim
			).apply {
				reset()
			}

			// Both texts are reset to alpha 0 with no running animation. The welcome text fades in
			// with duration 600, and WelcomeNextRunnable is posted at 700 ms, which is 100 ms
			// after that span.
			try {
				findViewById<TextView>(R.id.splash_welcome_next).clearAnimation()
				findViewById<TextView>(R.id.splash_welcome).clearAnimation()

				findViewById<TextView>(R.id.splash_welcome).alpha = 0f
				findViewById<TextView>(R.id.splash_welcome_next).alpha = 0f

				DisplayHelper.fadeIn(findViewById<TextView>(R.id.splash_welcome), 600)

				val handler = Handler()
				handler.postDelayed(
					WelcomeNextRunnable(
						this
					), 700
				)
			} catch (e: Exception) {
				// A failure in the fade sequence is only logged.
				Log.e("AnimationError4", e.toString())
			}
			// This post sits outside the try, so ReturningUserRunnable is scheduled at 3000 ms
			// even if the animation steps threw.
			Handler().postDelayed(
				ReturningUserRunnable(
					this
				),
				splashDelayMs
			)
		}
	}
}
