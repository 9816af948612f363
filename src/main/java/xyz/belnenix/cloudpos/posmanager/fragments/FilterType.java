/*
 * The three mutually exclusive ways PosGroupListFragment filters its shop list.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

enum FilterType {
  AREA, SORT, DISTANCE
}
