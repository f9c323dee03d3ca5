// Stand-in for the utility library: a constant.
package com.blankj.utilcode.util;

public class j {
    public static int a;
}
