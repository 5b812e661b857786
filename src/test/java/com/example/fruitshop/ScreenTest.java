/*
 * Base class for the Robolectric screen tests: start builds a real activity, type and click act on
 * its views, and next and awaitToast poll until the threads the screens start have posted their
 * result. Each poll idles the main looper before it checks, because results reach the UI through
 * handlers that run only while the looper is drained. login and details chain these steps into the
 * common journeys from the start screen to the fruit list or to the details of one fruit.
 */
package com.example.fruitshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Drives the screens as a user would: typing, clicking buttons by their text, waiting for the screens' threads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreenTest.ShadowStartIfNeeded.class)
public abstract class ScreenTest {
    /** Robolectric records no startActivityIfNeeded: hand it to startActivityForResult, which it records. */
    @Implements(Activity.class)
    public static class ShadowStartIfNeeded extends ShadowActivity {
        @RealObject Activity activity;

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode) {
            // Returning true tells the caller that the activity was started, so screens that call
            // startActivityIfNeeded carry on as if the launch happened.
            activity.startActivityForResult(intent, requestCode);
            return true;
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so onCreate has already set
        // the layout before any view lookup.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, String button) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, so the
        // loop keeps only an exact match; otherwise a longer label that contains 修改密码 could be
        // clicked instead.
        screen.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(button)) {
                view.performClick();
                return;
            }
        }
        fail("no button " + button);
    }

    static void await(BooleanSupplier done) {
        // Up to 200 rounds with 50 ms pauses, about ten seconds, before the test fails.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    static void awaitToast(String toast) {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen that `from` opens next, checked to be `screen`. */
    static Intent next(Activity from, Class<?> screen) {
        // Peeks first so the intent is taken only once it exists; getNextStartedActivity then
        // removes it from the queue, so each started screen can be fetched only once.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Logs in from the app's start and opens the list that the login leads to. */
    static HomeActivity login(String account, String password) {
        MainActivity main = start(MainActivity.class, null);
        type(main, R.id.admin, account);
        type(main, R.id.password, password);
        click(main, "登录");
        Intent intent = next(main, HomeActivity.class);
        // Later screens are expected to carry this uid, so a login that passes none fails here.
        assertNotNull(intent.getStringExtra("uid"));
        return start(HomeActivity.class, intent);
    }

    /** Logs in as admin and taps the fruit at this row of the list. */
    static DetailsActivity details(int position) {
        HomeActivity home = login("admin", "password");
        ListView list = home.findViewById(R.id.lv);
        // The row view is built from the adapter at this position and clicked as an item, so
        // HomeActivity's item listener runs as it would for a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return start(DetailsActivity.class, next(home, DetailsActivity.class));
    }

    static String newAccount() {
        // Nanosecond time makes names differ between calls, so tests can register new accounts
        // without clashing with accounts from earlier runs.
        return "u" + System.nanoTime();
    }
}
