/*
 * Carries only the phone number of a bound consumer account and has no setter.
 */
package com.fenrotra.moneybear.entity;

/**
 * 绑定的消费者账号
 */
public class BindUser {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
