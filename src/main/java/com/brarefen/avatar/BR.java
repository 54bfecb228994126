/*
 * Gives each binding variable name a fixed integer id, used by mappers.
 */
package com.brarefen.avatar;

public class BR {
  public static final int _all = 0;
  
  public static final int imgType = 1;
  
  public static final int onClickListener = 2;
}
