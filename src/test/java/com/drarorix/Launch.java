package com.drarorix;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app: SplashActivity, the manifest's launcher, in its host Robolectric, and prints what
 * its first screen shows. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("== " + splash.getString(R.string.app_name) + " ==");
        // No dialog means the privacy prompt was already accepted and the splash went straight on.
        if (dialog == null) {
            System.out.println("-> " + shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
            return;
        }
        String message = shadowOf(dialog).getMessage().toString();
        System.out.println(shadowOf(dialog).getTitle());
        // Needs a line break after character 200. Otherwise indexOf returns -1 and substring
        // throws.
        System.out.println(message.substring(0, message.indexOf("\n", 200)) + "\n…");
        // getButton returns null for a button the dialog lacks, and this line would then throw.
        System.out.println("[" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] ["
                + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
    }
}
