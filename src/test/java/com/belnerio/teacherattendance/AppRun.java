package com.belnerio.teacherattendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, from MainActivity against the portal stand-in, and prints
 * the screen the splash leads to: mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 * (not part of the suite: its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun extends PortalTest {

    @Test
    public void run() {
        MainActivity splash = open(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> screen = (Class<Activity>) classOf(intent);
        Activity reached = open(screen, intent);
        System.out.println("Screen reached: " + screen.getSimpleName());
        print(reached.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
