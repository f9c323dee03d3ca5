// Stand-in for the utility library (names as the app's files give them): a constant.
package com.blankj.utilcode.util;

public class j {
    public static int a;
}
