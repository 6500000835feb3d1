/*
 * An empty class with no members, so it carries no data.
 */
package com.ixvafen.gugu.bean;

public class SuperLikeBean {
}
