/*
 * Feeds pages to a ViewPager in one of two modes fixed at construction. getCount derives the page
 * total from CalendarConfig.endDate. instantiateItem builds a PageView for a position, sets it up
 * with a date CalendarUtils computes from that position, adds it to the container and records it,
 * and destroyItem undoes both steps. The recorded list lets releaseViews reach every page
 * currently alive.
 */
package com.telbevan.expandablecalendarview.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telbevan.expandablecalendarview.calendar.CalendarConfig;
import com.telbevan.expandablecalendarview.calendar.CalendarUtils;
import com.telbevan.expandablecalendarview.listener.DayClickListener;
import com.telbevan.expandablecalendarview.pageviews.PageView;

import java.util.ArrayList;
import java.util.List;

public class CalendarPagerAdapter extends PagerAdapter {

    /**
     * Handed unchanged to every PageView created here.
     */
    private DayClickListener config;
    private CalendarConfig.ViewMode type;
    private Context context;
    private List<PageView> pageViews;

    public CalendarPagerAdapter(Context context, CalendarConfig.ViewMode type, DayClickListener config) {
        this.config = config;
        this.type = type;
        this.context = context;
        this.pageViews = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A MONTH pager counts pages with monthsBetween and a WEEK pager with countMonths; any
        // other mode yields zero pages.
        switch (type) {
            case MONTH:
                return CalendarUtils.monthsBetween(CalendarConfig.endDate);
            case WEEK:
                return CalendarUtils.countMonths(CalendarConfig.endDate);
        }
        return 0;
    }

    /**
     * Calls refreshMarks on each page still held, meaning those instantiated and not yet
     * destroyed.
     */
    public void releaseViews(){
        for (PageView pageView : pageViews)
            pageView.refreshMarks();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageView pageView = new PageView(context, type, config);
        pageViews.add(pageView);
        container.addView(pageView, 0);
        switch (type){
            case MONTH:
                pageView.setup(CalendarUtils.getWeekDate(position));
                break;
            case WEEK:
                pageView.setup(CalendarUtils.getWeekDateFromWeek(position));
                break;
            default:
                Log.e(CalendarPagerAdapter.class.getName(), "instantiateItem, unknown view pager type");
        }
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page from the list stops releaseViews from refreshing views that are no
        // longer in the pager.
        pageViews.remove(object);
        container.removeView((PageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

}
