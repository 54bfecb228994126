// Stand-in for RxEasyHttp's com.zhouyou.http.EasyHttp (written from the app's calls): init and GET requests.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.GetRequest;

/**
 * Entry point: {@code EasyHttp.get(url).execute(callback)}.
 * <p>
 * The system property {@code easyhttp.host} (e.g. {@code 127.0.0.1:8089}), when set, sends every
 * request to {@code http://<that host:port>} with the URL's own path and query; unset, the URL is
 * asked as given.
 */
public final class EasyHttp {
    /** System property naming a host:port that takes every request instead of the URL's host. */
    public static final String HOST_PROPERTY = "easyhttp.host";

    private static Application context;

    private EasyHttp() {
    }

    /** Keeps the application context; called once from the Application. */
    public static void init(Application app) {
        context = app;
    }

    /** A GET request for the given URL (raw non-ASCII query values are allowed). */
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
