/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvafen.gugu.db;

public class DbHelper {
}
