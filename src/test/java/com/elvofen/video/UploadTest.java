/*
 * Uploads real temporary files through the video uploader and the plain-file uploader while logged
 * in, then fetches them back from the host and compares their contents. Each callback writes into
 * a small array that the test waits on, so the assertions run only after an upload has reported.
 */
package com.elvofen.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.video.upload.FileUploadBean;
import com.elvofen.video.upload.FileUploadCallback;
import com.elvofen.video.upload.FileUploadServerImpl;
import com.elvofen.video.upload.VideoUploadBean;
import com.elvofen.video.upload.VideoUploadCallback;
import com.elvofen.video.upload.VideoUploadServerImpl;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class UploadTest extends BackendTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so file names
     * may repeat across tests.
     */
    @Rule
    public TemporaryFolder mTmp = new TemporaryFolder();

    private File file(String name, String content) throws Exception {
        File f = mTmp.newFile(name);
        // Short ASCII contents let the fetched body be compared as a plain string.
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void videoThenCoverAreStoredAndServedBack() throws Exception {
        assertEquals(0, login("13800000001", "123456"));
        VideoUploadBean bean = new VideoUploadBean(file("clip.mp4", "video-bytes"), file("cover.jpg", "cover-bytes"));
        // Slot 0 marks success and slot 1 failure; waiting on either keeps a failed upload from
        // stalling the test, and the next assertion shows which one happened.
        boolean[] done = new boolean[2];
        new VideoUploadServerImpl().upload(bean, new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean b) {
                done[0] = true;
            }

            @Override
            public void onFailure() {
                done[1] = true;
            }
        });
        waitFor(() -> done[0] || done[1]);
        assertTrue(done[0]);
        // The result paths are relative, so they are joined to HOST under /upload/.
        assertEquals("video-bytes", fetch(CommonAppConfig.HOST + "/upload/" + bean.getResultVideoUrl()));
        assertEquals("cover-bytes", fetch(CommonAppConfig.HOST + "/upload/" + bean.getResultImageUrl()));
    }

    @Test
    public void filesUploadInTurn() throws Exception {
        assertEquals(0, login("13800000001", "123456"));
        List<FileUploadBean> list = Arrays.asList(new FileUploadBean(file("a.m4a", "voice-a")), new FileUploadBean(file("b.m4a", "voice-b")));
        // Holds 0 while pending, 1 on success and 2 on failure, and is reset to 0 before reuse.
        int[] result = new int[1];
        FileUploadCallback callback = new FileUploadCallback() {
            @Override
            public void onSuccess(List<FileUploadBean> l) {
                result[0] = 1;
            }

            @Override
            public void onFailure() {
                result[0] = 2;
            }
        };
        new FileUploadServerImpl().upload(list, callback);
        waitFor(() -> result[0] != 0);
        assertEquals(1, result[0]);
        // The last file in the list is checked, so the batch must have reached its end.
        assertTrue(list.get(1).isSuccess());
        assertEquals("voice-b", fetch(list.get(1).getRemoteAccessUrl()));

        // an empty slot after an uploaded file fails the whole list
        result[0] = 0;
        // Arrays.asList accepts the null element, whereas List.of would throw before the upload
        // even started.
        new FileUploadServerImpl().upload(Arrays.asList(new FileUploadBean(file("c.m4a", "voice-c")), null), callback);
        waitFor(() -> result[0] != 0);
        assertEquals(2, result[0]);
    }
}
