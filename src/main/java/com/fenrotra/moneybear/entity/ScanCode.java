/*
 * Holds a uid, and each instance starts with codetype "saveShop".
 */
package com.fenrotra.moneybear.entity;

/**
 * 二维码扫描结果实体类;
 * 
 */

public class ScanCode {

  public String codetype = "saveShop";
  public int uid;

  public ScanCode(int uid) {
    this.uid = uid;
  }

}
