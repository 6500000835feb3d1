/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvafen.gugu.base;

public class AppBlockCanaryContext {
}
