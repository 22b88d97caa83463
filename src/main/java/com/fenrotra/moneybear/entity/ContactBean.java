package com.fenrotra.moneybear.entity;

import android.os.Parcel;

/**
 * 紧急联系人 as the contact list returns it: the same record as ContactAdd, under the name the
 * list and edit screens use. Its own CREATOR makes an unparcelled extra a ContactBean again.
 */
public class ContactBean extends ContactAdd {

    public ContactBean() {
    }

    protected ContactBean(Parcel in) {
        super(in);
    }

    public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };
}
