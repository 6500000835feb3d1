/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvafen.gugu.util.floatPermission.permission;

public class FloatWindowManager {
}
