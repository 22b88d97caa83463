package com.fenrotra.component_base.http;

/**
 * Body of a server answer that carries one object: {"success":..,"msg":..,"result":..,"obj":..}.
 * result is a text from the server (e.g. a confirmation), obj the payload.
 */
public class BearResponse<T> {
    private boolean success;
    private String msg;
    private String result;
    private T obj;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public T getObj() {
        return obj;
    }
}
