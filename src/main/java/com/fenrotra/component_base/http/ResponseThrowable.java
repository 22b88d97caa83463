package com.fenrotra.component_base.http;

/**
 * A failed request as RxUtils.exceptionTransformer() hands it to the error consumer: code tells
 * the kind of failure (1002 no connection, 1006 time-out, ...), message is the text to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
