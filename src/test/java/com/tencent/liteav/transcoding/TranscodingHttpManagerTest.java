/*
 * Runs the transcoding HTTP manager against a JDK HttpServer on a local ephemeral port, recording
 * every request it receives and every listener callback. Each request consumes one queued reply in
 * order, so each test queues exactly the replies its requests need. The listener turns callbacks
 * into "kind error reason" strings in a blocking queue that next() reads. The manager is a
 * singleton, so the listener is installed before each test and removed after it.
 */
package com.tencent.liteav.transcoding;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tencent.liteav.TranscodingEvents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TranscodingHttpManagerTest {
    private HttpServer server;
    private String url;
    /**
     * remove() throws when a request arrives with no reply queued.
     */
    private final ConcurrentLinkedQueue<String> replies = new ConcurrentLinkedQueue<>();
    /**
     * These collections are concurrent because the server's thread writes them while the test
     * thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final TranscodingHttpManager manager = TranscodingHttpManager.getInstance();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, and the real port is read back to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/mix", exchange -> {
            // Each request is stored as the method, the Content-Type header and the body,
            // separated by single spaces.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = replies.remove().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/mix";
        manager.setCallback(new TranscodingEvents.Listener() {
            public void onStreamPublished(int error, String reason) { events.add("publish " + error + " " + reason); }
            public void onStreamUnpublished(int error, String reason) { events.add("unpublish " + error + " " + reason); }
            public void onTranscodingUpdated(int error, String reason) { events.add("update " + error + " " + reason); }
            public void onCancelTranscoding(int error, String reason) { events.add("cancel " + error + " " + reason); }
        });
    }

    @After
    public void tearDown() {
        manager.setCallback(null);
        server.stop(0);
    }

    private String next() throws InterruptedException {
        // poll returns null after 10 seconds, so a missing callback fails the assertion instead of
        // hanging the test.
        return events.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void postsToCallerUrlAndReportsSuccessOrServerError() throws Exception {
        replies.add("{\"code\":0,\"message\":\"ok\"}");
        manager.publishStream(url, "{\"streamId\":\"s1\"}");
        // Success reports error 0 and an empty reason, hence the trailing space.
        assertEquals("publish 0 ", next());
        assertEquals("POST application/json; charset=utf-8 {\"streamId\":\"s1\"}", requests.get(0));

        replies.add("{\"code\":7,\"message\":\"no such mix\"}");
        manager.updateTranscoding(url, "{}");
        // Server code 7 is expected as -300007, that is -300000 - 7, with the server's message as
        // the reason.
        assertEquals("update -300007 no such mix", next());
    }

    @Test
    public void retriesServiceTimeoutAndReportsErrorCodeOnlyReplies() throws Exception {
        // 60008 (service timeout) is retried once, after 1 s.
        replies.add("{\"code\":0,\"ErrorCode\":60008}");
        replies.add("{\"code\":0}");
        manager.cancelTranscoding(url, "{}");
        assertEquals("cancel 0 ", next());
        // Two requests: the timed-out one and its single retry.
        assertEquals(2, requests.size());

        // A reply with only ErrorCode/ErrorInfo is a server error, sent once, not a network failure.
        replies.add("{\"ErrorCode\":70001,\"ErrorInfo\":\"denied\"}");
        manager.unpublishStream(url, "{}");
        // ErrorCode 70001 is expected as -270001, that is -200000 - 70001, with ErrorInfo as the
        // reason.
        assertEquals("unpublish -270001 denied", next());
        // Only one more request was made, so this reply was not retried.
        assertEquals(3, requests.size());
    }
}
