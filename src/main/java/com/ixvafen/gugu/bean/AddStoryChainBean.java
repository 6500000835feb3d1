/*
 * An empty type: it declares no fields, methods or constructor.
 */
package com.ixvafen.gugu.bean;

public class AddStoryChainBean {
}
