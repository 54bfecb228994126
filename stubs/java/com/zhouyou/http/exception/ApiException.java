// Stand-in for RxEasyHttp's com.zhouyou.http.exception.ApiException (written from the app's calls).
package com.zhouyou.http.exception;

/**
 * A failed request: the HTTP status for an HTTP error, else {@link #NETWORK_ERROR} or
 * {@link #PARSE_ERROR}.
 */
public class ApiException extends Exception {
    public static final int NETWORK_ERROR = 1002;
    public static final int PARSE_ERROR = 1001;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
