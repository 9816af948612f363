package xyz.belnenix.cloudpos.posmanager.beans;

/**
 * A shop of the "List"/"Sel_v1" list; same fields as ClaimListItem.
 */
public class ClaimBeans extends ClaimListItem {
}
