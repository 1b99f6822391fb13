/*
 * Abstract ViewPager adapter that reports a very large count once it holds more than one page,
 * leaving the mapping of positions onto the real pageCount pages to subclasses.
 */
package app.pager;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.Deprecated;

@Deprecated(message = "현재 해당 Adapter는 상속만으로 Infinity 기능을 제공하지 못함으로 더 이상 사용하지 않는다.\n           추후 개선된 InfinitePagerAdapter가 생성되면 해당 클래스를 제거하도록 한다.\n        ")
public abstract class InfiniteCountPagerAdapter extends PagerAdapter {
    /**
     * 페이지 갯수
     */
    public int pageCount = 1;

    /**
     * 페이지가 2개 이상이면 무한 스크롤을 위해 최대값을 반환한다.
     */
    @Override
    public int getCount() {
        // E.g. pageCount 3 reports Integer.MAX_VALUE, while 1 or 0 is reported unchanged.
        return pageCount > 1 ? Integer.MAX_VALUE : pageCount;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
