/*
 * Holds app-wide version-check state in mutable public static fields.
 */
package com.peltara.eduai.global;

public class Client {
    public static boolean sCurrVersionIsNewest = true;
    public static String sNewestVersionName="";
}
