// Stand-in for LiteAV's com.tencent.liteav.TranscodingEvents (Tencent LiteAV SDK, not runnable
// here): only the nested Listener that TranscodingHttpManager reports to.
package com.tencent.liteav;

public class TranscodingEvents {

    /**
     * Result of one transcoding request: 0 on success, otherwise an error code and its reason.
     */
    public interface Listener {
        void onStreamPublished(int error, String errorReason);

        void onStreamUnpublished(int error, String errorReason);

        void onTranscodingUpdated(int error, String errorReason);

        void onCancelTranscoding(int error, String errorReason);
    }
}
