// Stand-in for the LoopView picker's LoopScrollListener (com.bruce.pickerview): told the position
// of the item the wheel stops on.
package com.bruce.pickerview;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
