package com.drarorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Helpers shared by the tests. */
final class AppTest {
    private AppTest() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Takes the next start from Robolectric's queue, so repeated calls check successive starts.
     * With none left it throws.
     */
    static Intent assertStarted(Activity from, Class<?> activity) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The password stored for the account, or null when it has no row. */
    static String password(String account) {
        // A new helper on the application context sees what the activities wrote. Only the first
        // matching row is read.
        try (Cursor cursor = new MyHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select password from user where account = ?", new String[]{account})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back to it. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 s. The main looper is idled each round so work posted from other
        // threads runs before the check.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}
