/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.ixvafen.gugu.base;

public class BaseStub {
}
