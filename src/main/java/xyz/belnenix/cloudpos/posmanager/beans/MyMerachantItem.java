package xyz.belnenix.cloudpos.posmanager.beans;

/**
 * A shop the manager has claimed; same fields as ClaimListItem.
 */
public class MyMerachantItem extends ClaimListItem {
}
