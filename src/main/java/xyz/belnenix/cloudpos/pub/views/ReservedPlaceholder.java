/*
 * Declares an empty package-private class with no members.
 */
package xyz.belnenix.cloudpos.pub.views;

class ReservedPlaceholder {
}
