/*
 * Subclasses the push library's MiMessageReceiver without adding or changing behavior.
 */
package com.ixvafen.gugu.service;

import io.rong.push.platform.mi.MiMessageReceiver;

public class MiPushReceiver extends MiMessageReceiver {
}
