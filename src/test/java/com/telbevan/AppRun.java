/*
 * Drives the app screen by screen under Robolectric. run builds each started activity from its
 * intent, waits for the server answers, hands the activity to show, and then takes the next
 * started intent from the application's shadow. show and collectTexts walk the decor view to print
 * the visible texts and render a PNG.
 */
package com.telbevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as a device would, against the server replacement (README). Starts the
 * manifest's launcher activity, follows each activity the app starts, prints which screen shows
 * and what it says, and saves a screenshot of each under target/screens/.
 * Not a test (its name does not end in Test): run it with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppRun {

    @Test
    public void run() throws Exception {
        // Starting the server first sets the base URL properties before any activity creates the
        // app's API client.
        System.out.println("Server replacement: " + Backend.start().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop shows at most 10 screens and ends earlier when no further activity was started,
        // so a screen that starts nothing is the last one shown.
        for (int step = 1; next != null && step <= 10; step++) {
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            Backend.settle(1500);
            show(step, activity);
            // Takes the next intent the app started and removes it from the queue; a null result
            // ends the loop.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void show(int step, Activity activity) throws IOException {
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        System.out.println("Screen " + step + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("  says: " + String.join(" | ", texts));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        // A view that has not been laid out has zero size, and createBitmap throws for a zero
        // width or height, so such a screen gets its texts printed but no screenshot.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file.getPath());
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view skips its whole subtree, so texts inside a GONE or INVISIBLE container are
        // left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the rest are trimmed, so " Hi " is printed as "Hi".
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
