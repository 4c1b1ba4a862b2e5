package com.elvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.http.HttpClient;
import com.elvofen.im.ChatTestBase;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.activity.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The app's start: starts stubs/backend, opens the launcher activity under Robolectric (the app's
 * host here), then reads user actions from standard input and prints what the screen shows after
 * each (activity, visible texts with their id names, an open dialog, a new toast, an intent that
 * leaves the app). Actions:
 * {@code click <id name or text> [n]}, {@code long <id name or text> [n]}, {@code type <id name> <text>},
 * {@code back}, an empty line (show again), {@code quit}. The n-th (from 0) of several matching
 * views is taken. Tests drive the app through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, so lists lay out all their rows
public class StartApp {

    /** Started activities, the top last; each with whether it is resumed. */
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final List<Boolean> mResumed = new ArrayList<>();
    private int mToastCount;
    /** Lines for started intents that no app activity takes, shown with the next screen. */
    private final StringBuilder mLeaves = new StringBuilder();
    private BackendServer mServer;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        start();
        System.out.println("back end: " + mServer.url());
        System.out.println(screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!mStack.isEmpty() && (line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                int n = w.length > 2 && !"type".equals(w[0]) ? Integer.parseInt(w[2]) : 0;
                if ("click".equals(w[0]) && w.length > 1) {
                    click(w[1], n);
                } else if ("long".equals(w[0]) && w.length > 1) {
                    longClick(w[1], n);
                } else if ("type".equals(w[0]) && w.length > 1) {
                    type(w[1], w.length > 2 ? w[2] : "");
                } else if ("back".equals(w[0])) {
                    back();
                } else if ("quit".equals(w[0])) {
                    break;
                } else if (!w[0].isEmpty()) {
                    System.out.println("? click <id|text> [n] | long <id|text> [n] | type <id> <text> | back | quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            System.out.println(screen());
        }
        if (mStack.isEmpty()) {
            System.out.println("(app closed)");
        }
    }

    /** Starts the back end, points the app at it and opens the launcher. */
    public void start() {
        // a fresh IM client: the engine stand-in forgets its instances between tests
        try {
            ChatTestBase.resetSingleton(ImMessageUtil.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mServer = BackendServer.start(0);
        CommonAppConfig.HOST = mServer.url();
        CommonAppConfig.getInstance().clearLoginInfo();
        CommonAppConfig.getInstance().setConfig(null);
        push(Robolectric.buildActivity(LauncherActivity.class).setup());
        settle();
    }

    @After
    public void stop() {
        while (!mStack.isEmpty()) {
            pop(mStack.size() - 1);
        }
        ImMessageUtil.getInstance().logoutImClient();
        if (mServer != null) {
            mServer.stop();
        }
    }

    public BackendServer server() {
        return mServer;
    }

    public Activity top() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    public void click(String name, int n) {
        View v = find(name, n);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    public void longClick(String name, int n) {
        View v = find(name, n);
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        settle();
    }

    public void type(String name, String text) {
        ((EditText) find(name, 0)).setText(text);
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** The open dialog of the top activity, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && activityOf(d.getContext()) == top()) {
                return d;
            }
        }
        return null;
    }

    /** The n-th shown view whose id name or text is the name, the open dialog searched first. */
    public View find(String name, int n) {
        List<View> found = new ArrayList<>();
        Dialog d = dialog();
        if (d != null) {
            collect(d.getWindow().getDecorView(), name, found);
        }
        collect(top().getWindow().getDecorView(), name, found);
        if (found.size() <= n) {
            throw new IllegalArgumentException("no view " + name + (n > 0 ? " " + n : ""));
        }
        return found.get(n);
    }

    /** All shown texts of the top activity and its dialog, one "id: text" a line. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        texts(top().getWindow().getDecorView(), sb);
        Dialog d = dialog();
        if (d != null) {
            sb.append("-- dialog\n");
            texts(d.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    /** What the screen shows: the activity, its texts, an open dialog, a toast shown since the last call. */
    public String screen() {
        if (mStack.isEmpty()) {
            return "== (no activity)";
        }
        StringBuilder sb = new StringBuilder("== ").append(top().getClass().getSimpleName()).append('\n');
        sb.append(texts());
        if (ShadowToast.shownToastCount() > mToastCount) {
            mToastCount = ShadowToast.shownToastCount();
            sb.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        sb.append(mLeaves);
        mLeaves.setLength(0);
        return sb.toString();
    }

    /**
     * Runs the main looper (moving its clock along) until no HTTP call is running and nothing has
     * changed for a while; opens started activities and closes finished ones on the way.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean busy = activities() | HttpClient.getOkHttpClient().dispatcher().runningCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            sleep();
        }
    }

    /** Settles until the condition holds (10 s at most). */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screen:\n" + screen());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activities();
            sleep();
        }
    }

    private boolean activities() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                mLeaves.append("-- leaves the app:");
                for (Object part : new Object[]{next.getAction(), next.getType(), next.getData()}) {
                    if (part != null) {
                        mLeaves.append(' ').append(part);
                    }
                }
                mLeaves.append('\n');
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : mStack) {
                    c.get().finish();
                }
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (!mStack.isEmpty() && mResumed.get(mStack.size() - 1)) {
                    mStack.get(mStack.size() - 1).pause().stop();
                    mResumed.set(mStack.size() - 1, false);
                }
                push(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            changed = true;
        }
        for (int i = mStack.size() - 1; i >= 0; i--) {
            if (mStack.get(i).get().isFinishing()) {
                pop(i);
                changed = true;
            }
        }
        int last = mStack.size() - 1;
        if (last >= 0 && !mResumed.get(last)) {
            mStack.get(last).restart().resume();
            mResumed.set(last, true);
        }
        return changed;
    }

    private void push(ActivityController<? extends Activity> c) {
        mStack.add(c);
        mResumed.add(true);
    }

    private void pop(int i) {
        mStack.remove(i).close();
        mResumed.remove(i);
    }

    private static void collect(View v, String name, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (name.equals(idName(v)) || v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), name, found);
            }
        }
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && v instanceof EditText && t.getHint() != null) {
                text = "(" + t.getHint() + ")";
            }
            if (!text.isEmpty()) {
                String id = idName(v);
                sb.append("  ").append(id == null ? "" : "[" + id + "] ").append(text.replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
