package com.cyravan.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import unnamed.CouponViewModel;

/**
 * Starts MainActivity under Robolectric with the stand-in server and prints what the screen shows
 * once its work has settled: texts, [buttons] (marked when disabled) and {fields}. With the system
 * property link set, the activity starts with that link shared to it (a SEND intent). README.md
 * gives the command (mvn ... -Dtest=StartApp). The tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        String link = System.getProperty("link");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link == null ? null : send(link)).setup();
        settle(controller.get());
        System.out.println(String.join("\n", screen(controller.get())));
    }

    static Intent send(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** Runs the main looper until the view model's work (lookups, configuration, images) has finished. */
    static void settle(MainActivity activity) throws InterruptedException {
        settle(activity.viewModel(CouponViewModel.class, CouponViewModel::new));
    }

    /** Runs the main looper until every job the view model started has finished. */
    public static void settle(CouponViewModel viewModel) throws InterruptedException {
        Job scope = JobKt.getJob(viewModel.viewModelScope.getCoroutineContext());
        for (int i = 0; i < 4000; i++) {
            ShadowLooper.idleMainLooper();
            boolean busy = false;
            for (Job job : (Iterable<Job>) () -> scope.getChildren().iterator()) {
                busy |= job.isActive();
            }
            if (!busy) {
                ShadowLooper.idleMainLooper();
                return;
            }
            Thread.sleep(5);
        }
    }

    /** The screen as lines: a text, "[label]" for a button ("[label] disabled"), "{hint: text}" for a field. */
    static List<String> screen(MainActivity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view instanceof Button) {
            lines.add("[" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " disabled"));
        } else if (view instanceof EditText) {
            lines.add("{" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "}");
        } else if (view instanceof TextView) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    static View find(MainActivity activity, String line) {
        return find(activity.findViewById(android.R.id.content), line);
    }

    private static View find(View view, String line) {
        List<String> own = new ArrayList<>();
        collect(view, own);
        if (!(view instanceof ViewGroup)) {
            return own.contains(line) ? view : null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), line);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
