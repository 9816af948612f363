/*
 * Declares an empty package-private class with no fields or methods.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

class BranchPlaceholder {
}
