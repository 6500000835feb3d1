package com.ixvafen.gugu.view.RecyclerViewChat;

import com.ixvafen.gugu.view.RecyclerView.CarouselZoomPostLayoutListenerMy;

/** The chat carousel's zoom: the same as the work carousel's. */
public class CarouselZoomPostLayoutListenerChat extends CarouselZoomPostLayoutListenerMy {
}
