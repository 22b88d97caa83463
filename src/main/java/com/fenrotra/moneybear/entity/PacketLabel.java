package com.fenrotra.moneybear.entity;

/**
 * 红包广告标签。No member of it is read yet, so it maps no field.
 */
public class PacketLabel {
}
