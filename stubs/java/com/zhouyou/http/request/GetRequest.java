// Stand-in for RxEasyHttp's GET request (written from the app's calls): HttpURLConnection + Gson.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One GET request. {@link #execute} asks the URL off the main thread and hands the response's
 * "data" array, turned by Gson into the callback's type, to the callback on the main thread.
 */
public class GetRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "EasyHttp");
        t.setDaemon(true);
        return t;
    });
    private static final Gson GSON = new Gson();

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public <T> void execute(SimpleCallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Type type = resultType(callBack.getClass());
        EXECUTOR.execute(() -> {
            try {
                T result = fetch(type);
                main.post(() -> callBack.onSuccess(result));
            } catch (ApiException e) {
                main.post(() -> callBack.onError(e));
            }
        });
    }

    private <T> T fetch(Type type) throws ApiException {
        String body;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl(url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try {
                int status = conn.getResponseCode();
                if (status < 200 || status >= 300) {
                    throw new ApiException(status, "HTTP " + status + " " + conn.getResponseMessage(), null);
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            throw new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e), e);
        }
        try {
            JsonElement data = JsonParser.parseString(body).getAsJsonObject().get("data");
            if (data == null || !data.isJsonArray()) {
                throw new ApiException(ApiException.PARSE_ERROR, "no \"data\" array in the response", null);
            }
            return GSON.fromJson(data, type);
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiException(ApiException.PARSE_ERROR, String.valueOf(e), e);
        }
    }

    /** The type argument given to SimpleCallBack by the callback's class (Object if none). */
    private static Type resultType(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType
                    && ((ParameterizedType) sup).getRawType() == SimpleCallBack.class) {
                return ((ParameterizedType) sup).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    /** The URL to ask: redirected to {@link EasyHttp#HOST_PROPERTY} when set, then percent-encoded. */
    static String requestUrl(String url) {
        // Unlike RxEasyHttp, which always sends the request to the host named in the URL, this
        // stub reads a system property first. When that property is set, it replaces the URL's
        // scheme and host with http and the property's host:port, and keeps the path and query. If
        // no slash follows the host, the path becomes a single slash.
        String host = System.getProperty(EasyHttp.HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            int start = url.indexOf("://");
            int path = url.indexOf('/', start < 0 ? 0 : start + 3);
            url = "http://" + host + (path < 0 ? "/" : url.substring(path));
        }
        return encode(url);
    }

    /** Percent-encodes (as UTF-8) what may not stand raw in a URL; existing escapes stay. */
    private static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) {
                sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
}
