/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvafen.gugu.widget;

public class NewPairWindow {

}
