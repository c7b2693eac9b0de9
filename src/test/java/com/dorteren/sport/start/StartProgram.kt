/*
 * Shared helpers for the Robolectric screen tests, plus StartProgram, which saves what the first
 * screen shows. Time moves only through runUntil, which alternates advancing the paused main
 * looper with real sleeps so network threads can answer. launch must come first in a test: it
 * clears LiveData posts left pending by an earlier test, runs the splash past its delay, and
 * builds MainActivity from the intent the splash started. home, logIn, opened and the text readers
 * then work on that app. opened, started and start consume Robolectric's queue of started
 * activities, so each intent can be taken only once.
 */
package com.dorteren.sport.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.SplashActivity
import com.dorteren.sport.repository.CustomerRepository
import com.next.easynavigation.view.EasyNavigationBar
import com.tortador.sdklib.CustomManager
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import server.State
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

// What the screen tests share: the program's start, the main looper, logging in, what the screen shows.

/** Runs the main looper (its clock moving on) while the network threads answer, until done() or the time is up. */
fun runUntil(seconds: Long = 15, done: () -> Boolean) {
    // The deadline is in wall-clock time; with the default 15 it lies 15000 ms ahead, whatever the
    // looper's own clock does.
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end && !done()) {
        // Each turn moves the looper's clock 100 ms, so delayed posts become due, then sleeps 30
        // ms of real time so the network threads can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }
    // A final idle runs whatever the last turn posted for now.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The launcher, the splash (it sets the SDK up; nobody logged in), and MainActivity as the splash
 * starts it; [beforeMain] is handed the splash's intent first.
 */
fun launch(beforeMain: (Intent?) -> Unit = {}): ActivityController<MainActivity> {
    // Must run before the splash is built, so a value left pending from the last test can't block
    // the new posts.
    dropLostPosts()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
    // a fresh install: nobody logged in
    CustomManager.clearSession()
    // the splash moves on after 2 s
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
    // The intent may be null if the splash started nothing; beforeMain sees it as it is.
    val next = shadowOf(splash.get()).nextStartedActivity
    beforeMain(next)
    return Robolectric.buildActivity(MainActivity::class.java, next).setup()
}

/**
 * A post that a network thread made to one of the SDK's LiveData as the previous test ended went
 * with that test's main looper, and the LiveData would deliver no later post; a fresh install has
 * none pending.
 */
private fun dropLostPosts() {
    // LiveData.postValue schedules a delivery only while mPendingData equals NOT_SET, so a value
    // left pending keeps every later post from being delivered.
    val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    // Resets every LiveData field declared on CustomManager's class, read through reflection
    // because the fields are private.
    CustomManager.javaClass.declaredFields.filter { LiveData::class.java.isAssignableFrom(it.type) }
        .forEach { pending.set(it.apply { isAccessible = true }.get(CustomManager), notSet) }
}

/** MainActivity once its bottom bar shows (the home page has posted the site info). */
fun home(seconds: Long = 15): MainActivity =
    launch().get().also { main -> runUntil(seconds) { bar(main).navigationLayout.visibility == View.VISIBLE } }

fun bar(main: Activity): EasyNavigationBar = main.findViewById(R.id.navigationBar)

/**
 * Registers [name] (password secret1) and logs in: with the password, or with the registration's
 * answer for a [newAccount]; [prepare] then sets the account up on the server.
 */
fun logIn(name: String, mobileNo: String = "", newAccount: Boolean = false, prepare: State.Account.() -> Unit = {}): State.Account {
    val repository = CustomerRepository()
    // Registration must come first so the password login below has an account to find; blockingGet
    // waits for each answer on the calling thread.
    val registered = repository.registerWithDetails("secret1", mobileNo, name).blockingGet()
    CustomManager.onLoginSuccess(if (newAccount) registered else repository.loginByPwd(name, "secret1").blockingGet())
    // The account returned is the server's record, with prepare applied after the login.
    return StandInServer.get().state.find(name).apply(prepare)
}

/** Loads the user info the screens read. */
fun fetchUserInfo() {
    var loaded = false
    // The callback only sets the flag; if it never comes, runUntil gives up silently after its
    // time.
    CustomManager.fetchUserInfo { loaded = true }
    runUntil { loaded }
}

fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

/** The screen of the given type that the app started last (other screens started meanwhile are passed over). */
fun opened(type: Class<*>): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var found: Intent? = null
    runUntil {
        // Drains the app-wide queue of started activities until one of the type appears; intents
        // for other types are discarded.
        generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            ?.also { found = it } != null
    }
    // Throws when no such activity was started within runUntil's time.
    return found!!
}

/**
 * Builds the activity from the intent the app actually sent, so its extras reach it.
 */
fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type, opened(type)).setup().get()

/** The texts under the view (with [shown], only those on screen). */
fun texts(view: View, shown: Boolean = false): List<String> = when (view) {
    is TextView -> if (!shown || view.isShown) listOf(view.text.toString()) else listOf()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shown) }
    else -> listOf()
}

/** The texts of the toasts shown since the last reset (the screens behind may show their own). */
fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { toast ->
    toast.view?.let { view -> texts(view).firstOrNull { it.isNotBlank() } } ?: ""
}

/**
 * The program's start in its host (README, "Start"): the stand-in server on 127.0.0.1, the launcher
 * activity, the splash, MainActivity with its four tabs; what the screen then shows goes to
 * target/start/ (screen.txt: the visible texts, screen.png: the drawn window). Not part of the
 * normal test run (pom.xml excludes it); run it with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h760dp-xhdpi")
class StartProgram {

    /**
     * The server is started once for the class, before MainActivity needs it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    @Test
    fun start() {
        // Prints where the app's network requests are sent, so a reader of the output can match it
        // with the screen.
        println("Stand-in server: " + StandInServer.get().gateway())
        // check fails the run with the splash's actual intent when it opened anything other than
        // MainActivity.
        val main = launch { check(it?.component?.className == MainActivity::class.java.name) { "the splash did not open MainActivity: $it" } }.get()
        val decor = main.window.decorView
        // the bottom bar shows once the home page has posted the site info
        runUntil(30) { bar(main).navigationLayout.visibility == View.VISIBLE }
        // A condition that is never true makes this wait the full 5 s, so late posts and images
        // are drawn before capture.
        runUntil(5) { false }

        // The path is relative to the working directory of the test run.
        val out = File("target/start").apply { mkdirs() }
        val texts = texts(decor, shown = true).filter { it.isNotBlank() }.map { it.trim() }
        File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
        // The bitmap matches the laid-out window; at w360dp-h760dp and xhdpi (2x) that is about
        // 720 by 1520 pixels.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // With NATIVE graphics mode, draw renders real pixels instead of an empty image.
        decor.draw(Canvas(bitmap))
        FileOutputStream(File(out, "screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity shows:\n" + texts.joinToString("\n"))
        println("Written: " + File(out, "screen.txt").absolutePath + ", " + File(out, "screen.png").absolutePath)
    }
}
