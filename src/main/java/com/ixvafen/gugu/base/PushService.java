/*
 * Subclass of JPush's JCommonService that adds no members of its own.
 */
package com.ixvafen.gugu.base;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
