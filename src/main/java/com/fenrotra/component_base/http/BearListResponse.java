package com.fenrotra.component_base.http;

import java.util.List;

/**
 * Body of a server answer that carries a list: {"success":..,"result":[..]}.
 */
public class BearListResponse<T> {
    private boolean success;
    private List<T> result;

    public boolean isSuccess() {
        return success;
    }

    public List<T> getResult() {
        return result;
    }
}
