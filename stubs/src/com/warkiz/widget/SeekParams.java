// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget, not served): the state of one change.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
