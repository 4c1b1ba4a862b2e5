/*
 * Signs in as user 10004 and opens EditProfileActivity with authStatus 3, which shows the rejected
 * text. Submitting with nothing picked only gives a toast. After three files are picked through
 * GET_CONTENT results and submitted, the user record on the server has auth 1. Each stored upload
 * serves back its own file name as content. Reloading base info then brings auth 1 into
 * CommonAppConfig.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.main.activity.EditProfileActivity;
import com.elvofen.main.http.MainHttpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AuthTest extends BackendTest {

    /**
     * Creates fresh files per test and removes them afterwards.
     */
    @Rule
    public TemporaryFolder mTmp = new TemporaryFolder();

    /**
     * Writes a temporary file whose content is its own name, so each upload can be matched later.
     * It taps the button, checks that a GET_CONTENT request was started, and answers it with the
     * file's Uri and RESULT_OK.
     */
    private void pick(Activity a, int button, String name) throws Exception {
        File f = mTmp.newFile(name);
        Files.write(f.toPath(), name.getBytes(StandardCharsets.UTF_8));
        a.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void videoCoverAndVoiceAreUploadedAndSubmittedForReview() throws Exception {
        assertEquals(0, login("13800000004", "123456"));
        Intent intent = new Intent(CommonAppContext.sInstance, EditProfileActivity.class).putExtra("authStatus", 3);
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        assertEquals("认证状态：未通过，请重新提交", ((TextView) a.findViewById(R.id.auth_status)).getText().toString());
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择视频、封面和语音", ShadowToast.getTextOfLatestToast());

        pick(a, R.id.btn_video, "clip.mp4");
        pick(a, R.id.btn_cover, "cover.jpg");
        pick(a, R.id.btn_voice, "hello.m4a");
        a.findViewById(R.id.btn_submit).performClick();
        // The activity finishing is the sign that the submit went through.
        waitFor(a::isFinishing);

        JSONObject u = user("10004");
        assertEquals(1, u.getIntValue("auth"));
        // each picked file holds its own name
        assertEquals("clip.mp4", fetch(mServer.url() + "/upload/" + u.getString("auth_video")));
        assertEquals("cover.jpg", fetch(mServer.url() + "/upload/" + u.getString("auth_video_thumb")));
        assertEquals("hello.m4a", fetch(mServer.url() + "/upload/" + u.getString("auth_voice")));

        boolean[] loaded = new boolean[1];
        // The callback only flips the flag; the auth value is then read from CommonAppConfig's
        // user bean.
        MainHttpUtil.getBaseInfo(bean -> loaded[0] = true);
        waitFor(() -> loaded[0]);
        assertEquals(1, CommonAppConfig.getInstance().getUserBean().getAuth());
    }
}
