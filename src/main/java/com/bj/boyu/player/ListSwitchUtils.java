/*
 * Works out the next or previous list index for a play mode, returning -1 when there is nowhere to
 * move. Cycle mode keeps the index and list cycle wraps at both ends. Random picks an index other
 * than the current one once the list has two or more items. Invert walks in reverse, and any other
 * mode walks forward without wrapping.
 */
package com.bj.boyu.player;

import java.util.List;
import java.util.Random;

public class ListSwitchUtils {

    /**
     * @return  -1 列表越界
     */
    public static int getNext(List list, int index, int mode) {
        if (list == null) {
            return -1;
        }
        int size = list.size();
        switch (mode) {
            case PlayMode.PLAY_MODE_CYCLE:
                return index;
            case PlayMode.PLAY_MODE_RANDOM:
                Random random = new Random();
                int x = random.nextInt(list.size());
                // Hitting the current index shifts by one: size 5, index 4 gives x = 5, and 5 % 5
                // = 0.
                if (x == index) {
                    x += 1;
                }
                return x % list.size();
            case PlayMode.PLAY_MODE_LIST_CYCLE:
                // Wraps from the last item to the first: size 4, index 3 gives 0.
                return index < size - 1 ? (index + 1) : 0;
            case PlayMode.PLAY_MODE_INVERT:
                // Inverted order steps backward and stops at the head with -1.
                return index > 0 ? (index - 1) : -1;
            default:
                // Plain forward order stops at the tail: size 4, index 3 gives -1.
                return index < size - 1 ? (index + 1) : -1;
        }
    }

    /**
     * @return -1 列表越界
     */
    public static int getPrevious(List list, int index, int mode) {
        if (list == null) {
            return -1;
        }
        int size = list.size();
        switch (mode) {
            case PlayMode.PLAY_MODE_CYCLE:
                return index;
            case PlayMode.PLAY_MODE_RANDOM:
                Random random = new Random();
                int x = random.nextInt(list.size());
                if (x == index) {
                    // Example: size 5, index 0 gives x = -1, then (-1 % 5 + 5) % 5 = 4.
                    x -= 1;
                }
                // 保证结果不为负数
                return (x % list.size() + list.size()) % list.size();
            case PlayMode.PLAY_MODE_LIST_CYCLE:
                // Wraps from the first item to the last: index 0 gives size - 1.
                return index > 0 ? (index - 1) : size - 1;
            case PlayMode.PLAY_MODE_INVERT:
                // Previous in inverted order moves forward and returns -1 past the last item.
                return index < size - 1 ? (index + 1) : -1;
            default:
                // Plain order steps back and stops at the head with -1.
                return index > 0 ? (index - 1) : -1;
        }
    }
}
