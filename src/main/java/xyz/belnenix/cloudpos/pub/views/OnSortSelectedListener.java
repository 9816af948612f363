/*
 * Callback through which the shop-type dropdown reports a pick; SortItemClickListener calls it
 * only when one is set.
 */
package xyz.belnenix.cloudpos.pub.views;

import xyz.belnenix.cloudpos.pub.beans.ClassificationBean;

/**
 * Receives the chosen classification. For "全部" this is the synthetic entry with id "-1".
 */
public interface OnSortSelectedListener {
    void onSortSelected(ClassificationBean bean);
}
