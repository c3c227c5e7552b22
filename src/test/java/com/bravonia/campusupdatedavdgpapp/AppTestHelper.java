package com.bravonia.campusupdatedavdgpapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import campusserver.CampusServer;

/**
 * The tests' one helper: the stand-in server in-process on a free port with base_url pointing at
 * it, MainActivity launched, tiles tapped, views clicked, and Retrofit callbacks waited for.
 */
public abstract class AppTestHelper {
    protected CampusServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for a free port; server.port() gives back the one taken, which goes into
        // base_url below.
        server = new CampusServer(0, new File("stubs/campus-server/data.json"));
        // commit(), not apply(), so base_url is written before the app reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("base_url", "http://localhost:" + server.port() + "/").commit();
    }

    /**
     * Lets the calls in flight land and the snackbars time out, so none is left to the next test.
     */
    @After
    public void stopServer() {
        waitForServer();
        // Ten idle seconds outlast a long snackbar, so none is left queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        server.stop();
    }

    /**
     * Signs in as the user of data.json's "users" with the given UserId (before launch()).
     */
    protected void signInAs(String userId) {
        // Stores that user's JSON row as login_user. With no such UserId, get(0) throws.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login_user", server.where("users", "UserId", userId).get(0).toString()).commit();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Tiles are read straight after launch, so start-up work must finish first.
        waitForServer();
        return activity;
    }

    /**
     * Taps the dashboard tile with the given id and waits for the screen's calls.
     */
    protected void openTile(String itemId) {
        RecyclerView grid = activity.findViewById(R.id.rvDashboard);
        for (int position = 0; position < activity.tiles.size(); position++) {
            if (activity.tiles.get(position).getItem_id().equals(itemId)) {
                // Scroll and idle first: findViewHolderForAdapterPosition returns null for a
                // position that is not laid out.
                grid.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idle();
                click(grid.findViewHolderForAdapterPosition(position).itemView);
                return;
            }
        }
        // A tile id this user lacks fails here, not later with a null.
        throw new AssertionError("No tile " + itemId);
    }

    /**
     * Lets the snackbar on screen, if any, time out first: SnackbarManager holds a snackbar queued
     * behind another only weakly, so a garbage collection could drop the one the click shows.
     */
    protected void click(View view) {
        // Waits only while a snackbar shows; four seconds cover a long one of 2.75 s.
        if (activity != null && activity.findViewById(android.support.design.R.id.snackbar_text) != null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        view.performClick();
        waitForServer();
    }

    protected void click(int viewId) {
        click(activity.findViewById(viewId));
    }

    /**
     * Idles the main looper until no Retrofit call is in flight and nothing is left to run, for at
     * most ten seconds.
     */
    protected void waitForServer() {
        // Wall-clock limit: a call that never ends stops the loop after ten seconds instead of
        // hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        // Three quiet passes in a row, about 60 ms, so a callback that posts new work is still
        // caught.
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // A Retrofit-Idle thread parked in a wait counts as quiet. Every other Retrofit-
                // thread counts as a call in flight.
                busy |= thread.getName().startsWith("Retrofit-") && (!thread.getName().equals("Retrofit-Idle")
                        || thread.getState() != Thread.State.WAITING && thread.getState() != Thread.State.TIMED_WAITING);
            }
            // Any busy pass starts the count again.
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The text of the snackbar on screen, or null, once it has slid in.
     */
    protected String snackbarText() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * The texts of the TextViews under a view, in layout order, shown or not.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
