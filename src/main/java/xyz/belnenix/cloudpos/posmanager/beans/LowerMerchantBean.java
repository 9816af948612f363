package xyz.belnenix.cloudpos.posmanager.beans;

/**
 * A shop claimed by a lower manager; same fields as ClaimListItem.
 */
public class LowerMerchantBean extends ClaimListItem {
}
