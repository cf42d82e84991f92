/*
 * Data binding variable ids: _all is 0 and entity is 1, the same pairs InnerBrLookup turns back
 * into names.
 */
package com.selvirel.tagmods;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;
}
