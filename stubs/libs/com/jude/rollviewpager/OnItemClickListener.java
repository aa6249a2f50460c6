// Stand-in for RollViewPager (not served here), written from the app's calls.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
