package com.peltara.eduai;

/**
 * Ids of the data-binding variables of the app's layouts, as setVariable and
 * notifyPropertyChanged take them. 0 (_all) means every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int weixinUserInfoBean = 1;

  public static final int presenter = 2;

  public static final int defAreaCode = 3;
}
