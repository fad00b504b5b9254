/*
 * Runs requests one at a time. add logs the request and gives it to the single background worker,
 * which performs the POST and passes the result, with no pending task, to the delivery holder.
 * perform lets no IOException escape: any I/O failure or non-2xx status becomes a RequestResult
 * that carries a RequestError, so listeners get either a body or an error.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads2.ApiRequest;
import app.http.RequestError;
import app.http.RequestResult;
import app.wallet.ServiceHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one request queue. Each request's HTTP call runs on a background thread; its reply is
 * delivered on the main looper.
 */
public final class RequestQueueHolder {
    /**
     * Used for both connecting and each read, so a server that goes silent fails the call after
     * about 15 seconds.
     */
    public static final int TIMEOUT_MS = 15000;
    public static RequestQueueHolder instance;

    // One daemon worker, so a pending call never keeps the process alive.
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    // Hands each result to the main looper (ServiceHolder kind 21).
    public final ServiceHolder delivery = new ServiceHolder(new Handler(Looper.getMainLooper()));

    /**
     * The context is not used. The first call creates the queue, and every later call returns that
     * same queue.
     */
    public static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder();
        }
        return instance;
    }

    public void add(ApiRequest request) {
        request.addMarker("add-to-queue");
        // With one worker thread, requests run in the order they were added, and a slow request
        // delays every request behind it.
        executor.execute(() -> {
            RequestResult result = perform(request);
            delivery.postRequest(request, result, null);
        });
    }

    // Sends the form POST and reads the reply; any failure becomes the result's error.
    public static RequestResult perform(ApiRequest request) {
        HttpURLConnection connection = null;
        try {
            // The body is built before connecting, so its length is known for fixed-length
            // streaming and an encoding failure never opens a connection.
            byte[] body = request.getBody();
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Example: a 404 returns an error result reading "HTTP 404 from" plus the address, and
            // the reply body is never read.
            if (code < 200 || code > 299) {
                return new RequestResult(null, new RequestError(new IOException("HTTP " + code + " from " + request.url)));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            request.addMarker("network-http-complete");
            // The reply is always decoded as UTF-8, whatever charset the server declares.
            return new RequestResult(reply.toString("UTF-8"), null);
        } catch (IOException e) {
            return new RequestResult(null, new RequestError(e));
        } finally {
            if (connection != null) {
                // Runs on success, HTTP error and exception alike, so each call releases its
                // connection.
                connection.disconnect();
            }
        }
    }
}
