/*
 * Treats a null list the same as an empty one and returns true for both.
 */
package com.brarefen.avatar.utils;

import java.util.List;

public class ListUtil {


    /**
     * 判断一个集合是否为空
     */
    public static boolean isEmpty(List list) {
        if (list == null) {
            return true;
        }

        return list.size() == 0;
    }
}
