/*
 * An empty package-private class with no fields or methods.
 */
package xyz.belnenix.cloudpos.pub.a;

class PlaceholderHolder {

}
