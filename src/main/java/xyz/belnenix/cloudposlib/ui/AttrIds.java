package xyz.belnenix.cloudposlib.ui;

/**
 * IDs for attributes
 */
public final class AttrIds {
}
