/*
 * A single instance, built from the application context, turns a path and a params map into a
 * form-encoded POST on a cached thread pool. Gson parses the body into the type argument that the
 * callback's class declares, and the result goes back to the main thread. executeRequest reads the
 * token and takes the main-thread Handler on the calling thread; the worker thread then runs post
 * and fromJson. Failures of any kind reach the callback's error method.
 */
package com.example.lc_shonghuo_qishou2.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a request to the app's server off the main thread: the params as a form and the saved
 * token as a header. The server's address is the string resource server_url.
 */
public class RequestManager {
    /**
     * Created on the first getInstance call and kept for the process, so server_url is read only
     * once.
     */
    private static RequestManager instance;

    private final String serverUrl;
    /**
     * A cached pool gives each queued request an idle or new thread, so a slow request doesn't
     * hold up the others.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    // Whole numbers stay whole (3, not 3.0), as the screens read them with toString().
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private RequestManager(Context context) {
        serverUrl = context.getString(R.string.server_url);
    }

    /**
     * Synchronized so that two first calls can't build two instances; the application context
     * keeps the instance from holding on to an activity.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Posts params to path and parses the answer into the type that the callback declares, e.g.
     * ApiResponse&lt;List&lt;Map&gt;&gt;. The callback runs on the main thread.
     */
    public <T> void executeRequest(String path, Map params, AppCallBack<T> callback) {
        // The answer type is worked out on the calling thread before the work is queued, and is
        // the same for every answer to this callback.
        Type type = answerType(callback);
        // The token is read when the request is queued, not when it is sent, so a token saved
        // later applies only to later requests.
        String token = MyApplication.mSharedPreferences.readToken();
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                T response = gson.fromJson(post(path, params, token), type);
                // Gson gives null for an empty body; that case goes through error instead of
                // handing null to next.
                if (response == null) {
                    throw new IOException("empty answer from " + path);
                }
                // next and complete are posted as one runnable, so complete always runs right
                // after next returns on the main thread, even when next returns early.
                main.post(() -> {
                    callback.next(response);
                    callback.complete();
                });
            } catch (Exception e) {
                // Network failures, non-200 statuses, bad JSON and empty answers all end here, and
                // complete is not called, so callers must hide their progress in error as well.
                main.post(() -> callback.error(e));
            }
        });
    }

    /**
     * Only the interfaces that the callback's class implements directly are checked. An anonymous
     * new AppCallBack<ApiResponse<List<Map>>>() gives ApiResponse<List<Map>>. A lambda, or a class
     * that reaches AppCallBack through a superclass, gives raw ApiResponse, and data then parses
     * to Gson's default maps and lists.
     */
    private static Type answerType(AppCallBack<?> callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == AppCallBack.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return ApiResponse.class;
    }

    private String post(String path, Map<?, ?> params, String token) throws IOException {
        StringBuilder form = new StringBuilder();
        // Example: {pageNum=2, orderState=1} becomes pageNum=2&orderState=1, in HashMap iteration
        // order; a null key or value is sent as the text null, and spaces become +.
        for (Map.Entry<?, ?> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        // The path is appended to server_url exactly as given, for example /order/getOrders.
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        try {
            // Connecting is allowed 5 s and each read 10 s; a timeout throws and so reaches error.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setRequestProperty("token", token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Only HTTP 200 is read. The server's own code field is separate and is checked by the
            // caller through isSuccess.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(path + " answered HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on every exception, so the connection is released in both cases.
            connection.disconnect();
        }
    }
}
