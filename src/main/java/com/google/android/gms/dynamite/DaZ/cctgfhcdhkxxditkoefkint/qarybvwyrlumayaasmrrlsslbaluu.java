/*
 * Declares six public int constants in a final class; no code in this class reads them.
 */
package com.google.android.gms.dynamite.DaZ.cctgfhcdhkxxditkoefkint;

public final class qarybvwyrlumayaasmrrlsslbaluu {
  public static final int DMCZQMZFJG = 1822635020;
  public static final int JNNXMYKERT = 1065478457;
  public static final int NHGRFWKRIH = -1071279699;
  public static final int QSUUBTDEYN = 619157000;
  public static final int TAIZRIWMWX = -1591235733;
  public static final int WWLYNNHRTZ = -426142688;

}
