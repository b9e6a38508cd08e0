/*
 * Null-tolerant checks and merging for lists.
 */
package com.norbenor.utils;

import java.util.Collection;
import java.util.List;

public class ListUtils {
    //非空且有元素
    public static boolean isValid(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isValidIndex(List<?> list, int index) {
        // E.g. a list of size 3 accepts indexes 0 to 2; a null list accepts none.
        return list != null && index >= 0 && index < list.size();
    }

    //把 add 的元素追加到 list 末尾
    public static <T> void mergeList(List<T> list, List<? extends T> add) {
        // Does nothing if list is null, or if add is null or empty.
        if (list != null && isValid(add)) {
            list.addAll(add);
        }
    }
}
