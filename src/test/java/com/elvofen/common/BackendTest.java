/*
 * Base for Robolectric tests that run the app's HTTP code against a local back end. Before each
 * test a new BackendServer is started, the app's HOST is pointed at it, and stored login info and
 * config are cleared; after each test the server is stopped. Answers reach callbacks through the
 * main looper, so waitFor idles that looper until a condition holds, and Reply records one call's
 * outcome for await to wait on. login signs in through the real endpoint and stores uid and token.
 */
package com.elvofen.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.http.HttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Tests that run the app's code against a fresh stubs/backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public abstract class BackendTest {

    protected BackendServer mServer;

    @Before
    public void startBackend() {
        // Port 0 is passed to start, and the real address is read back from url() rather than
        // assumed.
        mServer = BackendServer.start(0);
        CommonAppConfig.HOST = mServer.url();
        // Login info and config live on the CommonAppConfig instance, so they are reset here and
        // no test starts with another test's session or config.
        CommonAppConfig.getInstance().clearLoginInfo();
        CommonAppConfig.getInstance().setConfig(null);
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    /** Idles the main looper until the condition holds (HTTP answers arrive from worker threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked before the deadline, so a condition that
        // turns true on the last pass still succeeds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The body of a GET, as UTF-8 text. */
    public static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The answer of one call: code, msg, info; code -1 after onError. */
    public static class Reply extends HttpCallback {
        /**
         * Integer.MIN_VALUE marks that onSuccess has not run, which tells "no answer" apart from a
         * code of 0 or -1.
         */
        public int code = Integer.MIN_VALUE;
        public String msg;
        public String[] info;
        public boolean finished;

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        @Override
        public void onError() {
            code = -1;
        }

        @Override
        public void onFinish() {
            finished = true;
        }

        public Reply await() {
            waitFor(() -> finished);
            return this;
        }
    }

    /** Logs in through the back end and keeps uid/token as the login screen would; returns the code. */
    protected int login(String mobile, String pass) {
        Reply r = new Reply();
        HttpClient.post("Login.userLogin", "userLogin", r, "mobile", mobile, "pass", pass);
        r.await();
        if (r.code == 0) {
            // info[0] holds the user as a JSON string carrying id and token.
            JSONObject user = JSON.parseObject(r.info[0]);
            CommonAppConfig.getInstance().setLoginInfo(user.getString("id"), user.getString("token"));
        }
        return r.code;
    }

    protected JSONObject user(String id) {
        // Linear scan of the server's users array; returns null when no user has that id.
        for (Object o : mServer.data().getJSONArray("users")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
