/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.ixvafen.gugu.activity;

public class FlyChatMessageActivity {
}
