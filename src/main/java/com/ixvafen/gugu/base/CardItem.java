package com.ixvafen.gugu.base;

/**
 * A card of the swipe stacks as the list screens build them (BaseCardItem is one): whether it may
 * be swiped out at all.
 */
public abstract class CardItem {

    public boolean dismissible = true;
}
